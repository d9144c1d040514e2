/*
 * Maps the two RecyclerViews and the cancel view of the second share dialog once, then tracks only
 * whether a rebind is pending. The constructor fills a four-slot array through sViewsWithIds,
 * passes the slots to the parent, records this binding on the root and calls invalidateAll.
 * invalidateAll sets the dirty flag and requests a rebind. executeBindings clears the flag, and
 * hasPendingBindings reads it, all under the instance lock.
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

public class Share2DialogBindingImpl extends Share2DialogBinding {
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
    // shareRlv takes slot 1 and share2Rlv slot 2, the reverse of the constructor's argument order.
    sViewsWithIds.put(R2.id.shareRlv, 1);
    sViewsWithIds.put(R2.id.share2Rlv, 2);
    sViewsWithIds.put(R2.id.cancelTv, 3);
  }

  public Share2DialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private Share2DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 2 and 1 feed cancelTv, share2Rlv and shareRlv. Swapping 2 and 1 would give each
    // RecyclerView field the other's view.
    super(bindingComponent, root, 0, (TextView)bindings[3], (RecyclerView)bindings[2], (RecyclerView)bindings[1]);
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
    // Nothing is observed (the count is 0), so this never asks for a rebind.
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
