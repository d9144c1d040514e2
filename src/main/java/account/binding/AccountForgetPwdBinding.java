/*
 * Abstract view holder for the forgot-password layout. It keeps one final reference per view: four
 * EditTexts, each with a paired View, two CheckBoxes, a CountDownTextView, a Button, a status bar
 * View, the scroll and layout containers, and the nested title binding. It also keeps a slot for
 * the ResetPasswordViewModel. Every static inflate and bind overload targets
 * R.layout.account_activity_forget_pwd, and the overloads without a component fill in
 * DataBindingUtil's default one. The concrete subclass supplies setViewModel and the binding
 * logic, and AccountDataBinderMapper turns this layout into a ForgetPwdBindingImpl.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.ResetPasswordViewModel;

import com.appbyme.app239109.R;

import cc.jallarel.zxwk.cpt.common.weight.CountDownTextView;

/**
 * 忘记密码Binding
 */
public abstract class AccountForgetPwdBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox againPwdVisibilityCb;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final EditText newPwdAgainEt;

  @NonNull
  public final View newPwdAgainEtLine;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final View newPwdEtLine;

  @NonNull
  public final CheckBox newPwdVisibilityCb;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final View phoneEtLine;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final View pwdEtLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CountDownTextView smsCodeTv;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TitleLayoutBinding titleInclude;

  /**
   * getViewModel returns this field and the subclass reads it when binding. It stays null until
   * setViewModel is called, so any code reading it must allow for null.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Each view argument is
   * stored as given, in the same order as the parameters.
   */
  protected AccountForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox againPwdVisibilityCb, RelativeLayout mainRl, EditText newPwdAgainEt,
      View newPwdAgainEtLine, EditText newPwdEt, View newPwdEtLine, CheckBox newPwdVisibilityCb,
      EditText phoneEt, View phoneEtLine, EditText pwdEt, View pwdEtLine, ScrollView scrollView,
      CountDownTextView smsCodeTv, View statusBarLayout, Button sureBtn,
      TitleLayoutBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againPwdVisibilityCb = againPwdVisibilityCb;
    this.mainRl = mainRl;
    this.newPwdAgainEt = newPwdAgainEt;
    this.newPwdAgainEtLine = newPwdAgainEtLine;
    this.newPwdEt = newPwdEt;
    this.newPwdEtLine = newPwdEtLine;
    this.newPwdVisibilityCb = newPwdVisibilityCb;
    this.phoneEt = phoneEt;
    this.phoneEtLine = phoneEtLine;
    this.pwdEt = pwdEt;
    this.pwdEtLine = pwdEtLine;
    this.scrollView = scrollView;
    this.smsCodeTv = smsCodeTv;
    this.statusBarLayout = statusBarLayout;
    this.sureBtn = sureBtn;
    this.titleInclude = titleInclude;
    // Registers the title binding as contained in this one, so its rebind requests are routed
    // through this binding instead of being scheduled on their own.
    setContainedBinding(this.titleInclude);
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountForgetPwdBinding>inflateInternal(inflater, R.layout.account_activity_forget_pwd, null, false, component);
  }

  @NonNull
  public static AccountForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountForgetPwdBinding>inflateInternal(inflater, R.layout.account_activity_forget_pwd, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated. The view must carry the tag that
   * AccountDataBinderMapper checks for this layout; otherwise that mapper throws.
   */
  public static AccountForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountForgetPwdBinding)bind(component, view, R.layout.account_activity_forget_pwd);
  }
}
