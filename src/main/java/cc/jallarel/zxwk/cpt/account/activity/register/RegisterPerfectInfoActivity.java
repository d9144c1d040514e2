/*
 * Screen for finishing registration once the phone step is done. It is reached by route, and its
 * phone number is injected into an autowired field. Its init hooks bind the view model to the
 * layout, set the title and back button, stretch the main layout to the scroll view's measured
 * height, and attach listeners. The completion button goes through
 * PerfectInfoCompleteClickListener, which calls the view model's register with phone. A login
 * event closes the screen.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import account.RegisterViewModel;
import account.binding.ActivityRegisterPerfectInformationBinding;
import com.appbyme.app239109.R;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/register/complete")
public class RegisterPerfectInfoActivity
        extends BaseMvvmActivity<RegisterViewModel, ActivityRegisterPerfectInformationBinding> {
    @Autowired(name = "phoneStr")
    String phone;

    @NonNull
    @Override
    protected Class<RegisterViewModel> getViewModelClass() {
        return RegisterViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_register_perfect_information;
    }

    @Override
    protected void initView() {
        binding.titleLayout.titleText.setText(getString(R.string.account_perfect_info));
        binding.titleLayout.backImage.setOnClickListener(v -> onBackPressed());
        // Posted so it runs after layout, when the scroll view has a measured height. Read any
        // earlier, the height could still be 0.
        binding.scrollView.post(this::onCancel2);
    }

    private void onCancel2() {
        // The cast assumes mainLayout's parent is a FrameLayout. With any other parent it fails at
        // runtime.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.mainLayout.getLayoutParams();
        // Gives the content the full visible height of the scroll view, so it fills the screen
        // even when it is shorter than the screen.
        params.height = binding.scrollView.getMeasuredHeight();
        binding.mainLayout.setLayoutParams(params);
    }

    @Override
    protected void initListener() {
        // The completion button gets the aspect-routed listener. The focus and visibility handlers
        // below act on plain views only.
        binding.doCompleteButton.setOnClickListener(new PerfectInfoCompleteClickListener(this));
        binding.nickNameEditText.setOnFocusChangeListener(this::onFirstFieldFocusChange);
        binding.pwdEditText.setOnFocusChangeListener(this::onPasswordFocusChange);
        binding.pwdVisibilityCheck.setOnCheckedChangeListener(this::onPasswordVisibilityChanged);
    }

    @Override
    protected void initRequest() {

    }

    private void onFirstFieldFocusChange(View v, boolean hasFocus) {
        // While the nickname field has focus its underline is selected, so the underline's
        // drawable can show a focused state.
        binding.nickNameLine.setSelected(hasFocus);
    }

    private void onPasswordFocusChange(View v, boolean hasFocus) {
        binding.pwdLine.setSelected(hasFocus);
    }

    private void onPasswordVisibilityChanged(CompoundButton button, boolean isChecked) {
        // Checked shows the password as plain text. Unchecked masks it again.
        binding.pwdEditText.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        final Editable text = binding.pwdEditText.getText();
        // Puts the cursor back at the end of the text after the transformation changes. Nothing is
        // done if getText returns null.
        if (text != null) {
            binding.pwdEditText.setSelection(text.length());
        }
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
        // Any login event ends this screen. Logout events are ignored.
        finish();
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }
}
