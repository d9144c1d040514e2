/*
 * Maps the four text views of the no-login dialog layout once and then tracks only whether a
 * rebind is pending. The constructor maps the tree with sViewsWithIds, records this binding on the
 * root and calls invalidateAll. invalidateAll sets the dirty flag under the instance lock and
 * requests a rebind. executeBindings zeroes the flag under the same lock, so hasPendingBindings
 * goes from true to false.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.R2;

public class NoLoginDialogBindingImpl extends NoLoginDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so hasPendingBindings is true before the constructor sets the value
   * to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mRootView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order here is titleTv 1, messageTv 2, cancelTv 3 and ensureTv 4; slot 0 is the root.
    sViewsWithIds.put(R2.id.titleTv, 1);
    sViewsWithIds.put(R2.id.messageTv, 2);
    sViewsWithIds.put(R2.id.cancelTv, 3);
    sViewsWithIds.put(R2.id.ensureTv, 4);
  }

  public NoLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes cancelTv, ensureTv, messageTv and titleTv, so the slots are passed as 3, 4,
    // 2, 1. Reordering one list without the other would swap views.
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
    this.mRootView = (FrameLayout)bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    // Called last, once the root tag is set, so a rebind is already scheduled when construction
    // ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the count is 0), so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no binding expressions; only the dirty flags are cleared.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }
}
