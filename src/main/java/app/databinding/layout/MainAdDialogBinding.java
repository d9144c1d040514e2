/*
 * Gives typed access to the two image views of the common_dialog_main_ad layout. The inflate
 * overloads build the view tree and its binding, while the bind overloads wrap a tree that already
 * exists. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil's default component. Only the component-taking overloads pass the layout id to
 * ViewDataBinding. A subclass sets closeView and imgView once, through the protected constructor.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.R2;

public abstract class MainAdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView imgView;

  /**
   * A subclass finds both views in the mapped tree and hands them in, and the field count goes
   * straight to ViewDataBinding.
   */
  protected MainAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeView, ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.imgView = imgView;
  }

  @NonNull
  public static MainAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_main_ad, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree stays detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_main_ad, null, false, component);
  }

  public static MainAdDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to MainAdDialogBinding.
    return (MainAdDialogBinding)bind(component, view, cc.jallarel.zxwk.cpt.common.R2.layout.common_dialog_main_ad);
  }
}
