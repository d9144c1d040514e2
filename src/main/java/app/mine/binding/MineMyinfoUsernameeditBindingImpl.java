/*
 * Implements the username-edit binding. mapBindings fills six slots from a static id table plus
 * one include, and the private constructor hands them to the base class. The title include is the
 * only observed field (local id 0). mDirtyFlags uses bit 0x1 for a title change and 0x2 for full
 * invalidation, and executeBindings clears it and then rebinds only the title.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

public class MineMyinfoUsernameeditBindingImpl extends MineMyinfoUsernameeditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are six slots: 0 root, 1 status bar, 2 title include, 3 username row, 4 EditText and 5
    // button.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"mine_include_layout_title"}, new int[] {2}, new int[] {R.layout.mine_include_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarLayout, 1);
    sViewsWithIds.put(R.id.newusernameLayout, 3);
    sViewsWithIds.put(R.id.etusernameEt, 4);
    sViewsWithIds.put(R.id.sureBtn, 5);
  }

  /**
   * -1 keeps hasPendingBindings true until the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public MineMyinfoUsernameeditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MineMyinfoUsernameeditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves the observed-field slot used for the title include.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (EditText) bindings[4]
        , (RelativeLayout) bindings[3]
        , (View) bindings[1]
        , (Button) bindings[5]
        , (IncludeLayoutTitleBinding) bindings[2]
        );
    // Clears the tag mapBindings read on the root; setRootTag then ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any earlier bits with the full-invalidation bit.
        mDirtyFlags = 0x2L;
    }
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The include's pending work also counts as pending for this binding.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      switch (localFieldId) {
        case 0 :
            return onChangeTitle((IncludeLayoutTitleBinding) variable, variableId);
      }
      return false;
  }
  private boolean onChangeTitle(IncludeLayoutTitleBinding TitleBinding, int variableId) {
      // Only BR._all marks the title dirty, and any other property id returns false.
      if (variableId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id although no variables exist, so the value passed is ignored.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock, so changes flagged during the rebind schedule
      // another pass.
      mDirtyFlags = 0;
    }

    executeBindingsOn(titleInclude);
  }
}
