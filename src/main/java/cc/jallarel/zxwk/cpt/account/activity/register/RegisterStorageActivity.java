/*
 * Phone registration screen that collects a phone number, an image captcha and an SMS code. The
 * register button is clickable only while the agreement box is checked, and the screen links to
 * the agreement page and to login. On start it copies the routed phone into the view model,
 * observes the captcha to load its image and registerSucceeded to start a 60 countdown on
 * smsCodeTv, and requests a captcha. Phone numbers pass between screens as EventBus NameValue
 * events: onBackPressed posts the current phone, and onInputEvent fills the phone field from a
 * received event.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import account.PhoneRegisterViewModel;
import account.binding.RegisterBinding;
import com.appbyme.app239109.R;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import model.NameValue;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import user.data.CaptchaResponse;

@Route(path = "/account/register/storage")
public class RegisterStorageActivity
        extends BaseMvvmActivity<PhoneRegisterViewModel, RegisterBinding> {
    @Autowired(name = "phoneStr")
    String phone;

    @NonNull
    @Override
    protected Class<PhoneRegisterViewModel> getViewModelClass() {
        return PhoneRegisterViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);

        // Only a non-empty number is copied.
        if (!TextUtils.isEmpty(phone)) {
            viewModel.phone.set(phone);
            // Posted so the selection is set after pending view updates, leaving the cursor after
            // the last digit.
            binding.phoneEt.post(this::moveCursorToPhoneEnd);
        }

        viewModel.captchaInfo.observe(this, this::loadImage);
        // Each true value passes 60 to smsCodeTv.startCountdown. A false value does nothing.
        viewModel.registerSucceeded.observe(this, this::onLoadingChanged);
    }

    private void moveCursorToPhoneEnd() {
        binding.phoneEt.setSelection(binding.phoneEt.getText().length());
    }

    private void loadImage(CaptchaResponse response) {
        // Loads the captcha image from the response URL into deleteIv, with the placeholder shown
        // until the image arrives.
        Glide.with(binding.deleteIv).load(response.getCaptchaUrl())
                .placeholder(R.drawable.common_default_holder_wid_match)
                .into(binding.deleteIv);
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            // Unboxes the Boolean, so the view model must never emit null here.
            binding.smsCodeTv.startCountdown(60);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_register;
    }

    @Override
    protected void initView() {
        binding.titleInclude.titleText.setText(getString(R.string.account_register));
        binding.titleInclude.backImage.setOnClickListener(v -> onBackPressed());
        binding.titleInclude.rightText.setText(getString(R.string.account_login));
        binding.titleInclude.rightText.setVisibility(View.VISIBLE);
        binding.scrollView.post(this::adjustLayoutHeight);
        binding.agreeCb.setOnCheckedChangeListener(this::onAgreeChanged);
    }

    private void adjustLayoutHeight() {
        // Same height fix as the perfect-info screen. It runs after layout and assumes
        // mainLayout's parent is a FrameLayout.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.mainLayout.getLayoutParams();
        params.height = binding.scrollView.getMeasuredHeight();
        binding.mainLayout.setLayoutParams(params);
    }

    private void onAgreeChanged(CompoundButton buttonView, boolean isChecked) {
        // While the box is checked the button is clickable with the normal background. Unchecked,
        // it gets the disabled background and stops taking clicks. The view model's agreedProtocol
        // keeps the same flag.
        if (isChecked) {
            binding.registerBtn.setClickable(true);
            binding.registerBtn.setBackground(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.common_stroke_nor_btn_bg));
        } else {
            binding.registerBtn.setBackground(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.common_stroke_nor_btn_bg_unclickeable));
            binding.registerBtn.setClickable(false);
        }
        viewModel.agreedProtocol = isChecked;
        // Setting the state the box already has does not call this listener again, since
        // CompoundButton only reports actual changes.
        binding.agreeCb.setChecked(isChecked);
    }

    private void onPhoneFocusChange(View view, boolean hasFocus) {
        binding.phoneEtLine.setSelected(hasFocus);
    }

    @Override
    protected void initListener() {
        binding.phoneEt.setOnFocusChangeListener(this::onPhoneFocusChange);
        // Each field selects the underline paired with it on focus: pwdEt goes to pwdEtLine and
        // smsCodeEt to smsCodeEtLine.
        binding.pwdEt.setOnFocusChangeListener(this::onCodeFocusChange);
        binding.smsCodeEt.setOnFocusChangeListener(this::onPasswordFocusChange);
        binding.agreementTv.setOnClickListener(new RegisterAgreementClickListener(this));
        binding.titleInclude.rightText.setOnClickListener(new RegisterLoginClickListener(this));
        binding.deleteIv.setOnClickListener(this::onSendCodeClick);
        binding.deleteIv.setOnClickListener(this::onResendCodeClick);
        // smsCodeTv requests the SMS code. It is also the view that counts down when
        // registerSucceeded turns true.
        binding.smsCodeTv.setOnClickListener(this::onNextClick);
        // Submitting goes through the aspect-routed RegisterSubmitClickListener, which calls the
        // view model's register().
        binding.registerBtn.setOnClickListener(new RegisterSubmitClickListener(this));
    }

    @Override
    protected void initRequest() {
        // Requests the first captcha when the screen opens. Clicks on deleteIv fetch a new one.
        viewModel.fetchCaptcha();
    }

    private void onCodeFocusChange(View v, boolean hasFocus) {
        binding.pwdEtLine.setSelected(hasFocus);
    }

    private void onPasswordFocusChange(View v, boolean hasFocus) {
        binding.smsCodeEtLine.setSelected(hasFocus);
    }

    private void onSendCodeClick(View v) {
        viewModel.fetchCaptcha();
    }

    private void onResendCodeClick(View v) {
        viewModel.fetchCaptcha();
    }

    private void onNextClick(View v) {
        viewModel.sendSmsCode();
    }

    @Override
    public void onBackPressed() {
        // Posts the current phone as the name, with an empty value, before leaving, so a listening
        // screen can prefill its field. The login link leaves through this path too.
        EventBus.getDefault().post(new NameValue(viewModel.phone.get(), ""));
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInputEvent(NameValue name) {
        // Ignores events that arrive while finishing, and events with a null or empty name, so an
        // empty number never clears the field.
        if (!isFinishing()) {
            if (name != null && !TextUtils.isEmpty(name.getName())) {
                // Setting the text leaves the cursor at the start, so the next step moves it to
                // the end.
                binding.phoneEt.setText(name.getName());
                // Posted so the selection runs after the new text is in place.
                binding.phoneEt.post(this::onCancel2);
            }
        }
    }

    private void onCancel2() {
        binding.phoneEt.setSelection(binding.phoneEt.getText().length());
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
        // A login event closes this screen. Logout events are ignored.
        finish();
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }
}
