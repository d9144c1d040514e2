/*
 * Builds the album-select binding: mapBindings fills a 5-slot array from sViewsWithIds, with the
 * root at 0 and the four TextViews at 1 to 4, and the private constructor casts them into the
 * parent's fields. The view ids come from R2, and no include table is passed. executeBindings
 * writes no view, so the flag cycle only records whether a rebind is pending.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.R2;

public class DialogAlbumSelectBindingImpl extends DialogAlbumSelectBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match its cast in the private constructor; for example titleTv at 1
    // becomes bindings[1].
    sViewsWithIds.put(R2.id.titleTv, 1);
    sViewsWithIds.put(R2.id.cameraTv, 2);
    sViewsWithIds.put(R2.id.albumTv, 3);
    sViewsWithIds.put(R2.id.cancelTv, 4);
  }

  public DialogAlbumSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogAlbumSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
    ((View) bindings[0]).setTag(null);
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
      // Any nonzero flag, the initial -1L or 1L, reports pending.
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
