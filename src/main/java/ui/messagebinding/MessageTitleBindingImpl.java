/*
 * Concrete binding that maps the title layout's views into the parent class's fields and keeps a
 * word of dirty flags for rebinding. No variables or observable fields are bound, so
 * executeBindings only reads and clears the flags.
 */
package ui.messagebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.message.R;

public class MessageTitleBindingImpl extends MessageTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Each value is an index into the bindings array that mapBindings fills. Index 0 is the root
    // view, which becomes the container field.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.backIv, 1);
    viewsWithIds.put(R.id.titleTv, 2);
    viewsWithIds.put(R.id.rightTv, 3);
  }

  private long dirtyFlags = -1;

  public MessageTitleBindingImpl(@Nullable DataBindingComponent publicSharedTitleTvBnd, @NonNull View root) {
    // 4 is the size of the bindings array: the root plus the three views mapped by id.
    this(publicSharedTitleTvBnd, root, mapBindings(publicSharedTitleTvBnd, root, 4, includes, viewsWithIds));
  }
  private MessageTitleBindingImpl(DataBindingComponent publicSharedTitleTvBnd, View root, Object[] bindings) {
    super(publicSharedTitleTvBnd, root, 0
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the root view's tag before setRootTag records this binding on it.
    container.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets a single dirty bit, so hasPendingBindings reports true until executeBindings clears
        // it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId, even though this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock, so an invalidateAll running at the same time is
    // not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
