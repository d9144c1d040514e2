/*
 * Builds the title bar binding from an inflated tree. The public constructor fills a four-slot
 * array with mapBindings, and the private constructor passes those views to the parent and marks
 * the binding dirty. No variables or observed fields exist, so executeBindings only resets the
 * dirty flags.
 */
package loans.binding;

import com.appbyme.app239109.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoansIncludeTitleBindingImpl extends LoansIncludeTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 go to these ids and slot 0 is the root. The count of 4 passed to mapBindings
    // must stay one more than the highest slot used, or the array read in the private constructor
    // would be too short.
    sViewsWithIds.put(com.appbyme.app239109.R.id.backIv, 1);
    sViewsWithIds.put(com.appbyme.app239109.R.id.titleTv, 2);
    sViewsWithIds.put(com.appbyme.app239109.R.id.rightTv, 3);
  }

  public LoansIncludeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LoansIncludeTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (FrameLayout) bindings[0]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    // The root is held in backFrame here, so its marker tag is cleared through that field before
    // setRootTag stores this binding on the same view.
    this.backFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables to track separately. Any
        // nonzero value makes hasPendingBindings true.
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
