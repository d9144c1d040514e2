/*
 * Gives typed access to the twelve views with ids in the homepage layout as final fields, so
 * callers need no view lookups. Callers come in through the static inflate and bind methods. Each
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component, and those pass the layout id to ViewDataBinding, which builds the concrete binding
 * through the app's binder mapper. The protected constructor only receives views that have already
 * been found, so each field stays fixed for the binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cc.jallarel.zxwk.component.homepage.R;
import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * Binding of homepage_fragment_main_homepage: pull-to-refresh scroll page with banner, menu grid, notice flipper and section list, under a fading title bar.
 */
public abstract class HomepageFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor; the NonNull marks rest on the layout
   * keeping each matching id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout msgContainer;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final LinearLayout bottomListContainer;

  @NonNull
  public final View topBgView;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView signInIcon;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive in the same order as the
   * fields are declared.
   */
  protected HomepageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh,
      NestedScrollView scrollView,
      BGABanner banner,
      RecyclerView recyclerView,
      LinearLayout msgContainer,
      ViewFlipper viewFlipper,
      TextView skipButton,
      LinearLayout bottomListContainer,
      View topBgView,
      TextView searchText,
      ImageView messageIcon,
      ImageView signInIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.scrollView = scrollView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.msgContainer = msgContainer;
    this.viewFlipper = viewFlipper;
    this.skipButton = skipButton;
    this.bottomListContainer = bottomListContainer;
    this.topBgView = topBgView;
    this.searchText = searchText;
    this.messageIcon = messageIcon;
    this.signInIcon = signInIcon;
  }

  @NonNull
  public static HomepageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, yet the binding, not root, is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomepageFragmentBinding>inflateInternal(inflater, R.layout.homepage_fragment_main_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the layout_ attributes of the XML root are not
    // resolved against any parent, and the caller attaches the view itself.
    return ViewDataBinding.<HomepageFragmentBinding>inflateInternal(inflater, R.layout.homepage_fragment_main_homepage, null, false, component);
  }

  public static HomepageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from homepage_fragment_main_homepage, since the layout id picks which
    // binding class is built for it.
    return (HomepageFragmentBinding)bind(component, view, R.layout.homepage_fragment_main_homepage);
  }
}
