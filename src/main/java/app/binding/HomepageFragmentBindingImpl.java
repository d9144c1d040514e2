/*
 * Builds the homepage binding from an inflated view tree. mapBindings walks the tree once and
 * drops each view whose id is in sViewsWithIds into the slot given there, then the private
 * constructor casts those slots to the parent's field types. executeBindings sets no view
 * property, so the dirty flag only marks a pending rebind until it runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cc.jallarel.zxwk.component.homepage.R;
import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Slot 0 is the root; the views with ids follow in the order of the binding's fields.
 */
public class HomepageFragmentBindingImpl extends HomepageFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor; for example R.id.banner maps
    // to 3, and bindings[3] is cast to BGABanner.
    sViewsWithIds.put(R.id.swipeRefresh, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.banner, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.msgContainer, 5);
    sViewsWithIds.put(R.id.viewFlipper, 6);
    sViewsWithIds.put(R.id.skipButton, 7);
    sViewsWithIds.put(R.id.bottomListContainer, 8);
    sViewsWithIds.put(R.id.topBgView, 9);
    sViewsWithIds.put(R.id.searchText, 10);
    sViewsWithIds.put(R.id.messageIcon, 11);
    sViewsWithIds.put(R.id.signInIcon, 12);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * -1L counts as pending from construction; invalidateAll then narrows it to the single bit 1L.
   */
  private long mDirtyFlags = -1L;

  public HomepageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: slot 0 for the root plus the 12 slots put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private HomepageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (SwipeRefreshLayout) bindings[1],
        (NestedScrollView) bindings[2],
        (BGABanner) bindings[3],
        (RecyclerView) bindings[4],
        (LinearLayout) bindings[5],
        (ViewFlipper) bindings[6],
        (TextView) bindings[7],
        (LinearLayout) bindings[8],
        (View) bindings[9],
        (TextView) bindings[10],
        (ImageView) bindings[11],
        (ImageView) bindings[12]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root view's tag, then setRootTag stores this binding on root, where a later
    // lookup of the view's binding reads it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, -1L or 1L, means pending until executeBindings resets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
