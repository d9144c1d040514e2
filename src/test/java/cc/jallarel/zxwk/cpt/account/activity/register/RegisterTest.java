/*
 * Tests the two registration steps together and apart. The first test walks from the login page
 * through the picture code and SMS code to the second step. It checks that the login and register
 * pages finish with the phone and token stored, and that the password then works on a fresh login.
 * The second test builds each step alone and clicks its button after filling one more field each
 * time. It also checks the agreement checkbox, the agreement link and the back icon.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import static cc.jallarel.zxwk.cpt.account.AccountSteps.awaitNext;
import static cc.jallarel.zxwk.cpt.account.AccountSteps.codeShownIn;
import static cc.jallarel.zxwk.cpt.account.AccountSteps.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;
import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.h5.activity.CommonWebPageActivity;

/** Registration: step 1 /account/register/storage, step 2 /account/register/complete. */
public class RegisterTest extends AppTestCase {
    @Test
    public void registeringInTwoStepsLogsInClosesTheAccountScreensAndThePasswordWorks() throws Exception {
        AppHelper.navigateToLoginPage();
        AccountLoginPwdActivity login = openNext();
        login.binding.phoneEt.setText("13900000301");
        login.binding.registerTv.performClick();
        RegisterStorageActivity step1 = openNext();
        // The phone typed on the login page is expected to arrive prefilled on step 1.
        assertEquals("13900000301", step1.binding.phoneEt.getText().toString());
        // The captcha info loads asynchronously when the page starts; reading it earlier would
        // give null.
        waitUntil(() -> step1.viewModel.captchaInfo.getValue() != null);
        // On this page the picture code goes into pwdEt. The second test confirms this: filling
        // pwdEt moves the refusal from the picture-code hint to the SMS-code hint.
        step1.binding.pwdEt.setText(codeShownIn(step1.viewModel.captchaInfo.getValue().getCaptchaUrl()));
        step1.binding.smsCodeTv.performClick();
        // The countdown label appears only after the server accepts the picture code and sends the
        // SMS.
        waitUntil(() -> "60秒".equals(step1.binding.smsCodeTv.getText().toString()));
        step1.binding.smsCodeEt.setText(server().issuedSmsCode("13900000301", "register"));
        step1.binding.registerBtn.performClick();
        // awaitNext is used instead of openNext so the "phoneStr" extra can be checked before step
        // 2 is created.
        Intent complete = awaitNext();
        assertEquals("13900000301", complete.getStringExtra("phoneStr"));

        RegisterPerfectInfoActivity step2 = open(complete);
        step2.binding.nickNameEditText.setText("newcomer");
        step2.binding.pwdEditText.setText("longenough1");
        step2.binding.doCompleteButton.performClick();
        // Completing step 2 finishes that page and also finishes step 1 and the login page.
        waitUntil(step2::isFinishing);
        assertTrue(step1.isFinishing() && login.isFinishing());
        assertEquals("13900000301", AppPreferences.getPhoneNum());
        assertFalse(AppPreferences.getToken().isEmpty());

        // After the stored user info is cleared, only the password is typed on the new login page;
        // the phone field is left as the page fills it.
        AppPreferences.clearUserInfo();
        AppHelper.navigateToLoginPage();
        AccountLoginPwdActivity again = openNext();
        again.binding.pwdEt.setText("longenough1");
        again.binding.loginBtn.performClick();
        waitUntil(again::isFinishing);
        assertFalse(AppPreferences.getToken().isEmpty());
    }

    @Test
    public void eachMissingFieldTheAgreementAndAShortPasswordAreChecked() throws Exception {
        RegisterStorageActivity step1 = Robolectric.buildActivity(RegisterStorageActivity.class).setup().get();
        waitUntil(() -> step1.viewModel.captchaInfo.getValue() != null);
        step1.binding.registerBtn.performClick();
        assertEquals(step1.getString(R.string.account_login_pwd_phone_hint), ShadowToast.getTextOfLatestToast());
        step1.binding.phoneEt.setText("13900000302");
        // The test clock moves a second before each repeated click on the same button, so
        // consecutive clicks lie a second apart.
        advance(1000);
        step1.binding.registerBtn.performClick();
        assertEquals(step1.getString(R.string.account_input_picture_code_hint), ShadowToast.getTextOfLatestToast());
        step1.binding.pwdEt.setText("1234");
        advance(1000);
        step1.binding.registerBtn.performClick();
        assertEquals(step1.getString(R.string.account_input_sms_code_hint), ShadowToast.getTextOfLatestToast());

        // The button's clickable state follows the agreement checkbox in both directions.
        step1.binding.agreeCb.setChecked(false);
        assertFalse(step1.binding.registerBtn.isClickable());
        step1.binding.agreeCb.setChecked(true);
        assertTrue(step1.binding.registerBtn.isClickable());
        step1.binding.agreementTv.performClick();
        // The agreement link starts the common web page with a fixed agreement URL.
        Intent agreement = awaitNext();
        assertEquals(CommonWebPageActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("https://agreement.example/share/xieyi.html", agreement.getStringExtra("url"));

        RegisterPerfectInfoActivity step2 = Robolectric.buildActivity(RegisterPerfectInfoActivity.class).setup().get();
        // "short7!" is seven characters long. It is set first, yet the nickname hint comes first,
        // which shows the nickname is checked before the password length.
        step2.binding.pwdEditText.setText("short7!");
        step2.binding.doCompleteButton.performClick();
        assertEquals(step2.getString(R.string.account_register_nick_name_hint), ShadowToast.getTextOfLatestToast());
        step2.binding.nickNameEditText.setText("someone");
        advance(1000);
        step2.binding.doCompleteButton.performClick();
        assertEquals(step2.getString(R.string.account_register_pwd_lenggth_hint), ShadowToast.getTextOfLatestToast());
        // The back icon finishes step 2.
        step2.findViewById(R.id.backIv).performClick();
        assertTrue(step2.isFinishing());
    }
}
