/*
 * Declares the typed view holder for the forum_activity_personalcommunity layout. It has nineteen
 * public final view fields plus a bindable UserViewModel reference, set by the protected
 * constructor or by a concrete subclass's setViewModel. Static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and bind overloads wrap an existing root view,
 * each casting the result to this type. The forms without a component argument use
 * DataBindingUtil's default, and getViewModel returns whatever was last stored.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel2.UserViewModel;
import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.forum.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PersonalCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final ImageView statusBarImage;
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;
  @NonNull
  public final TextView titleTv;
  @NonNull
  public final TextView subtitleTv;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final RecyclerView postRecyclerView;
  @NonNull
  public final TextView levelTv;
  @NonNull
  public final TextView prestigeTv;
  @NonNull
  public final CircleImageView personalCircleImage;
  @NonNull
  public final CardView personalInfoCard;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final TextView focusCountTv;
  @NonNull
  public final BaseSwipeRefreshLayout refreshLayout;
  @NonNull
  public final TextView medalTv;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final LinearLayout topLayout;
  @Bindable
  protected UserViewModel viewModel;

  /**
   * Each view is stored by position, so argument order alone decides which view lands in which
   * field. _localFieldCount sizes the observed-object table in ViewDataBinding, and
   * PersonalCommunityBindingImpl passes 0.
   */
  protected PersonalCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView statusBarImage, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView titleTv, TextView subtitleTv, ImageView avatarImage, TextView nameTv,
      RecyclerView postRecyclerView, TextView levelTv, TextView prestigeTv,
      CircleImageView personalCircleImage, CardView personalInfoCard, SlidingTabLayout tabLayout,
      ViewPager viewPager, TextView focusCountTv, BaseSwipeRefreshLayout refreshLayout,
      TextView medalTv, Toolbar toolbar, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.statusBarImage = statusBarImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.avatarImage = avatarImage;
    this.nameTv = nameTv;
    this.postRecyclerView = postRecyclerView;
    this.levelTv = levelTv;
    this.prestigeTv = prestigeTv;
    this.personalCircleImage = personalCircleImage;
    this.personalInfoCard = personalInfoCard;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.focusCountTv = focusCountTv;
    this.refreshLayout = refreshLayout;
    this.medalTv = medalTv;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Implemented by the concrete binding. Callers set the model either through this method or
   * through setVariable with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable UserViewModel UserViewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PersonalCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates forum_activity_personalcommunity and returns the binding the
    // library created for it, cast here to this abstract type.
    return (PersonalCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_personalcommunity, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PersonalCommunityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.forum_activity_personalcommunity, null, false, component);
  }

  public static PersonalCommunityBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of forum_activity_personalcommunity for the
    // cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalCommunityBinding)bind(component, view, R.layout.forum_activity_personalcommunity);
  }
}
