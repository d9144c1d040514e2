/*
 * Runs the SMS-code login screen through BaseMvvmActivity's hooks. initView prefills the routed
 * phone, and initListener attaches one listener class per button; each listener holds this
 * activity so it can reach its viewModel. PictureCodeDialog reports back through onResult, which
 * starts the resend countdown. Phone numbers pass between screens as NameValue events: the screen
 * publishes one on back press and takes one in through onInputEvent.
 */
package cc.app.cpt.account.activity.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import account.SmsLoginViewModel;
import account.binding.LoginSmsBinding;
import com.appbyme.app239109.R;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import model.NameValue;
import ui.login.PictureCodeDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 短信登录
 */
@Route(path = "/account/login/smscode")
public class AccountLoginSmsCodeActivity extends BaseMvvmActivity<SmsLoginViewModel, LoginSmsBinding> implements PictureCodeDialog.Callback {
    /**
     * Filled by the ARouter injector from the "phoneStr" extra; it is package-private so that
     * injector can assign it directly.
     */
    @Autowired(name = "phoneStr")
    String phoneStr;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_login_sms_code;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void initView() {
        binding.titleInclude.titleText.setText(getString(R.string.account_login));
        binding.titleInclude.backImage.setOnClickListener(v -> onBackPressed());

        // Posted so it runs after layout, because before the first measure pass the scroll view's
        // measured height is still 0.
        binding.scrollView.post(() -> adjustLayoutHeight());

        // Prefills only when a number was routed in; both null and "" skip this step.
        if (!TextUtils.isEmpty(phoneStr)) {
            viewModel.phone.set(phoneStr);
            binding.phoneEt.post(() -> placeCursorAtPhoneEnd());
        }
    }

    /**
     * Copies the scroll view's measured height onto mainLayout, so a 1600 px measurement gives
     * mainLayout 1600 px; the cast needs a parent that issues FrameLayout.LayoutParams.
     */
    private void adjustLayoutHeight() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.mainLayout.getLayoutParams();
        params.height = binding.scrollView.getMeasuredHeight();
        binding.mainLayout.setLayoutParams(params);
    }

    private void placeCursorAtPhoneEnd() {
        binding.phoneEt.setSelection(binding.phoneEt.getText().length());
    }

    @Override
    protected void initListener() {
        // Each listener keeps this activity and routes its click through the single-click aspect.
        binding.smsCodeTv.setOnClickListener(new SmsLoginPictureCodeClickListener(this));
        binding.pwdLoginTv.setOnClickListener(new SmsLoginPwdLoginClickListener(this));
        binding.registerTv.setOnClickListener(new SmsLoginRegisterClickListener(this));
        binding.doLoginBtn.setOnClickListener(new SmsLoginSubmitClickListener(this));
        binding.phoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            setPhoneFocusState(v, hasFocus);
        });
        binding.smsCodeEt.setOnFocusChangeListener((v, hasFocus) -> {
            setCodeFocusState(v, hasFocus);
        });
    }

    private void setPhoneFocusState(View v, boolean focus) {
        binding.phoneEtLine.setSelected(focus);
    }

    private void setCodeFocusState(View v, boolean focus) {
        binding.smsCodeEtLine.setSelected(focus);
    }

    /**
     * Closes this screen as soon as any login event arrives.
     */
    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {
        finish();
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

    /**
     * Must match the generic argument, because the click listeners cast viewModel to
     * SmsLoginViewModel.
     */
    @Override
    @NonNull
    protected Class<SmsLoginViewModel> getViewModelClass() {
        return SmsLoginViewModel.class;
    }

    /**
     * Callback from PictureCodeDialog. codeSent records the outcome even on failure, and only
     * success starts the send-code view's countdown with 60.
     */
    @Override
    public void onResult(boolean isSuccess) {
        viewModel.codeSent = isSuccess;
        if (isSuccess) {
            binding.smsCodeTv.startCountdown(60);
        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.log("eventbus post");
        // Publishes the current phone with an empty value before leaving, so NameValue subscribers
        // can prefill it; a null phone is passed on as it is.
        EventBus.getDefault().post(new NameValue(viewModel.phone.get(), ""));
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputEvent(NameValue data) {
        // A finishing screen ignores events, and null data or an empty name leaves the phone field
        // unchanged.
        if (isFinishing()) {
            return;
        }
        if (data != null) {
            if (!TextUtils.isEmpty(data.getName())) {
                binding.phoneEt.setText(data.getName());
                binding.phoneEt.post(() -> placeCursorAtPhoneTextEnd());
            }
        }
    }

    private void placeCursorAtPhoneTextEnd() {
        binding.phoneEt.setSelection(binding.phoneEt.getText().length());
    }

}
