package cc.jallarel.zxwk.cpt.mine.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.waitUntil;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import account.binding.DialogPictureCodeBinding;
import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import stubs.launcher.ScreenDriver;
import account.PictureCodeViewModel;

/** Changing the password from settings: captcha, SMS code, new password, then the login page. */
public class ModifyPswActivityTest extends MineTestCase {
    @Test
    public void theNewPasswordIsSetAndTheLoginPageOpens() throws Exception {
        String phone = "13800000801";
        login(phone, "changer801");
        openMineTab().binding.localMenuList.getChildAt(5).performClick();
        SettingActivity settings = open(nextStartedActivity());
        settings.binding.editPasswordLayout.performClick();
        ModifyPswActivity psw = open(nextStartedActivity());
        assertEquals(phone, psw.binding.tipsText.getText().toString());

        psw.binding.confirmButton.performClick();
        DialogFragment captcha = dialog(psw, "PictureCodeDialog");
        PictureCodeViewModel captchaModel = ViewModelProviders.of(captcha).get(PictureCodeViewModel.class);
        waitUntil(() -> captchaModel.captchaImage.getValue() != null);
        String url = captchaModel.captchaImage.getValue();
        String uuid = url.substring(url.lastIndexOf('/') + 1, url.length() - 4);
        DialogPictureCodeBinding captchaView = DataBindingUtil.getBinding(captcha.getView());
        captchaView.pictureCodeEditText.setText(ScreenDriver.server().captchaCode(uuid));
        captchaView.sureText.performClick();
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));   // the app has the answer, not only the server

        psw.binding.oldPasswordInput.setText(ScreenDriver.server().issuedSmsCode(phone, "reset_pass"));
        psw.binding.newPasswordInput.setText("newpass88");
        psw.binding.cancelButton.performClick();
        waitUntil(psw::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHelper.isLoggedIn());
        assertEquals(AccountLoginPwdActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals(102, post("login", "user=" + phone + "&pass=newpass88").get("code").getAsInt());
    }
}
