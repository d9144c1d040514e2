/*
 * Password change screen backed by PasswordViewModel. initData seeds the view model's phone from
 * AppPreferences, and confirmButton then opens a picture-code dialog through the single-click
 * aspect. cancelButton calls changePassword directly. As the dialog's Callback, onResult starts
 * the view model's countdown on confirmButton. The screen finishes once passwordResult emits a
 * non-null value. The three focus listeners mirror each input's focus into the selected state of a
 * separate line view.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.NonNull;

import app.mine.binding.SettingPasswordBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel5.PasswordViewModel;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.mine.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import ui.login.PictureCodeDialog;

@Route(path = "/mine/mine_setting/editpsw")
public class ModifyPswActivity extends BaseMvvmActivity<PasswordViewModel, SettingPasswordBinding> implements PictureCodeDialog.Callback {

    @NonNull
    @Override
    protected Class<PasswordViewModel> getViewModelClass() {
        return PasswordViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting_edtipsw;
    }

    @Override
    protected void initView() {
        binding.titleLayout.titleText.setText(getString(R.string.mine_setting_editpassword));
        binding.titleLayout.backImage.setOnClickListener(v -> finish());

        // Pairs by the code: tipsText drives oldPasswordLine, oldPasswordInput drives divider, and
        // newPasswordInput drives newPasswordLine.
        binding.tipsText.setOnFocusChangeListener(this::onConfirmPswFocusChange);
        binding.oldPasswordInput.setOnFocusChangeListener(this::onNewPswFocusChange);
        binding.newPasswordInput.setOnFocusChangeListener(this::onOldPswFocusChange);
    }

    private void onConfirmPswFocusChange(View v, boolean h) {
        // Selected is true while the input has focus and false once it loses it.
        binding.oldPasswordLine.setSelected(h);
    }

    private void onNewPswFocusChange(View v, boolean h) {
        binding.divider.setSelected(h);
    }

    private void onOldPswFocusChange(View v, boolean h) {
        binding.newPasswordLine.setSelected(h);
    }

    @Override
    protected void initListener() {
        // This click is routed through SingleClickAspect, unlike cancelButton's plain method
        // reference below.
        binding.confirmButton.setOnClickListener(new ModifyPswPictureCodeClickListener(this));
        binding.cancelButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View v) {
        // The view model reads its own bound fields; nothing is passed in from the views.
        viewModel.changePassword();
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);// 把View和ViewModel 绑定在一起
        // The picture-code listener reads this phone when opening the dialog, so it must be set
        // before confirmButton is clicked.
        viewModel.phone.set(AppPreferences.getPhoneNum());
        viewModel.passwordResult.observe(this, this::onPasswordChanged);
    }

    private void onPasswordChanged(Object o) {
        // Null emissions are ignored; any non-null value counts as success and closes the screen.
        if (o != null) {
            finish();
        }
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

    protected void onError(Throwable e) {

    }

    @Override
    public void onResult(boolean result) {
        // The result flag is ignored: true and false both start the countdown on confirmButton.
        viewModel.startCountdown(binding.confirmButton);
    }
}
