/*
 * Holds typed references to the views of the phone registration layout. These are phone, password
 * and SMS-code inputs with their underline views, an agreement checkbox and text, a countdown SMS
 * view, a register button and the included title binding. The constructor stores exactly what it
 * is given and links the title include as a contained binding, and here the view model is only
 * read. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.account_activity_register, and casts the result to this type.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.PhoneRegisterViewModel;
import com.appbyme.app239109.R;
import cc.jallarel.zxwk.cpt.common.weight.CountDownTextView;

public abstract class RegisterBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setViewModel stores one. getViewModel() hands it back unchanged.
   */
  @Bindable
  protected PhoneRegisterViewModel mViewModel;
  @NonNull
  public final RelativeLayout mainLayout;
  @NonNull
  public final EditText phoneEt;
  @NonNull
  public final View phoneEtLine;
  @NonNull
  public final EditText pwdEt;
  @NonNull
  public final View pwdEtLine;
  @NonNull
  public final ImageView deleteIv;
  @NonNull
  public final AppCompatCheckBox agreeCb;
  @NonNull
  public final TextView agreementTv;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final EditText smsCodeEt;
  @NonNull
  public final View smsCodeEtLine;
  @NonNull
  public final CountDownTextView smsCodeTv;
  @NonNull
  public final View statusBarLayout;
  @NonNull
  public final Button registerBtn;
  @NonNull
  public final TitleLayoutBinding titleInclude;

  /**
   * Fourteen views plus the include are passed by position, and several share the View or EditText
   * type. A subclass that swaps two of them still compiles but wires the wrong view.
   */
  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout mainLayout
      , EditText phoneEt
      , View phoneEtLine
      , EditText pwdEt
      , View pwdEtLine
      , ImageView deleteIv
      , AppCompatCheckBox agreeCb
      , TextView agreementTv
      , ScrollView scrollView
      , EditText smsCodeEt
      , View smsCodeEtLine
      , CountDownTextView smsCodeTv
      , View statusBarLayout
      , Button registerBtn
      , TitleLayoutBinding titleInclude
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.phoneEt = phoneEt;
    this.phoneEtLine = phoneEtLine;
    this.pwdEt = pwdEt;
    this.pwdEtLine = pwdEtLine;
    this.deleteIv = deleteIv;
    this.agreeCb = agreeCb;
    this.agreementTv = agreementTv;
    this.scrollView = scrollView;
    this.smsCodeEt = smsCodeEt;
    this.smsCodeEtLine = smsCodeEtLine;
    this.smsCodeTv = smsCodeTv;
    this.statusBarLayout = statusBarLayout;
    this.registerBtn = registerBtn;
    this.titleInclude = titleInclude;
    // Makes this binding the container of titleInclude, which must already be assigned.
    setContainedBinding(this.titleInclude);
  }


  @Nullable
  public PhoneRegisterViewModel getViewModel() {
    return mViewModel;
  }


  public abstract void setViewModel(@Nullable PhoneRegisterViewModel ViewModel);

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component variant. root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_register, root, attachToRoot, component);
  }


  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a view hierarchy itself.
    return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_register, null, false, component);
  }

  public static RegisterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the registration layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static RegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterBinding) bind(component, view, R.layout.account_activity_register);
  }
}
