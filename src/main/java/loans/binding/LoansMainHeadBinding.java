/*
 * Gives typed access to the loans header layout, exposing a banner, a linear layout and a divider
 * view as final fields. Its static factories either inflate the header layout or attach to a view
 * tree that is already inflated. The overloads without a component use the default binding
 * component and delegate to the deprecated Object overloads, which hand the fixed header layout
 * resource to ViewDataBinding. The subclass in this package maps the views and passes them to the
 * constructor.
 */
package loans.binding;

import com.appbyme.app239109.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

public abstract class LoansMainHeadBinding extends ViewDataBinding {
  /**
   * Filled from the view with id BGABanner in the header layout.
   */
  @NonNull
  public final BGABanner banner;

  /**
   * Filled from the view with id filterHoldView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast. It is filled from
   * the view with id line1.
   */
  @NonNull
  public final View divider;

  protected LoansMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, LinearLayout linearLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.linearLayout = linearLayout;
    this.divider = divider;
  }

  @NonNull
  public static LoansMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @NonNull
  @Deprecated
  public static LoansMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads differ only in parent handling and component. Each one inflates the
    // same header layout resource.
    return ViewDataBinding.<LoansMainHeadBinding>inflateInternal(inflater, com.appbyme.app239109.R.layout.loans_fragment_main_head, root, attachToRoot, component);
  }

  @NonNull
  public static LoansMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @NonNull
  @Deprecated
  public static LoansMainHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoansMainHeadBinding>inflateInternal(inflater, com.appbyme.app239109.R.layout.loans_fragment_main_head, null, false, component);
  }

  public static LoansMainHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // Takes the binding component as Object.
  @Deprecated
  public static LoansMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root inflated from the header layout, since the cast depends on the library
    // building the matching binding class for that resource.
    return (LoansMainHeadBinding) bind(component, view, com.appbyme.app239109.R.layout.loans_fragment_main_head);
  }
}
