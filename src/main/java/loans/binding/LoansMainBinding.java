/*
 * Gives typed access to the main loans screen layout. It exposes fifteen views and two nested
 * bindings, one for the status bar include and one for the title include. The constructor stores
 * each argument in a final field. It then links both nested bindings to this one, so that their
 * rebinds and change notices flow up to the parent. The static factories either inflate the main
 * layout or attach to a view tree that is already inflated. As in the include bindings, the
 * overloads without a component use the default component and delegate to the deprecated Object
 * overloads, which pass the fixed layout resource to ViewDataBinding.
 */
package loans.binding;

import com.appbyme.app239109.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class LoansMainBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout filterItemLayout;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final FrameLayout limitLayout;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout periodsLayout;

  @NonNull
  public final TextView periodsText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the layout's root view, which the subclass fills from mapping slot 0.
   */
  @NonNull
  public final BaseSwipeRefreshLayout swipeRefresh;

  /**
   * A binding object rather than a view. The status bar's own views are reached through its
   * fields, for example statusBarInclude.rootView.
   */
  @NonNull
  public final LoansIncludeStatusBarBinding statusBarInclude;

  @NonNull
  public final LoansIncludeTitleBinding titleInclude;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final FrameLayout typesLayout;

  @NonNull
  public final TextView typesText;

  /**
   * Arguments are matched by position. Several share a type, such as the TextViews and the
   * FrameLayouts, so a reordered parameter list would still compile but bind the wrong views.
   */
  protected LoansMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, AppBarLayout appBarLayout, LinearLayout filterItemLayout,
      RecyclerView filterRecyclerView, LinearLayout filterLayout, FrameLayout limitLayout,
      TextView limitText, LinearLayout contentLayout, FrameLayout periodsLayout,
      TextView periodsText, RecyclerView recyclerView, BaseSwipeRefreshLayout swipeRefresh,
      LoansIncludeStatusBarBinding statusBarInclude, LoansIncludeTitleBinding titleInclude,
      CollapsingToolbarLayout toolbarLayout, FrameLayout typesLayout, TextView typesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.appBarLayout = appBarLayout;
    this.filterItemLayout = filterItemLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.filterLayout = filterLayout;
    this.limitLayout = limitLayout;
    this.limitText = limitText;
    this.contentLayout = contentLayout;
    this.periodsLayout = periodsLayout;
    this.periodsText = periodsText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.statusBarInclude = statusBarInclude;
    // Called only after the field is set, because the call reads the field. It registers this
    // binding as the container, so a rebind request from the nested binding is passed on to this
    // parent.
    setContainedBinding(this.statusBarInclude);
    this.titleInclude = titleInclude;
    // Same link as above for the title include. Without it, its pending changes would not be run
    // by this binding's executeBindings.
    setContainedBinding(this.titleInclude);
    this.toolbarLayout = toolbarLayout;
    this.typesLayout = typesLayout;
    this.typesText = typesText;
  }

  @NonNull
  public static LoansMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @NonNull
  @Deprecated
  public static LoansMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout resource is used on every inflate and bind path, so the cast to
    // LoansMainBinding matches the class the library builds for it.
    return ViewDataBinding.<LoansMainBinding>inflateInternal(inflater, com.appbyme.app239109.R.layout.loans_fragment_loans_main_2, root, attachToRoot, component);
  }

  @NonNull
  public static LoansMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @NonNull
  @Deprecated
  public static LoansMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoansMainBinding>inflateInternal(inflater, com.appbyme.app239109.R.layout.loans_fragment_loans_main_2, null, false, component);
  }

  public static LoansMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @Deprecated
  public static LoansMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a root view that is already inflated from the main layout. Any other layout makes
    // the cast fail.
    return (LoansMainBinding) bind(component, view, com.appbyme.app239109.R.layout.loans_fragment_loans_main_2);
  }
}
