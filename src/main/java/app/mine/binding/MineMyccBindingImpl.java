/*
 * Implements the mycc binding. A static table maps the layout's view ids and its one include to
 * slots 0–4 of the array that mapBindings fills, and the private constructor hands those slots to
 * the base class. The only observed field, local id 0, is the title include. In mDirtyFlags, bit
 * 0x1 is set when the title reports a change and bit 0x2 marks a full invalidation.
 * executeBindings clears the flags and then rebinds only the title include, because this layout
 * binds no variables of its own.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

public class MineMyccBindingImpl extends MineMyccBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are five slots: 0 is the root, 1 the status bar, 2 the title include, 3 the tab layout
    // and 4 the pager.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"mine_include_layout_title"}, new int[] {2}, new int[] {R.layout.mine_include_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarLayout, 1);
    sViewsWithIds.put(R.id.myccStl, 3);
    sViewsWithIds.put(R.id.myccVp, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starting at -1, with every bit set, keeps hasPendingBindings true until the first
   * executeBindings pass.
   */
  private long mDirtyFlags = -1L;

  public MineMyccBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MineMyccBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 reserves the single observed-field slot that onFieldChange uses for the title
    // include.
    super(bindingComponent, root, 1
        , (SlidingTabLayout) bindings[3]
        , (ViewPager) bindings[4]
        , (View) bindings[1]
        , (IncludeLayoutTitleBinding) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view; setRootTag then ties this
    // binding to root so bind can look it up later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any earlier bits are replaced by the
        // full-invalidation bit, and the title include is invalidated on its own.
        mDirtyFlags = 0x2L;
    }
    includeLayoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title counts as pending here, so callers see the whole screen
    // as one unit.
    if (includeLayoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeLayoutTitle.setLifecycleOwner(lifecycleOwner);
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
    // Returns true even though no variable exists, so every setVariable call is accepted and has
    // no effect.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so any change flagged while the rebind runs
      // schedules a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    executeBindingsOn(includeLayoutTitle);
  }
}
