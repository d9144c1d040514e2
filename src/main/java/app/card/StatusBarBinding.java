/*
 * Holds a single view reference, the status bar view, for the status bar include layout. Instances
 * come from the static inflate overloads or from bind on an existing view, and CardMainBinding
 * also receives one as its nested statusBarLayout.
 */
package app.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.card.R2;

public abstract class StatusBarBinding extends ViewDataBinding {
  @NonNull
  public final View statusbarView;

  protected StatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusbarView) {
    // Only the status bar view is kept as a field; the layout's root is reachable through getRoot
    // on the parent class.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusbarView = statusbarView;
  }

  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the status bar include layout and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.card_include_layout_status_bar, root, attachToRoot, component);
  }

  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R2.layout.card_include_layout_status_bar, null, false, component);
  }

  public static StatusBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the status bar include layout for the cast to hold.
    return (StatusBarBinding)bind(component, view, R2.layout.card_include_layout_status_bar);
  }
}
