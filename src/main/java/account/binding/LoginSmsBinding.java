/*
 * Holds typed references to the views of the SMS-code login layout, its included title binding and
 * its view model, and a generated subclass fills these in. The constructor only stores the views
 * it is handed and links titleInclude as a contained binding. Nothing here reads the view model.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.account_activity_login_sms_code, and casts the result to this type.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.SmsLoginViewModel;
import com.appbyme.app239109.R;
import cc.jallarel.zxwk.cpt.common.weight.CountDownTextView;

public abstract class LoginSmsBinding extends ViewDataBinding {

  /**
   * Starts null. getViewModel() returns it as is, and only a subclass's setViewModel writes it.
   */
  @Bindable
  protected SmsLoginViewModel mViewModel;
  @NonNull
  public final Button doLoginBtn;
  @NonNull
  public final RelativeLayout mainLayout;
  @NonNull
  public final EditText phoneEt;
  @NonNull
  public final View phoneEtLine;
  @NonNull
  public final View smsCodeEtLine;
  @NonNull
  public final TextView pwdLoginTv;
  @NonNull
  public final TextView registerTv;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final EditText smsCodeEt;
  @NonNull
  public final CountDownTextView smsCodeTv;
  @NonNull
  public final View statusBarLayout;
  @NonNull
  public final TitleLayoutBinding titleInclude;

  protected LoginSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button doLoginBtn
      , RelativeLayout mainLayout
      , EditText phoneEt
      , View phoneEtLine
      , View smsCodeEtLine
      , TextView pwdLoginTv
      , TextView registerTv
      , ScrollView scrollView
      , EditText smsCodeEt
      , CountDownTextView smsCodeTv
      , View statusBarLayout
      , TitleLayoutBinding titleInclude
  ) {
    // _localFieldCount is the number of observable slots the subclass registers. The view fields
    // are then assigned in parameter order, which the subclass's call must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.doLoginBtn = doLoginBtn;
    this.mainLayout = mainLayout;
    this.phoneEt = phoneEt;
    this.phoneEtLine = phoneEtLine;
    this.smsCodeEtLine = smsCodeEtLine;
    this.pwdLoginTv = pwdLoginTv;
    this.registerTv = registerTv;
    this.scrollView = scrollView;
    this.smsCodeEt = smsCodeEt;
    this.smsCodeTv = smsCodeTv;
    this.statusBarLayout = statusBarLayout;
    this.titleInclude = titleInclude;
    // Makes this binding the container of the included title binding, after the field is assigned.
    setContainedBinding(this.titleInclude);
  }


  @Nullable
  public SmsLoginViewModel getViewModel() {
    return mViewModel;
  }


  /**
   * Abstract so the subclass both stores mViewModel and schedules its own rebind.
   */
  public abstract void setViewModel(@Nullable SmsLoginViewModel ViewModel);

  @NonNull
  public static LoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. root and attachToRoot have their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding mapped to this layout id.
    return (LoginSmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_login_sms_code, root, attachToRoot, component);
  }


  @NonNull
  public static LoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a hierarchy
    // itself.
    return (LoginSmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_login_sms_code, null, false, component);
  }

  public static LoginSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static LoginSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root view already inflated from the SMS login layout instead of inflating it again.
    return (LoginSmsBinding) bind(component, view, R.layout.account_activity_login_sms_code);
  }
}
