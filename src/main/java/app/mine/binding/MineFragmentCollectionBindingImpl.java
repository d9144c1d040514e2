/*
 * Concrete binding for mine_fragment_collection. The constructor has the library gather the views
 * into a two-slot array, with the BaseSwipeRefreshLayout root in slot 0 and the RecyclerView from
 * sViewsWithIds in slot 1. The viewModel variable arrives through setVariable or setViewModel.
 * executeBindings reads no values and only clears the dirty flags.
 */
package app.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.loan.LoanViewModel;

public class MineFragmentCollectionBindingImpl extends MineFragmentCollectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the RecyclerView needs an id entry, because the refresh layout is the root, which takes
    // slot 0.
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.recyclerView, 1);
  }

  public MineFragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MineFragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, the full-rebind bit. 0x1 is the viewModel bit and is cleared by this
      // assignment.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        // Matches only BR.viewModel. Any other id is left unset, and false is returned so the
        // caller can tell.
        if (cc.jallarel.zxwk.cpt.mine.BR.viewModel == variableId) {
            setViewModel((LoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoanViewModel ViewModel) {
    // Only stores the reference: it sets no dirty bit, and executeBindings reads no view-model
    // values.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
