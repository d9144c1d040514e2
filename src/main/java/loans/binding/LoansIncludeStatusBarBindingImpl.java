/*
 * Builds the status bar binding from an inflated view tree. The public constructor walks the tree
 * once with mapBindings into a two-slot array, and the private constructor passes the mapped views
 * up and marks the binding dirty. The layout declares no variables and observes no fields, so a
 * rebind only clears the dirty flag.
 */
package loans.binding;

import com.appbyme.app239109.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoansIncludeStatusBarBindingImpl extends LoansIncludeStatusBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is always the layout root. This id takes slot 1, which the private constructor passes
    // to the parent as rootView, so the slot count of 2 given to mapBindings must cover index 1.
    sViewsWithIds.put(com.appbyme.app239109.R.id.statusbarView, 1);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public LoansIncludeStatusBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LoansIncludeStatusBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[1]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the marker tag left on the root before setRootTag stores this binding on the view, so
    // the binding can later be looked up from the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, so any earlier value is replaced by one bit and
        // hasPendingBindings stays true until executeBindings resets the flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {

    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
}
