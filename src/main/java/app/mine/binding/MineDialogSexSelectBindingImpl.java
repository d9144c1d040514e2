/*
 * Concrete binding for mine_dialog_sex_select, rooted at a LinearLayout. The constructor has the
 * library collect the root and the five views in sViewsWithIds into a six-slot array, then passes
 * them up by slot. With no variables declared, setVariable accepts any id without storing it, and
 * executeBindings only clears the pending flag.
 */
package app.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineDialogSexSelectBindingImpl extends MineDialogSexSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here run from titleTv 1 to cancelTv 5. Slot 0 is the root, so mapBindings is
    // asked for 6 slots.
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.titleTv, 1);
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.secrectTv, 2);
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.maleTv, 3);
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.femaleTv, 4);
    sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.cancelTv, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mRoot;

  public MineDialogSexSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MineDialogSexSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are read in reverse, 5 down to 1, because the parent takes cancelTv first and
      // titleTv last.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once the mapping has used it, before setRootTag stores this
        // binding on the root.
        this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and means a full rebind. It keeps hasPendingBindings true until
      // executeBindings resets it to 0.
      mDirtyFlags = 0x1L;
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
