/*
 * Builds the main loans screen binding from an inflated tree of 17 mapped slots, where two slots
 * hold nested bindings for the include layouts instead of views. The two nested bindings are also
 * observed fields 0 and 1. A whole-binding change on either one sets its own dirty bit, and a full
 * invalidation sets a third bit. Invalidation, pending checks, lifecycle owner and execution are
 * all passed down to both nested bindings, so the parent treats the three bindings as one unit.
 */
package loans.binding;

import com.appbyme.app239109.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class LoansMainBindingImpl extends LoansMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 17 to match the slot count given to mapBindings, so include indexes and view indexes
    // share one numbering.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Both includes sit inside the view at slot 1 (contentLayout). mapBindings puts their
    // bindings, not plain views, in slots 2 and 3, which is why the private constructor casts
    // those slots to binding types.
    sIncludes.setIncludes(1, 
            new String[] {"loans_include_layout_status_bar", "loans_include_layout_title"},
            new int[] {2, 3},
            new int[] {com.appbyme.app239109.R.layout.loans_include_layout_status_bar, com.appbyme.app239109.R.layout.loans_include_layout_title});
    sViewsWithIds = new SparseIntArray();
    // Plain views with ids take slots 4 to 16 and slot 0 is the root (swipeRefresh). Adding a view
    // needs a new slot here and a larger count in both sIncludes and mapBindings.
    sViewsWithIds.put(com.appbyme.app239109.R.id.app_bar_layout, 4);
    sViewsWithIds.put(com.appbyme.app239109.R.id.toolbar_layout, 5);
    sViewsWithIds.put(com.appbyme.app239109.R.id.BGABanner, 6);
    sViewsWithIds.put(com.appbyme.app239109.R.id.filterView, 7);
    sViewsWithIds.put(com.appbyme.app239109.R.id.limitFl, 8);
    sViewsWithIds.put(com.appbyme.app239109.R.id.limitTv, 9);
    sViewsWithIds.put(com.appbyme.app239109.R.id.periodsFl, 10);
    sViewsWithIds.put(com.appbyme.app239109.R.id.periodsTv, 11);
    sViewsWithIds.put(com.appbyme.app239109.R.id.typesFl, 12);
    sViewsWithIds.put(com.appbyme.app239109.R.id.typesTv, 13);
    sViewsWithIds.put(com.appbyme.app239109.R.id.recyclerView, 14);
    sViewsWithIds.put(com.appbyme.app239109.R.id.filterItemView, 15);
    sViewsWithIds.put(com.appbyme.app239109.R.id.filterRv, 16);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public LoansMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LoansMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two nested bindings observed as fields 0 and 1, the ids
    // that onFieldChange switches on.
    super(bindingComponent, root, 2
      , (BGABanner) bindings[6]
      , (AppBarLayout) bindings[4]
      , (LinearLayout) bindings[15]
      , (RecyclerView) bindings[16]
      , (LinearLayout) bindings[7]
      , (FrameLayout) bindings[8]
      , (TextView) bindings[9]
      , (LinearLayout) bindings[1]
      , (FrameLayout) bindings[10]
      , (TextView) bindings[11]
      , (RecyclerView) bindings[14]
      , (BaseSwipeRefreshLayout) bindings[0]
      , (LoansIncludeStatusBarBinding) bindings[2]
      , (LoansIncludeTitleBinding) bindings[3]
      , (CollapsingToolbarLayout) bindings[5]
      , (FrameLayout) bindings[12]
      , (TextView) bindings[13]
      );
    this.contentLayout.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is kept apart from 0x1 and 0x2, which nested change notices set. Invalidating
        // both nested bindings as well makes the whole screen rebind, not just this layer.
        mDirtyFlags = 0x4L;
    }
    statusBarInclude.invalidateAll();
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
    // The check goes on to the nested bindings. For example, with mDirtyFlags at 0 but the title
    // holding unexecuted changes, the result is still true.
    if (statusBarInclude.hasPendingBindings()) {
        return true;
    }
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so that both includes follow the same lifecycle as the parent.
    statusBarInclude.setLifecycleOwner(lifecycleOwner);
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStatusBar((LoansIncludeStatusBarBinding) object, fieldId);
      case 1 :
        return onChangeTitle((LoansIncludeTitleBinding) object, fieldId);
    }
    // Ids other than 0 and 1 belong to no observed field, so they are reported as unhandled.
    return false;
  }
  private boolean onChangeStatusBar(LoansIncludeStatusBarBinding StatusBar, int fieldId) {
    // Only a change notice for the whole binding (BR._all) is handled. A notice for a single
    // property returns false and leaves the flags unchanged.
    if (fieldId == cc.jallarel.zxwk.cpt.loans.BR._all) {
      synchronized(this) {
        // With flags at 0x4 after invalidation, a status bar notice makes them 0x5, and
        // executeBindings clears them back to 0.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(LoansIncludeTitleBinding Title, int fieldId) {
    if (fieldId == cc.jallarel.zxwk.cpt.loans.BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the nested bindings' pending work inside this pass, status bar first and then title, so
    // one rebind of the parent brings all three up to date.
    executeBindingsOn(statusBarInclude);
    executeBindingsOn(titleInclude);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
