/*
 * Gives typed access to the three views of the common_dialog_auto_install_apk layout. The inflate
 * overloads build a new view tree together with its binding, while the bind overloads wrap a view
 * tree that already exists. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to its sibling that takes one. Only those component-taking
 * siblings hand the layout id to ViewDataBinding. A subclass fills the view fields once, through
 * the protected constructor.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.R2;

public abstract class AutoInstallApkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final LinearLayout tipsLl;

  @NonNull
  public final TextView tipsTv;

  /**
   * A subclass finds the three views in the inflated tree and passes them in here, and the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected AutoInstallApkDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ensureTv, LinearLayout tipsLl, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ensureTv = ensureTv;
    this.tipsLl = tipsLl;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static AutoInstallApkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoInstallApkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_auto_install_apk, root, attachToRoot, component);
  }

  @NonNull
  public static AutoInstallApkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoInstallApkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_auto_install_apk, null, false, component);
  }

  public static AutoInstallApkDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoInstallApkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to AutoInstallApkDialogBinding.
    return (AutoInstallApkDialogBinding)bind(component, view, cc.jallarel.zxwk.cpt.common.R2.layout.common_dialog_auto_install_apk);
  }
}
