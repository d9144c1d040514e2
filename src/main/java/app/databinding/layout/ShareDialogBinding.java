/*
 * Gives typed access to the RecyclerView and cancel text view of the common_dialog_share layout.
 * The inflate overloads build the tree and its binding, while the bind overloads wrap a tree that
 * is already inflated. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards, so only the component-taking overloads hand the layout id to
 * ViewDataBinding. A subclass fills cancelTv and shareRlv once through the protected constructor.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.R2;

public abstract class ShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView shareRlv;

  /**
   * The arguments are cancelTv first, then shareRlv, which is the reverse of their slot order in
   * ShareDialogBindingImpl.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, RecyclerView shareRlv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.shareRlv = shareRlv;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is left detached.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_share, null, false, component);
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to ShareDialogBinding.
    return (ShareDialogBinding)bind(component, view, cc.jallarel.zxwk.cpt.common.R2.layout.common_dialog_share);
  }
}
