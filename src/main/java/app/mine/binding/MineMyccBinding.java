/*
 * Holds typed references to the views of the mine_activity_mycc layout: a sliding tab strip, a
 * view pager, a status bar view and an included title bar. Its static factories either inflate
 * that layout or attach to a view that is already inflated. Each factory without a component
 * argument forwards to its deprecated twin, passing DataBindingUtil's default component, so every
 * path ends in ViewDataBinding's inflateInternal or bind with the same layout id.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import cc.jallarel.zxwk.cpt.mine.R;

public abstract class MineMyccBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final IncludeLayoutTitleBinding includeLayoutTitle;

  protected MineMyccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager, View statusBarView,
      IncludeLayoutTitleBinding includeLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.statusBarView = statusBarView;
    this.includeLayoutTitle = includeLayoutTitle;
    // Marking the title binding as contained routes its rebind requests through this binding, so
    // both refresh in the same pass.
    setContainedBinding(this.includeLayoutTitle);
  }

  @NonNull
  public static MineMyccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<MineMyccBinding>inflateInternal(inflater, R.layout.mine_activity_mycc, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<MineMyccBinding>inflateInternal(inflater, R.layout.mine_activity_mycc, null, false, component);
  }

  public static MineMyccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMyccBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the view from the layout id, and the cast relies on that
    // view coming from mine_activity_mycc.
    return (MineMyccBinding)bind(component, view, R.layout.mine_activity_mycc);
  }
}
