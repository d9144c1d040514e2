/*
 * Maps the inflated card main view tree into the fields of its parent class and keeps the two
 * included bindings in step with it. Dirty state lives in mDirtyFlags and is guarded by this
 * object's lock; invalidateAll, the change callbacks and executeBindings all read or write it
 * under that lock. Invalidation, pending checks, lifecycle owners and rebinds are forwarded to the
 * status bar and title bindings, so the screen counts as bound only when all three are.
 */
package app.card;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.card.BR;
import cc.jallarel.zxwk.cpt.card.R2;
import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

public class CardMainBindingImpl extends CardMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 and 2 hold the status bar and title includes placed inside view
    // 0, and 3 and 4 hold the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"card_include_layout_status_bar", "card_include_layout_title"}, new int[] {1, 2}, new int[] {R2.layout.card_include_layout_status_bar, R2.layout.card_include_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.id.refresh_layout, 3);
    sViewsWithIds.put(R2.id.hot_card_rv, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // Bit 0x1: title include changed, 0x2: status bar include changed, 0x4: invalidate all
  private long mDirtyFlags = -1L;

  public CardMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an Object array of length 5 from the view tree, and the private
    // constructor reads it by those slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CardMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 2 as the local field count, matching the two ids handled in onFieldChange.
    super(bindingComponent, root, 2, (RecyclerView) bindings[4]
        , (BaseSwipeRefreshLayout) bindings[3]
        , (StatusBarBinding) bindings[1]
        , (TitleBinding) bindings[2]
        );
    rootLayout =  (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    statusBarLayout.invalidateAll();
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (statusBarLayout.hasPendingBindings()) {
        return true;
    }
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    statusBarLayout.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the title include and 1 is the status bar include; any other id is ignored and
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((TitleBinding) object, fieldId);
      case 1 :
        return onChangeStatusBarLayout((StatusBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(TitleBinding TitleLayout, int fieldId) {
    // Only a whole-object change (BR._all) sets the title bit; any other field id returns false
    // and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusBarLayout(StatusBarBinding StatusBarLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change that arrives during the pass
      // sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the includes now, within this pass, rather than waiting for
    // their own schedule.
    executeBindingsOn(statusBarLayout);
    executeBindingsOn(titleLayout);
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }
}
