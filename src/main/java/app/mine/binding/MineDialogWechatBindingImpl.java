/*
 * Concrete binding for mine_dialog_wechat. The constructor has the library gather the LinearLayout
 * root and the three ids in sViewsWithIds into a four-slot array. It then passes slots 3, 2 and 1
 * to the parent in its parameter order. No variables or expressions exist, so rebinding only moves
 * one dirty bit.
 */
package app.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineDialogWechatBindingImpl extends MineDialogWechatBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 3 hold the mapped views and slot 0 holds the root, hence the count of 4 passed to
    // mapBindings.
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.erweimaIv, 1);
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.copyTv, 2);
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.closeIv, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mRoot;

  public MineDialogWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MineDialogWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending, and executeBindings sets the flags back to 0, which
        // ends it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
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
    // Reads and clears the flags under the same lock invalidateAll uses, so an invalidation cannot
    // slip in between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
