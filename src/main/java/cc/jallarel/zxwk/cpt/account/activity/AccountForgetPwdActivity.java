/*
 * Runs the forgot-password screen around ResetPasswordViewModel: its phone is seeded from the
 * routed "phoneStr", and the submit button calls resetPassword(). Tapping smsCodeTv opens a
 * picture-code dialog. onResult, this activity's PictureCodeDialog.Callback method, records
 * whether a code was sent and starts a countdown on success. When resetSucceeded emits true, a
 * toast shows and the login page opens. Back press posts the phone as a NameValue, and incoming
 * NameValue events refill the phone and password inputs.
 */
package cc.jallarel.zxwk.cpt.account.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import account.ResetPasswordViewModel;
import account.binding.AccountForgetPwdBinding;

import com.appbyme.app239109.R;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import model.NameValue;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ui.login.PictureCodeDialog;

@Route(path = "/account/forgetpwd")
public class AccountForgetPwdActivity extends BaseMvvmActivity<ResetPasswordViewModel, AccountForgetPwdBinding> implements PictureCodeDialog.Callback {

    /**
     * Phone handed over as "phoneStr"; null or empty leaves the view model's phone as it starts.
     */
    @Autowired(name = "phoneStr")
    String phone;

    @NonNull
    @Override
    protected Class<ResetPasswordViewModel> getViewModelClass() {
        return ResetPasswordViewModel.class;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);

        // 如果上一个页面传递了手机号，则填充
        if (!TextUtils.isEmpty(phone)) {
            viewModel.phone.set(phone);
        }
        // Every value resetSucceeded emits is passed to onLoadingChanged.
        viewModel.resetSucceeded.observe(this, b -> onLoadingChanged(b));
    }

    /**
     * Only true acts, showing the success toast and opening the login page through AppHelper;
     * false does nothing. Being static, it touches no activity state.
     */
    private static void onLoadingChanged(Boolean loading) {
        if (loading) {
            ToastUtils.show("密码设置成功");
            AppHelper.navigateToLoginPage();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_forget_pwd;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void initView() {
        binding.titleInclude.titleText.setText(getString(R.string.account_forget_pwd));
        binding.titleInclude.backImage.setOnClickListener(v -> onBackPressed());

        // 将布局高度设置为 ScrollView 的高度
        binding.scrollView.post(this::syncLayoutHeight);
    }

    /**
     * Same sizing as on the login screen: it is posted from initView so the ScrollView has a
     * measured height, since before measurement it reports 0 and mainRl would get no height.
     * mainRl's parent must be a FrameLayout for this cast.
     */
    private void syncLayoutHeight() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.mainRl.getLayoutParams();
        params.height = binding.scrollView.getMeasuredHeight();
        binding.mainRl.setLayoutParams(params);
    }

    private void setPhoneFocusHighlight(View view, boolean hasFocus) {
        binding.phoneEtLine.setSelected(hasFocus);
    }

    @Override
    protected void initListener() {
        // Each field's focus only toggles the selected state of its own underline view.
        binding.phoneEt.setOnFocusChangeListener((view, hasFocus) -> setPhoneFocusHighlight(view, hasFocus));
        binding.pwdEt.setOnFocusChangeListener((view, hasFocus) -> setPwdFocusHighlight(view, hasFocus));
        binding.newPwdEt.setOnFocusChangeListener((view, hasFocus) -> setCodeFocusHighlight(view, hasFocus));
        binding.newPwdAgainEt.setOnFocusChangeListener((view, hasFocus) -> setRepeatFocusHighlight(view, hasFocus));
        // The two eye toggles act independently, so the new and repeated passwords can be shown in
        // different modes.
        binding.newPwdVisibilityCb.setOnCheckedChangeListener((buttonView, isChecked) -> toggleNewPwdVisibility(buttonView, isChecked));
        binding.againPwdVisibilityCb.setOnCheckedChangeListener((buttonView, isChecked) -> toggleRepeatPwdVisibility(buttonView, isChecked));
        // smsCodeTv opens the picture-code dialog rather than sending a code itself.
        binding.smsCodeTv.setOnClickListener(new ForgetPwdPictureCodeClickListener(this));

        binding.sureBtn.setOnClickListener(this::onSubmitClicked);
    }

    private void setPwdFocusHighlight(View view, boolean hasFocus) {
        binding.pwdEtLine.setSelected(hasFocus);
    }

    private void setCodeFocusHighlight(View view, boolean hasFocus) {
        binding.newPwdEtLine.setSelected(hasFocus);
    }

    private void setRepeatFocusHighlight(View view, boolean hasFocus) {
        binding.newPwdAgainEtLine.setSelected(hasFocus);
    }

    /**
     * Switches between plain and masked display, then puts the cursor back at the end of the new
     * password.
     */
    private void toggleNewPwdVisibility(CompoundButton buttonView, boolean isChecked) {
        binding.newPwdEt.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        Editable text = binding.newPwdEt.getText();
        if (text != null) {
            binding.newPwdEt.setSelection(text.length());
        }
    }

    private void toggleRepeatPwdVisibility(CompoundButton buttonView, boolean isChecked) {
        binding.newPwdAgainEt.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        Editable text = binding.newPwdAgainEt.getText();
        if (text != null) {
            binding.newPwdAgainEt.setSelection(text.length());
        }
    }

    private void onSubmitClicked(View view) {
        viewModel.resetPassword();
    }

    //============================================接收验证码验证成功的事件===========================
    @Override
    public void onResult(boolean success) {
        // codeSent follows the latest result, so a failure clears an earlier success; only success
        // starts the countdown of 60 on smsCodeTv.
        viewModel.codeSent = success;
        if (success) {
            binding.smsCodeTv.startCountdown(60);
        }
    }

    @Override
    public void onBackPressed() {
        // Posts the phone with an empty value before leaving.
        // AccountLoginPwdActivity.onInputEvent, for one, refills only its phone from this, because
        // the empty value leaves its password alone.
        EventBus.getDefault().post(new NameValue(viewModel.phone.get(), ""));
        super.onBackPressed();
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputEvent(NameValue nameValue) {
        // Same refill rule as the login screen: skipped while finishing, and a non-empty name or
        // value replaces the phoneEt or pwdEt text, after which the cursor moves to the end.
        if (!isFinishing() && nameValue != null) {
            if (!TextUtils.isEmpty(nameValue.getName())) {
                binding.phoneEt.setText(nameValue.getName());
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

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
        finish();
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }
}
