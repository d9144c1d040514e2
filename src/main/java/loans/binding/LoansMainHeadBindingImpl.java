/*
 * Builds the header binding from an inflated tree. The public constructor fills a four-slot array
 * with mapBindings, and the private constructor passes three mapped views to the parent, keeps the
 * root privately and marks the binding dirty. No variables or observed fields exist, so
 * executeBindings only resets the dirty flags.
 */
package loans.binding;

import com.appbyme.app239109.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

public class LoansMainHeadBindingImpl extends LoansMainHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the banner, filterHoldView and line1, and slot 0 is the root. The count of
    // 4 given to mapBindings must stay above the highest slot.
    sViewsWithIds.put(com.appbyme.app239109.R.id.BGABanner, 1);
    sViewsWithIds.put(com.appbyme.app239109.R.id.filterHoldView, 2);
    sViewsWithIds.put(com.appbyme.app239109.R.id.line1, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public LoansMainHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LoansMainHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (BGABanner) bindings[1]
      , (LinearLayout) bindings[2]
      , (View) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout marker tag before setRootTag stores this binding there, so the
    // binding can be looked up from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the binding dirty. Any nonzero value makes hasPendingBindings report true
        // until executeBindings resets the flags to 0.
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
