/*
 * Holds typed references to the views of the forum communicate layout and the static ways to get
 * them. A caller either inflates that layout with one of the inflate overloads or wraps a root
 * that is already inflated with bind. Both paths go through ViewDataBinding, which finds the views
 * and returns a concrete subclass; that subclass fills the nine final fields once, in this
 * constructor. The shorter overloads pass DataBindingUtil's default component, while the
 * deprecated ones let the caller supply a component or null.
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
import androidx.viewpager.widget.ViewPager;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.forum.R2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CommunicateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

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
   * Each view field is assigned exactly once here and never changes after that. _localFieldCount
   * tells the base class how many observable fields it must watch, and the subclass shown for this
   * layout passes zero.
   */
  protected CommunicateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bgaBanner, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      BaseSwipeRefreshLayout swipeRefreshLayout, SlidingTabLayout tabLayout,
      ViewFlipper viewFlipper, LinearLayout viewFlipperLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgaBanner = bgaBanner;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewFlipper = viewFlipper;
    this.viewFlipperLayout = viewFlipperLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CommunicateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the deprecated one share a single
    // inflateInternal call with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply here. With attachToRoot false, root only supplies layout
    // parameters for the inflated root. With true, the new tree is also added to root as a child.
    return ViewDataBinding.<CommunicateFragmentBinding>inflateInternal(inflater, R2.layout.forum_fragment_communicate, root, attachToRoot, component);
  }

  @NonNull
  public static CommunicateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form also gets the default component, then continues through the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunicateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root's XML layout parameters are not resolved against any
    // container, and nothing is attached. The caller must add the returned root view itself.
    return ViewDataBinding.<CommunicateFragmentBinding>inflateInternal(inflater, R2.layout.forum_fragment_communicate, null, false, component);
  }

  public static CommunicateFragmentBinding bind(@NonNull View view) {
    // Wraps a view that someone else inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup result is cast to this type, so view is expected to be the root of the same
    // layout that the inflate methods use.
    return (CommunicateFragmentBinding)bind(component, view, R2.layout.forum_fragment_communicate);
  }
}
