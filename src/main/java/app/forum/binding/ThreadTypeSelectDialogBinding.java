/*
 * Holds the views of the thread-type select dialog layout: a title TextView, a RecyclerView and a
 * cancel TextView, all public and final. A caller gets an instance by inflating
 * forum_dialog_threadtype_select through an inflate overload, or by wrapping an existing root with
 * bind. Both routes go through ViewDataBinding, which builds a concrete subclass that sets the
 * three fields once in the protected constructor.
 */
package app.forum.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.forum.R2;

public abstract class ThreadTypeSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * The three references are set once here. The subclass passes zero for _localFieldCount because
   * the layout has no observed fields.
   */
  protected ThreadTypeSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, RecyclerView recyclerView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ThreadTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreadTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the dialog tree is added to root. If it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ThreadTypeSelectDialogBinding>inflateInternal(inflater, R2.layout.forum_dialog_threadtype_select, root, attachToRoot, component);
  }

  @NonNull
  public static ThreadTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent yet, which suits a dialog whose window receives the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreadTypeSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave attaching to the caller and leave the root's XML layout
    // parameters unresolved.
    return ViewDataBinding.<ThreadTypeSelectDialogBinding>inflateInternal(inflater, R2.layout.forum_dialog_threadtype_select, null, false, component);
  }

  public static ThreadTypeSelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThreadTypeSelectDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of forum_dialog_threadtype_select, since the base result is cast to
    // this type.
    return (ThreadTypeSelectDialogBinding)bind(component, view, R2.layout.forum_dialog_threadtype_select);
  }
}
