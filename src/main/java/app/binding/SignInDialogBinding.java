/*
 * Exposes the titleTv, messageTv and ensureTv views of the sign-in success dialog layout as final
 * fields, filled once through the protected constructor. The static inflate and bind overloads are
 * the only entries. Those without a component argument call their deprecated twins with
 * DataBindingUtil's default component, which pass homepage_dialog_sign_in_2 to ViewDataBinding so
 * the binder mapper can build the concrete class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.homepage.R;

/**
 * Binding of homepage_dialog_sign_in_2, the sign-in success dialog.
 */
public abstract class SignInDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView ensureTv;

  protected SignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv,
      TextView messageTv,
      TextView ensureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.messageTv = messageTv;
    this.ensureTv = ensureTv;
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true also adds the dialog view to root; the return value is still the binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInDialogBinding>inflateInternal(inflater, R.layout.homepage_dialog_sign_in_2, root, attachToRoot, component);
  }

  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unattached, and its root layout_
    // attributes are not resolved against a parent.
    return ViewDataBinding.<SignInDialogBinding>inflateInternal(inflater, R.layout.homepage_dialog_sign_in_2, null, false, component);
  }

  public static SignInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from homepage_dialog_sign_in_2, since that id decides the binding
    // class.
    return (SignInDialogBinding)bind(component, view, R.layout.homepage_dialog_sign_in_2);
  }
}
