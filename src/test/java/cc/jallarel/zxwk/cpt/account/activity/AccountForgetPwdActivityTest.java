/*
 * Tests the forgotten-password screen both end to end and through its input checks. The first test
 * starts at the login page, passes the captcha and SMS code, sets a new password, and then uses
 * the reopened login page to show that the old password fails and the new one logs in. The second
 * builds the screen alone and fills one field per click, checking each refusal toast in order.
 * Both read accounts and issued codes from server(), and openNext takes pages from the
 * ScreenDriver queue of started activities.
 */
package cc.jallarel.zxwk.cpt.account.activity;

import static cc.jallarel.zxwk.cpt.account.AccountSteps.openNext;
import static cc.jallarel.zxwk.cpt.account.AccountSteps.solveCaptcha;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;
import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;

/** Forgotten password /account/forgetpwd, reached from the password screen's link. */
public class AccountForgetPwdActivityTest extends AppTestCase {
    @Test
    public void resettingStoresTheNewPasswordLogsOutAndOpensTheLoginWhereOnlyTheNewOneWorks() throws Exception {
        // The account must exist on the server before the flow starts. The stored token gives the
        // test a session it can check the reset clears.
        server().createAccount("13900000401", "forgetful", "oldpass123");
        AppPreferences.setToken("an-old-session");
        AppHelper.navigateToLoginPage();
        AccountLoginPwdActivity login = openNext();
        login.binding.phoneEt.setText("13900000401");
        login.binding.forgetPwdTv.performClick();
        AccountForgetPwdActivity page = openNext();
        page.binding.smsCodeTv.performClick();
        // solveCaptcha returns only after the dialog has gone, so the countdown label can be read
        // straight away; "60秒" shows the SMS code went out.
        solveCaptcha(page);
        assertEquals("60秒", page.binding.smsCodeTv.getText().toString());
        // The code typed here is the one the server issued for this phone under the "reset_pass"
        // purpose.
        page.binding.pwdEt.setText(server().issuedSmsCode("13900000401", "reset_pass"));
        page.binding.newPwdEt.setText("newpass456");
        page.binding.newPwdAgainEt.setText("newpass456");
        page.binding.sureBtn.performClick();

        // The toast and the preferences are checked only after openNext returns the new login
        // page. That page starts once the reset's server answer has arrived.
        AccountLoginPwdActivity relogin = openNext();
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppPreferences.getToken().isEmpty());
        assertEquals("newpass456", AppPreferences.getPwd());
        relogin.binding.pwdEt.setText("oldpass123");
        relogin.binding.loginBtn.performClick();
        // The server's refusal arrives asynchronously, so waitUntil polls for the toast instead of
        // asserting at once.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        relogin.binding.pwdEt.setText("newpass456");
        relogin.binding.loginBtn.performClick();
        // A successful login finishes the relogin page. By then the reset page and the first login
        // page must also be finishing.
        waitUntil(relogin::isFinishing);
        assertTrue(page.isFinishing() && login.isFinishing());
    }

    @Test
    public void anUnsentCodeEmptyFieldsAndUnequalPasswordsAreRefused() {
        // The activity is built directly, so no account or navigation is needed. Each click below
        // gets past one more check, in the order the page applies them.
        AccountForgetPwdActivity page = Robolectric.buildActivity(AccountForgetPwdActivity.class).setup().get();
        page.binding.phoneEt.setText("13900000402");
        page.binding.sureBtn.performClick();
        assertEquals(page.getString(R.string.account_get_sms_code_first), ShadowToast.getTextOfLatestToast());
        // The true result stands in for the captcha dialog's answer, so the next click gets past
        // the unsent-code check.
        page.onResult(true); // what the captcha dialog answers once the code is sent
        page.binding.sureBtn.performClick();
        assertEquals(page.getString(R.string.account_input_sms_code_hint), ShadowToast.getTextOfLatestToast());
        page.binding.pwdEt.setText("123456");
        page.binding.sureBtn.performClick();
        assertEquals(page.getString(R.string.account_forget_pwd_new_pwd_hint), ShadowToast.getTextOfLatestToast());
        page.binding.newPwdEt.setText("newpass456");
        page.binding.sureBtn.performClick();
        assertEquals(page.getString(R.string.account_forget_pwd_new_pwd_again_hint), ShadowToast.getTextOfLatestToast());
        // The repeat differs by one character, so only the equality check can refuse it.
        page.binding.newPwdAgainEt.setText("newpass457");
        page.binding.sureBtn.performClick();
        assertEquals(page.getString(R.string.account_pwd_twice_not_equal), ShadowToast.getTextOfLatestToast());
    }
}
