/*
 * Concrete binding for the forum_activity_personalcommunity layout. mapBindings fills a 19-slot
 * array using the static id table, since there are no includes. The private constructor passes the
 * slots to PersonalCommunityBinding's view fields and schedules a first pass, and a long of dirty
 * bits guarded by synchronized(this) tracks pending work. The only layout variable is the
 * UserViewModel under BR.viewModel; it is stored, and the bind pass clears the flags without
 * setting any view from it.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.UserViewModel;
import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R;

public class PersonalCommunityBindingImpl extends PersonalCommunityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // No included layouts, so all 19 slots hold plain views.
    sIncludes = null;
    // Id-to-slot table for slots 1 to 18. Slot 0 has no entry because it is the root view, which
    // mapBindings locates on its own.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
    sViewsWithIds.put(R.id.topallLayout, 3);
    sViewsWithIds.put(R.id.barRl, 4);
    sViewsWithIds.put(R.id.personalInfoCv, 5);
    sViewsWithIds.put(R.id.personalCiv, 6);
    sViewsWithIds.put(R.id.nameTv, 7);
    sViewsWithIds.put(R.id.levelIv, 8);
    sViewsWithIds.put(R.id.levelTv, 9);
    sViewsWithIds.put(R.id.prestigeTv, 10);
    sViewsWithIds.put(R.id.focusAndFansTv, 11);
    sViewsWithIds.put(R.id.focusOpBtn, 12);
    sViewsWithIds.put(R.id.medalTv, 13);
    sViewsWithIds.put(R.id.medalRlv, 14);
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.titleTv2, 16);
    sViewsWithIds.put(R.id.personalccStl, 17);
    sViewsWithIds.put(R.id.personalccVp, 18);
  }

  public PersonalCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private PersonalCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the parent constructor's parameter at the same position, so
    // which field receives which view is fixed only by this argument order. A local field count of
    // 0 means no objects are observed.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.ImageView) bindings[4], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[7], (de.hdodenhof.circleimageview.CircleImageView) bindings[6], (androidx.cardview.widget.CardView) bindings[5], (com.flyco.tablayout.SlidingTabLayout) bindings[17], (androidx.viewpager.widget.ViewPager) bindings[18], (android.widget.TextView) bindings[10], (cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout) bindings[0], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.Toolbar) bindings[15], (android.widget.LinearLayout) bindings[3]);
    // Clears the tag that mapBindings used to find the root in slot 0.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (value 2) marks a full rebind; no code in this class sets any other bit.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((UserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserViewModel Model) {
    // Stores the model in the inherited field; no dirty bit is set and no rebind is requested.
    this.viewModel = Model;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock, so later invalidations start a new pass. No views
    // are set from the model in this pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
