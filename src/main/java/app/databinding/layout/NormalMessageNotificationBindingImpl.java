/*
 * Maps the eight views of the message notification layout into the parent's fields once and then
 * only tracks whether a rebind is pending. The constructor fills a nine-slot array through
 * sViewsWithIds, reorders it into the parent's argument order, records this binding on the root
 * and calls invalidateAll. invalidateAll sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings resets it to 0, so hasPendingBindings reports false until the next
 * invalidateAll.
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

public class NormalMessageNotificationBindingImpl extends NormalMessageNotificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so a pending rebind shows even before the constructor sets the value
   * to 1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mRootView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The table order is titleTv 1, titleLine 2, messageTv 3, cancelTv 4, view1 5, knownTv 6,
    // view2 7 and ensureTv 8.
    sViewsWithIds.put(R2.id.titleTv, 1);
    sViewsWithIds.put(R2.id.titleLine, 2);
    sViewsWithIds.put(R2.id.messageTv, 3);
    sViewsWithIds.put(R2.id.cancelTv, 4);
    sViewsWithIds.put(R2.id.view1, 5);
    sViewsWithIds.put(R2.id.knownTv, 6);
    sViewsWithIds.put(R2.id.view2, 7);
    sViewsWithIds.put(R2.id.ensureTv, 8);
  }

  public NormalMessageNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private NormalMessageNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent order is alphabetical, so the slots go 4, 8, 6, 3, 2, 1, 5, 7. For example,
    // knownTv, the third argument, is slot 6. Any change to the table means updating these indices
    // too.
    super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[3], (View)bindings[2], (TextView)bindings[1], (View)bindings[5], (View)bindings[7]);
    this.mRootView = (FrameLayout)bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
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
    // The count of observed fields is 0, so no change ever requests a rebind.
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
