/*
 * Pulls eight views out of the inflated card main head tree by id and hands them to its parent
 * class. With no variables, includes or observed fields, its dirty flag only records that a bind
 * pass is owed, and executeBindings just clears it.
 */
package app.card;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.card.R2;

import cn.bingoogolapple.bgabanner.BGABanner;

public class CardMainHeadBindingImpl extends CardMainHeadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
    // LinearLayout, so the ids use slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R2.id.menuRv, 1);
    sViewsWithIds.put(R2.id.headNameTv, 2);
    sViewsWithIds.put(R2.id.moreBankTv, 3);
    sViewsWithIds.put(R2.id.hotBankRv, 4);
    sViewsWithIds.put(R2.id.indicatorLayout, 5);
    sViewsWithIds.put(R2.id.indicatorView, 6);
    sViewsWithIds.put(R2.id.BGABanner, 7);
    sViewsWithIds.put(R2.id.moreCardTv, 8);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public CardMainHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 9 covers the root plus the eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CardMainHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so no local field ids exist for onFieldChange to handle. Arguments
    // follow the parent's parameter order, not slot order: for example, the banner is slot 7 but
    // comes first.
    super(bindingComponent, root, 0, (BGABanner) bindings[7]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[4]
        , (FrameLayout) bindings[5]
        , (View) bindings[6]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
    rootLayout =  (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
        mDirtyFlags = 1;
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

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return true;
  }
}
