/*
 * Abstract binding for the app_dialog_privacyagreement layout. It holds titleTv, titleLine,
 * messageTv, view1, cancelTv and ensureTv as final fields. The static inflate and bind overloads
 * route to ViewDataBinding with that layout id. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The generated subclass supplies the views once through
 * the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.EmojiAndLinkTextView;

import com.appbyme.app239109.R;

public abstract class PrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final EmojiAndLinkTextView messageTv;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  /**
   * Arguments are positional: the subclass casts array slots into these parameters, so messageTv
   * must receive an EmojiAndLinkTextView.
   */
  protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView ensureTv, EmojiAndLinkTextView messageTv, View titleLine,
      TextView titleTv, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.ensureTv = ensureTv;
    this.messageTv = messageTv;
    this.titleLine = titleLine;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to false, the XML root gets its layout params from
    // root but is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_privacyagreement, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_dialog_privacyagreement, null, false, component);
  }

  public static PrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout; the result is cast to PrivacyDialogBinding.
    return (PrivacyDialogBinding)bind(component, view, R.layout.app_dialog_privacyagreement);
  }
}
