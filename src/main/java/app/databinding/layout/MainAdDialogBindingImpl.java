/*
 * Binds the two image views of the ad dialog layout once, then tracks only whether a rebind is
 * pending. The constructor maps the tree through sViewsWithIds, puts this binding on the root view
 * and calls invalidateAll. invalidateAll sets the dirty flag and requests a rebind.
 * executeBindings then zeroes the flag, so hasPendingBindings returns false until the next
 * invalidateAll. mDirtyFlags is read and written only under the instance lock.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.R2;

public class MainAdDialogBindingImpl extends MainAdDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so a pending rebind is reported before the constructor sets the
   * value to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mRootView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // closeView goes to slot 1 and imgView to slot 2, with slot 0 holding the root.
    sViewsWithIds.put(R2.id.closeView, 1);
    sViewsWithIds.put(R2.id.imgView, 2);
  }

  public MainAdDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, closeView and imgView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainAdDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2]);
    // The cast requires the mapped root to be a LinearLayout.
    this.mRootView = (LinearLayout)bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shares its lock with hasPendingBindings and executeBindings, and requestRebind is called
    // outside that lock.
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
    // Nothing is observed (the field count is 0), so a field change never triggers a rebind.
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
    // Accepts any variable id and keeps nothing.
    return true;
  }
}
