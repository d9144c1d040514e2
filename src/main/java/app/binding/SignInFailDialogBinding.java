/*
 * Wraps the sign-in failure layout with a single final field, messageTv, set once by the protected
 * constructor. Callers obtain it only through the static inflate and bind overloads. The
 * component-free ones forward DataBindingUtil's default component to their deprecated twins, which
 * hand homepage_dialog_sign_in_fail to ViewDataBinding for the binder mapper to build.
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
 * Binding of homepage_dialog_sign_in_fail, the sign-in failure notice.
 */
public abstract class SignInFailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTv;

  protected SignInFailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
  }

  @NonNull
  public static SignInFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the notice view to root, while the binding is what comes
    // back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignInFailDialogBinding>inflateInternal(inflater, R.layout.homepage_dialog_sign_in_fail, root, attachToRoot, component);
  }

  @NonNull
  public static SignInFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInFailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false keep the view detached; the caller places binding.getRoot() itself.
    return ViewDataBinding.<SignInFailDialogBinding>inflateInternal(inflater, R.layout.homepage_dialog_sign_in_fail, null, false, component);
  }

  public static SignInFailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInFailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be homepage_dialog_sign_in_fail, since that id selects the binding
    // class.
    return (SignInFailDialogBinding)bind(component, view, R.layout.homepage_dialog_sign_in_fail);
  }
}
