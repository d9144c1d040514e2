/*
 * Describes the views of the forum main-all layout as ten public final fields: a banner, an app
 * bar, a RecyclerView, a collapsing toolbar, a CoordinatorLayout, a BaseSwipeRefreshLayout, a tab
 * layout, a ViewFlipper, the LinearLayout around it and a ViewPager. A subclass fills these fields
 * once through the protected constructor. Callers reach an instance through the inflate overloads,
 * which inflate forum_fragment_main_all, or through bind, which wraps a root that already exists.
 * Every path ends in ViewDataBinding, and the non-deprecated forms pass DataBindingUtil's default
 * component.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.forum.R2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class MainAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaseSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final LinearLayout viewFlipperLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each reference is stored once and never reassigned. _localFieldCount is the number of
   * observable fields that the base class must track for this layout.
   */
  protected MainAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bgaBanner, AppBarLayout appBarLayout, RecyclerView recyclerView,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      BaseSwipeRefreshLayout swipeRefreshLayout, SlidingTabLayout tabLayout,
      ViewFlipper viewFlipper, LinearLayout viewFlipperLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaBanner = bgaBanner;
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewFlipper = viewFlipper;
    this.viewFlipperLayout = viewFlipperLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MainAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // shapes the layout parameters of the returned root.
    return ViewDataBinding.<MainAllFragmentBinding>inflateInternal(inflater, R2.layout.forum_fragment_main_all, root, attachToRoot, component);
  }

  @NonNull
  public static MainAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-free form, for callers that will attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching. The root's XML layout parameters are not resolved
    // until it is added to a container.
    return ViewDataBinding.<MainAllFragmentBinding>inflateInternal(inflater, R2.layout.forum_fragment_main_all, null, false, component);
  }

  public static MainAllFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of forum_fragment_main_all. A root from another layout
    // does not yield this binding type.
    return (MainAllFragmentBinding)bind(component, view, R2.layout.forum_fragment_main_all);
  }
}
