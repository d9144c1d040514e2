/*
 * Tests the password login screen by typing into its fields and clicking, against accounts created
 * on the test server through ScreenDriver. The screen is reached either through AppHelper's login
 * navigation or from the mine tab's header, and the started activity is then taken with openNext.
 * The tests cover a successful login, with its stored token, phone and password, and the phone
 * filled in on the next visit. They check refusals for empty fields and a wrong password, together
 * with the password visibility and clear controls. They also check that each of the three links
 * opens its screen, whose typed phone comes back to this page after that screen's back arrow.
 */
package cc.app.cpt.account.activity.login;

import static cc.jallarel.zxwk.cpt.account.AccountSteps.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import cc.jallarel.zxwk.cpt.account.activity.AccountForgetPwdActivity;
import cc.jallarel.zxwk.cpt.account.activity.register.RegisterStorageActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.mine.MineMainFragment;

/** Password login /account/login/pwd, reached from the mine tab's login header. */
public class AccountLoginPwdActivityTest extends AppTestCase {
    /**
     * Navigation only starts the login activity; the test takes the opened instance with openNext.
     */
    private AccountLoginPwdActivity openLogin() throws Exception {
        AppHelper.navigateToLoginPage();
        return openNext();
    }

    /**
     * Both fields are set before the click so the screen's checks see the new text; passing an
     * empty string exercises those checks.
     */
    private static void login(AccountLoginPwdActivity page, String phone, String pwd) {
        page.binding.phoneEt.setText(phone);
        page.binding.pwdEt.setText(pwd);
        page.binding.loginBtn.performClick();
    }

    @Test
    public void passwordLoginStoresTheSessionClosesAndTheNextVisitShowsThePhone() throws Exception {
        server().createAccount("13900000001", "pwduser", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        MineMainFragment mine = (MineMainFragment) main.getSupportFragmentManager().findFragmentByTag("mineMainFragment");
        mine.binding.logoutLayoutTop.getRoot().performClick(); // the "点击登录" header
        AccountLoginPwdActivity page = openNext();
        login(page, "13900000001", "secret123");
        // The login answer arrives later, so the test waits for the page to close instead of
        // asserting at once.
        waitUntil(page::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getToken().isEmpty());
        assertEquals("13900000001", AppPreferences.getPhoneNum());
        // The password is stored exactly as typed, next to the phone.
        assertEquals("secret123", AppPreferences.getPwd());
        // Opening the login screen again shows the stored phone in its field.
        assertEquals("13900000001", openLogin().binding.phoneEt.getText().toString());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefusedAndTheFieldButtonsWork() throws Exception {
        server().createAccount("13900000002", "pwduser2", "secret123");
        AccountLoginPwdActivity page = openLogin();
        login(page, "", "secret123");
        // Each empty field is refused with its own hint as the toast, the phone checked before the
        // password.
        assertEquals(page.getString(R.string.account_login_pwd_phone_username_hint), ShadowToast.getTextOfLatestToast());
        login(page, "13900000002", "");
        assertEquals(page.getString(R.string.account_login_pwd_pwd_hint), ShadowToast.getTextOfLatestToast());
        page.binding.pwdVisibilityCb.setChecked(true);
        assertTrue(page.binding.pwdEt.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        page.binding.backIv.performClick(); // the phone's clear button, shown while it has text
        // Moves the clock so work queued by the clear click runs before the field and the button
        // are checked.
        advance(100);
        assertEquals("", page.binding.phoneEt.getText().toString());
        assertEquals(View.GONE, page.binding.backIv.getVisibility());
        login(page, "13900000002", "wrong-pass");
        // A wrong password leaves the page open and stores no token; the test waits until the
        // server's error appears as the toast.
        waitUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertTrue(AppPreferences.getToken().isEmpty());
    }

    @Test
    public void theBackArrowsCloseTheAccountScreensAndHandThePhoneBack() throws Exception {
        // Opened directly, without the mine tab or an account, since only the links and back
        // arrows are tested.
        ActivityController<AccountLoginPwdActivity> login = Robolectric.buildActivity(AccountLoginPwdActivity.class).setup();
        AccountLoginPwdActivity page = login.get();
        // The two arrays are paired by index: the link at each position must open the screen at
        // the same position.
        int[] links = {R.id.smsCodeTv, R.id.registerTv, R.id.forgetPwd};
        Class<?>[] screens = {AccountLoginSmsCodeActivity.class, RegisterStorageActivity.class, AccountForgetPwdActivity.class};
        for (int i = 0; i < links.length; i++) {
            page.findViewById(links[i]).performClick();
            Activity other = openNext();
            assertEquals(screens[i], other.getClass());
            // The login page is paused and stopped as it would be beneath another screen, then
            // restarted after that screen's back arrow, so the phone arrives through the normal
            // resume path.
            login.pause().stop();
            // Each pass types a different phone, "13900000010" to "13900000012", so a phone left
            // from the previous pass cannot satisfy the check.
            firstField(other.getWindow().getDecorView()).setText("1390000001" + i);
            other.findViewById(R.id.backIv).performClick(); // the title's back arrow
            login.restart().resume();
            advance(100);
            assertEquals("1390000001" + i, page.binding.phoneEt.getText().toString());
        }
        // With no screen above it, the login page's own back arrow closes it.
        page.findViewById(R.id.backIv).performClick();
        assertTrue(page.isFinishing());
    }

    /** The first input field on a screen: the phone on each account screen. */
    private static EditText firstField(View view) {
        // Searches depth first in child order and returns the first EditText found, or null when
        // the tree has none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The loop runs only for view groups; any other view that is not an EditText falls through
        // to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstField(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
