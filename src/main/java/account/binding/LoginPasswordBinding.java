/*
 * Abstract view holder for the password-login layout. It keeps final references to an ImageView, a
 * Button, three TextViews, two EditTexts each with a paired View, a CheckBox, the scroll and
 * layout containers, a status bar View and the nested title binding, plus a slot for a
 * PasswordLoginViewModel. The static inflate and bind overloads all target
 * R.layout.account_activity_login_password and fill in DataBindingUtil's default component when
 * none is passed. AccountDataBinderMapper resolves this layout to a LoginPwdBindingImpl, which
 * supplies setViewModel.
 */
package account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import account.PasswordLoginViewModel;

import com.appbyme.app239109.R;

/**
 * 密码登录
 */
public abstract class LoginPasswordBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final View phoneEtLine;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final View pwdEtLine;

  @NonNull
  public final CheckBox pwdVisibilityCb;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final View statusBarLayout;

  @NonNull
  public final TitleLayoutBinding titleInclude;

  /**
   * This field stays null until the subclass's setViewModel runs, and getViewModel returns it
   * unchanged, so readers must allow for null.
   */
  @Bindable
  protected PasswordLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks. The views are
   * stored in the order the parameters list them.
   */
  protected LoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, Button loginBtn, TextView forgetPwdTv, RelativeLayout mainRl,
      EditText phoneEt, View phoneEtLine, EditText pwdEt, View pwdEtLine, CheckBox pwdVisibilityCb,
      TextView registerTv, ScrollView scrollView, TextView agreementTv, View statusBarLayout,
      TitleLayoutBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.loginBtn = loginBtn;
    this.forgetPwdTv = forgetPwdTv;
    this.mainRl = mainRl;
    this.phoneEt = phoneEt;
    this.phoneEtLine = phoneEtLine;
    this.pwdEt = pwdEt;
    this.pwdEtLine = pwdEtLine;
    this.pwdVisibilityCb = pwdVisibilityCb;
    this.registerTv = registerTv;
    this.scrollView = scrollView;
    this.agreementTv = agreementTv;
    this.statusBarLayout = statusBarLayout;
    this.titleInclude = titleInclude;
    // Makes the title binding a contained binding, so its rebind requests go through this binding.
    setContainedBinding(this.titleInclude);
  }

  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);

  @Nullable
  public PasswordLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordBinding>inflateInternal(inflater, R.layout.account_activity_login_password, null, false, component);
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot decides whether the root is added to it now or the
    // parent is only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordBinding>inflateInternal(inflater, R.layout.account_activity_login_password, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists. Its tag must match what AccountDataBinderMapper expects for
   * this layout, or that mapper throws.
   */
  public static LoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginPasswordBinding)bind(component, view, R.layout.account_activity_login_password);
  }
}
