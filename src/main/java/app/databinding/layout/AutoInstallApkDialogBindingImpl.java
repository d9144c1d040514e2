/*
 * Fills the three view fields by mapping the inflated tree once, in the constructor, and after
 * that keeps only a dirty-flag word, because the layout binds no data. The constructor maps views
 * through sViewsWithIds, records this binding on the root and calls invalidateAll. invalidateAll
 * marks the flags dirty and asks for a rebind. executeBindings then zeroes them, so
 * hasPendingBindings turns false until the next invalidateAll.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.R2;

public class AutoInstallApkDialogBindingImpl extends AutoInstallApkDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll sets the value to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mRootView;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.id.tipsLl, 1);
    sViewsWithIds.put(R2.id.tipsTv, 2);
    sViewsWithIds.put(R2.id.ensureTv, 3);
  }

  public AutoInstallApkDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AutoInstallApkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the table, so ensureTv, mapped to 3, comes from bindings[3] even though it is
    // the first view argument.
    super(bindingComponent, root, 0, (TextView)bindings[3], (LinearLayout)bindings[1], (TextView)bindings[2]);
    this.mRootView = (FrameLayout)bindings[0];
    // Clears the root's view tag, and setRootTag then records this binding on the root so that it
    // can be found from that view.
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the same lock that hasPendingBindings and executeBindings use, and
    // requestRebind runs after the lock is released.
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
    // No observable fields are tracked (the constructor passes a count of 0), so no field change
    // ever asks for a rebind.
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
