/*
 * Gives typed access to the title view, the message view and two button text views of the
 * common_dialog_no_login layout. inflate builds a fresh view tree with its binding, while bind
 * wraps a tree that is already inflated. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward, so the layout id reaches ViewDataBinding only
 * through the component-taking overloads. The four fields are assigned once in the protected
 * constructor, which a subclass calls with views it has found.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.R2;

public abstract class NoLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The view parameters follow the alphabetical order of the field names, not the slot order in
   * NoLoginDialogBindingImpl, so a caller must match them by position.
   */
  protected NoLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView ensureTv, TextView messageTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.ensureTv = ensureTv;
    this.messageTv = messageTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static NoLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root is used only for
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static NoLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_no_login, null, false, component);
  }

  public static NoLoginDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id and casts it to NoLoginDialogBinding.
    return (NoLoginDialogBinding)bind(component, view, cc.jallarel.zxwk.cpt.common.R2.layout.common_dialog_no_login);
  }
}
