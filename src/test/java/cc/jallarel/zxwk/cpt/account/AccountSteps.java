package cc.jallarel.zxwk.cpt.account;

import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import account.PictureCodeViewModel;
import ui.login.PictureCodeDialog;

/** Steps the account tests share: open what the app asked for, read and enter a captcha. */
public final class AccountSteps {
    private AccountSteps() {
    }

    /** The next page the app asks to open, waiting while server answers arrive. */
    public static Intent awaitNext() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the next page the app asks for, as the system would. */
    public static <T extends Activity> T openNext() throws Exception {
        return open(awaitNext());
    }

    /** The code drawn in the captcha image at url, as a person reads it off the picture. */
    public static String codeShownIn(String imageUrl) {
        String uuid = imageUrl.substring(imageUrl.lastIndexOf('/') + 1, imageUrl.lastIndexOf('.'));
        return server().captchaCode(uuid);
    }

    /** The captcha dialog a page shows, once its image has arrived. */
    public static PictureCodeDialog captchaDialog(FragmentActivity page) {
        PictureCodeDialog shown = (PictureCodeDialog) dialog(page, "PictureCodeDialog");
        waitUntil(() -> captchaUrl(shown) != null);
        return shown;
    }

    public static String captchaUrl(PictureCodeDialog shown) {
        return ViewModelProviders.of(shown).get(PictureCodeViewModel.class).captchaImage.getValue();
    }

    /** Types the code the dialog's image shows and confirms; waits until the dialog is gone. */
    public static void solveCaptcha(FragmentActivity page) {
        PictureCodeDialog shown = captchaDialog(page);
        shown.binding.pictureCodeEditText.setText(codeShownIn(captchaUrl(shown)));
        shown.binding.sureText.performClick();
        waitUntil(() -> page.getSupportFragmentManager().findFragmentByTag("PictureCodeDialog") == null);
    }
}
