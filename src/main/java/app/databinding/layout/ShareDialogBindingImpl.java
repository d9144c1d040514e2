/*
 * Maps the RecyclerView and cancel view of the share dialog once and after that only tracks
 * whether a rebind is pending. The constructor fills a three-slot array through sViewsWithIds,
 * passes the slots to the parent in its argument order, records this binding on the root and calls
 * invalidateAll. invalidateAll sets mDirtyFlags to 1 and requests a rebind. executeBindings zeroes
 * it, so hasPendingBindings turns false; each of these steps holds the instance lock.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.R2;

public class ShareDialogBindingImpl extends ShareDialogBinding {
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
  private final LinearLayout mRootView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // shareRlv is slot 1 and cancelTv slot 2, with slot 0 holding the root.
    sViewsWithIds.put(R2.id.shareRlv, 1);
    sViewsWithIds.put(R2.id.cancelTv, 2);
  }

  public ShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent wants cancelTv first, so slot 2 comes before slot 1.
    super(bindingComponent, root, 0, (TextView)bindings[2], (RecyclerView)bindings[1]);
    this.mRootView = (LinearLayout)bindings[0];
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
    // The observed field count is 0, so a change never triggers a rebind.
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
