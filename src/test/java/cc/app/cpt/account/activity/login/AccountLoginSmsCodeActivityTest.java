/*
 * Tests the SMS-code login screen, reached from the password screen, against accounts on the test
 * server. A code is requested through a captcha that solveCaptcha completes, then read back from
 * the server with issuedSmsCode and typed in. The tests check the stored session and that both
 * account screens close. They also check that the phone is handed between the two screens, and
 * that an empty phone or a code never sent is refused.
 */
package cc.app.cpt.account.activity.login;

import static cc.jallarel.zxwk.cpt.account.AccountSteps.openNext;
import static cc.jallarel.zxwk.cpt.account.AccountSteps.solveCaptcha;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;

/** SMS-code login /account/login/smscode, reached from the password screen's link. */
public class AccountLoginSmsCodeActivityTest extends AppTestCase {
    /**
     * Kept so the first test can check that the password page closes too after an SMS login.
     */
    private AccountLoginPwdActivity pwdPage;

    private AccountLoginSmsCodeActivity openSmsLogin(String phone) throws Exception {
        AppHelper.navigateToLoginPage();
        pwdPage = openNext();
        pwdPage.binding.phoneEt.setText(phone);
        // The link clicked is the view bound as agreementTv; the phone set just before must show
        // up on the SMS screen.
        pwdPage.binding.agreementTv.performClick();
        return openNext();
    }

    @Test
    public void smsLoginSendsACodeThroughTheCaptchaAndClosesEveryAccountScreen() throws Exception {
        server().createAccount("13900000101", "smsuser", "secret123");
        AccountLoginSmsCodeActivity page = openSmsLogin("13900000101");
        assertEquals("13900000101", page.binding.phoneEt.getText().toString());
        page.binding.smsCodeTv.performClick();
        solveCaptcha(page);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // After sending, the code button shows its countdown, starting at 60 seconds.
        assertEquals("60秒", page.binding.smsCodeTv.getText().toString());

        page.binding.doLoginBtn.performClick();
        // Login with no code typed is refused with the code hint.
        assertEquals(page.getString(R.string.account_input_sms_code_hint), ShadowToast.getTextOfLatestToast());
        // The code is read from the server for this phone and the "login" purpose.
        page.binding.smsCodeEt.setText(server().issuedSmsCode("13900000101", "login"));
        page.binding.doLoginBtn.performClick();
        waitUntil(page::isFinishing);
        assertTrue(pwdPage.isFinishing());
        assertEquals("13900000101", AppPreferences.getPhoneNum());
        assertTrue(AppPreferences.getToken().length() > 0);
        // An SMS login stores no password, unlike the password login.
        assertNull(AppPreferences.getPwd());
    }

    @Test
    public void thePasswordLoginLinkHandsTheTypedPhoneToThePasswordPage() throws Exception {
        AccountLoginSmsCodeActivity page = openSmsLogin("13900000103");
        page.binding.phoneEt.setText("13900000104");
        page.binding.pwdLoginTv.performClick();
        AccountLoginPwdActivity pwd = openNext();
        assertEquals("13900000104", pwd.binding.phoneEt.getText().toString());
    }

    @Test
    public void anEmptyPhoneOrAnUnsentCodeIsRefused() {
        // Built directly with no phone, so the code button must refuse before any captcha dialog
        // opens.
        AccountLoginSmsCodeActivity page = Robolectric.buildActivity(AccountLoginSmsCodeActivity.class).setup().get();
        page.binding.smsCodeTv.performClick();
        assertEquals(page.getString(R.string.account_login_pwd_phone_hint), ShadowToast.getTextOfLatestToast());
        assertNull(page.getSupportFragmentManager().findFragmentByTag("PictureCodeDialog"));
        page.binding.phoneEt.setText("13900000102");
        page.binding.smsCodeEt.setText("123456");
        page.binding.doLoginBtn.performClick();
        // A typed code is still refused while none has been sent from this screen.
        assertEquals(page.getString(R.string.account_get_sms_code_first), ShadowToast.getTextOfLatestToast());
    }
}
