/*
 * Gives typed access to the eight views of the common_dialog_normal_message_notification layout:
 * the title and message text, three text buttons, and three plain View fields (titleLine, view1,
 * view2). inflate builds the tree along with its binding, while bind wraps a tree that already
 * exists. Each overload without a component argument forwards DataBindingUtil's default component
 * to the overload that passes the layout id to ViewDataBinding. A subclass assigns every field
 * once through the protected constructor.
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

public abstract class NormalMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final TextView knownTv;

  @NonNull
  public final TextView messageTv;

  /**
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes eight view arguments in the alphabetical order of the field names. Each one is
   * positional, so a subclass must supply the TextView and View arguments in exactly this order.
   */
  protected NormalMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView ensureTv, TextView knownTv,
      TextView messageTv, View titleLine, TextView titleTv, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.ensureTv = ensureTv;
    this.knownTv = knownTv;
    this.messageTv = messageTv;
    this.titleLine = titleLine;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static NormalMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters; when it is true, the tree is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_normal_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static NormalMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R2.layout.common_dialog_normal_message_notification, null, false, component);
  }

  public static NormalMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to NormalMessageNotificationBinding.
    return (NormalMessageNotificationBinding)bind(component, view, cc.jallarel.zxwk.cpt.common.R2.layout.common_dialog_normal_message_notification);
  }
}
