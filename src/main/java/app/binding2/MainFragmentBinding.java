/*
 * Abstract data-binding holder for the app_fragment_main layout. It exposes the layout's
 * container, divider, RadioGroup and five RadioButtons as final fields, and offers static inflate
 * and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * instead. The concrete subclass looks the views up and hands them to the protected constructor,
 * so the fields are set once and never reassigned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.appbyme.app239109.R;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View partingLineView;

  @NonNull
  public final RadioButton rbCard;

  @NonNull
  public final RadioButton rbForum;

  @NonNull
  public final RadioButton rbHomepage;

  @NonNull
  public final RadioButton rbLoans;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * Views are matched by position. Swapping two RadioButton arguments would still compile but
   * would wire the wrong tab to the wrong field.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, View partingLineView, RadioButton rbCard, RadioButton rbForum,
      RadioButton rbHomepage, RadioButton rbLoans, RadioButton rbMine, RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.partingLineView = partingLineView;
    this.rbCard = rbCard;
    this.rbForum = rbForum;
    this.rbHomepage = rbHomepage;
    this.rbLoans = rbLoans;
    this.rbMine = rbMine;
    this.rgTab = rgTab;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; the inflated view comes back
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML root's layout params are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_fragment_main, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an app_fragment_main layout; the result is cast to this binding
    // type.
    return (MainFragmentBinding)bind(component, view, R.layout.app_fragment_main);
  }
}
