package ui.login;

import static cc.jallarel.zxwk.cpt.account.AccountSteps.captchaDialog;
import static cc.jallarel.zxwk.cpt.account.AccountSteps.captchaUrl;
import static cc.jallarel.zxwk.cpt.account.AccountSteps.codeShownIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.account.activity.AccountForgetPwdActivity;

/** The picture captcha dialog, as the forgotten-password screen opens it. */
public class PictureCodeDialogTest extends AppTestCase {
    @Test
    public void anEmptyOrWrongCaptchaIsRefusedAndTappingTheImageRefreshesIt() {
        server().createAccount("13900000201", "captchauser", "secret123");
        AccountForgetPwdActivity page = Robolectric.buildActivity(AccountForgetPwdActivity.class).setup().get();
        page.binding.phoneEt.setText("13900000201");
        page.binding.smsCodeTv.performClick();
        PictureCodeDialog shown = captchaDialog(page);
        // Only the first three and last four digits of the number are shown.
        assertTrue(texts(shown.getDialog().getWindow().getDecorView()).contains("139****0201"));
        // the served captcha (120x44, scaled to fit) replaces the 2:1 placeholder
        waitUntil(() -> shown.binding.pictureCodeImage.getDrawable().getIntrinsicWidth() * 44
                > shown.binding.pictureCodeImage.getDrawable().getIntrinsicHeight() * 110);
        // The code field is still empty here, so the submission is refused locally.
        shown.binding.sureText.performClick();
        assertEquals(page.getString(R.string.account_input_picture_code_hint), ShadowToast.getTextOfLatestToast());

        String first = captchaUrl(shown);
        shown.binding.pictureCodeImage.performClick();
        // The new URL arrives from the backend on the main thread, so the wait keeps idling the
        // looper until the URL changes.
        waitUntil(() -> !first.equals(captchaUrl(shown)));
        // The answer always differs from the drawn code: 1111 if the image shows 0000, otherwise
        // 0000.
        String wrong = codeShownIn(captchaUrl(shown)).equals("0000") ? "1111" : "0000";
        shown.binding.pictureCodeEditText.setText(wrong);
        advance(1000);
        shown.binding.sureText.performClick();
        waitUntil(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the same dialog instance on screen under its tag.
        assertSame(shown, page.getSupportFragmentManager().findFragmentByTag("PictureCodeDialog"));
        assertFalse(page.viewModel.codeSent);
        // The SMS button never switches to its countdown label.
        assertNotEquals("60秒", page.binding.smsCodeTv.getText().toString());
    }
}
