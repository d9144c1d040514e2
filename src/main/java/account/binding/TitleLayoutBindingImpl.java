/*
 * Concrete title-bar binding with no layout variables. Its constructor maps the inflated views
 * into slots, hands them to the parent and schedules one rebind. A single dirty flag is guarded by
 * this object's monitor: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without updating any view, because nothing is bound.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appbyme.app239109.R;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers for the views that carry ids; slot 0 is the root, which is why mapBindings is
    // asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backIv, 1);
    sViewsWithIds.put(R.id.titleTv, 2);
    sViewsWithIds.put(R.id.rightTv, 3);
  }

  private long dirtyFlags = -1L;

  public TitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id table (1 is backIv, 2 is titleTv, 3 is rightTv), so titleText takes
    // bindings[2] and rightText takes bindings[3].
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tag on the root container before setRootTag stores this binding on the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing anything, since the layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
}
