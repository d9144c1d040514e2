/*
 * Drives the phone-and-password login screen around PasswordLoginViewModel, whose phone and
 * password fields hold the form values. initData seeds them from the routed phone or from stored
 * preferences, and initView and initListener wire the title bar, the layout height and the inputs.
 * The login button calls login(), and three single-click listeners open the forgot-password,
 * SMS-login and register routes with the current phone. NameValue events refill the inputs, and
 * onLoginIn finishes the screen.
 */
package cc.app.cpt.account.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import account.PasswordLoginViewModel;
import account.binding.LoginPasswordBinding;

import com.appbyme.app239109.R;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import model.NameValue;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/account/login/pwd")
public class AccountLoginPwdActivity extends BaseMvvmActivity<PasswordLoginViewModel, LoginPasswordBinding> {

    /**
     * Phone passed in through the "phoneStr" route extra; null or empty makes initData fall back
     * to the stored number.
     */
    @Autowired(name = "phoneStr")
    String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_login_password;
    }

    @NonNull
    @Override
    protected Class<PasswordLoginViewModel> getViewModelClass() {
        return PasswordLoginViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // Filled once when the screen opens: refilled on every resume, the stored values wiped out
        // the phone another account screen hands back (onInputEvent) on its way back here.
        viewModel.phone.set(TextUtils.isEmpty(phone) ? AppPreferences.getPhoneNum() : phone);
        // The password has no routed value, so it always comes from stored preferences.
        viewModel.password.set(AppPreferences.getPwd());
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void initView() {
        binding.titleInclude.titleText.setText(getString(R.string.account_login));
        binding.titleInclude.backImage.setOnClickListener(v -> onBackPressed());

    // 将布局高度设置为 ScrollView 的高度
    binding.scrollView.post(() -> syncLayoutHeight());

        // Shows the clear icon backIv only while the phone field holds text: typing a first digit
        // shows it, and deleting the last digit hides it.
        binding.phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.backIv.setVisibility(View.GONE);
                } else {
                    binding.backIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs from a post queued in initView so that the ScrollView has been measured; an unmeasured
     * ScrollView reports 0, which would give mainRl no height. The cast means mainRl's parent must
     * be a FrameLayout.
     */
    private void syncLayoutHeight() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.mainRl.getLayoutParams();
        params.height = binding.scrollView.getMeasuredHeight();
        binding.mainRl.setLayoutParams(params);
    }

    @Override
    protected void initListener() {
        // Each route listener reads viewModel.phone when clicked, so the next screen gets the
        // number as it stands then; agreementTv leads to the SMS-code login.
        binding.forgetPwdTv.setOnClickListener(new PwdLoginForgetPwdClickListener(this));
        binding.agreementTv.setOnClickListener(new PwdLoginSmsLoginClickListener(this));
        binding.registerTv.setOnClickListener(new PwdLoginRegisterClickListener(this));
        binding.loginBtn.setOnClickListener(view -> onLoginClicked(view));
        // Focus only switches the selected state of the matching underline, phoneEtLine or
        // pwdEtLine.
        binding.phoneEt.setOnFocusChangeListener((view, hasFocus) -> setCodeFocusHighlight(view, hasFocus));
        binding.pwdEt.setOnFocusChangeListener((view, hasFocus) -> setPwdFocusHighlight(view, hasFocus));
        binding.pwdVisibilityCb.setOnCheckedChangeListener((buttonView, isChecked) -> togglePwdVisibility(buttonView, isChecked));
        binding.backIv.setOnClickListener(view -> onClearPhoneClicked(view));

    }

    private void onLoginClicked(View view) {
        viewModel.login();
    }

    private void setCodeFocusHighlight(View view, boolean hasFocus) {
        binding.phoneEtLine.setSelected(hasFocus);
    }

    private void setPwdFocusHighlight(View view, boolean hasFocus) {
        binding.pwdEtLine.setSelected(hasFocus);
    }

    private void togglePwdVisibility(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text, and unchecked masks it again.
        binding.pwdEt.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        Editable text = binding.pwdEt.getText();
        // Returns the cursor to the end of the password after the mode switch.
        if (text != null) {
            binding.pwdEt.setSelection(text.length());
        }
    }

    private void onClearPhoneClicked(View view) {
        // Hides the clear icon and empties the view model's phone, which the route listeners then
        // pass on as it is.
        binding.backIv.setVisibility(View.GONE);
        viewModel.phone.set("");
    }


    /**
     * Receives on the main thread a NameValue posted on EventBus, such as the phone-only one
     * AccountForgetPwdActivity posts on back press. A non-empty name replaces the phone text and a
     * non-empty value replaces the password; an empty part leaves its field alone, so ("138", "")
     * changes only the phone. Nothing happens while finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputEvent(NameValue nameValue) {
        LogUtils.debug("onInputEvent", new Object[0]);
        if (!isFinishing() && nameValue != null) {
            if (!TextUtils.isEmpty(nameValue.getName())) {
                binding.phoneEt.setText(nameValue.getName());
                // The cursor moves to the end of the new text on a later pass of the main loop.
                binding.phoneEt.post(() -> moveCursorToPhoneEnd());
            }

            if (!TextUtils.isEmpty(nameValue.getValue())) {
                binding.pwdEt.setText(nameValue.getValue());
                binding.pwdEt.post(() -> moveCursorToPwdEnd());
            }
        }
    }

    /**
     * 手机号光标移动到末尾
     */
    private void moveCursorToPhoneEnd() {
        binding.phoneEt.setSelection(binding.phoneEt.getText().length());
    }

    private void moveCursorToPwdEnd() {
        binding.pwdEt.setSelection(binding.pwdEt.getText().length());
    }

    /**
     * Any LoginEvent the base activity delivers closes this screen; logout needs no action here.
     */
    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
        finish();
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }
}
