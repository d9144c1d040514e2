/*
 * Tests the launcher page: privacy consent on first launch, the countdown to the guide, skipping
 * to the main page, tapping the splash image, a failed splash request and the double back press.
 * Tests that call markFirstTimeDone run as a later launch; the others run as a first launch with
 * the consent dialog. The pages started are read in order with nextStartedActivity.
 */
package cc.jallarel.zxwk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.appbyme.app239109.R;

import org.junit.Test;

import cc.jallarel.zxwk.AppTestCase;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import stubs.launcher.ScreenDriver;

/** J2 splash and J3 privacy consent, from the launcher page. */
public class SplashActivityTest extends AppTestCase {
    private SplashActivity launch() {
        // Calls server() first so the server exists before the page sends its requests.
        ScreenDriver.server();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstLaunchAsksConsentThenCountsDownToTheGuide() {
        ScreenDriver.server().setPrivacyText("<p>隐私条款正文</p>");
        SplashActivity splash = launch();
        DialogFragment privacy = dialog(splash, "agreement");
        // texts collects the dialog's shown text, which must include the paragraph given to
        // setPrivacyText.
        assertTrue(texts(privacy.getDialog().getWindow().getDecorView()).toString().contains("隐私条款正文"));

        privacy.getDialog().findViewById(R.id.ensureTv).performClick();
        // After consent the clock moves 2.1 seconds and the countdown reads 4; one more second
        // takes it to 3.
        advance(2100);
        TextView countdown = splash.findViewById(R.id.countDownTv);
        assertEquals("跳过 4", countdown.getText().toString());
        advance(1000);
        assertEquals("跳过 3", countdown.getText().toString());
        // Another four seconds take the countdown past its end, and the guide is started.
        advance(4000);
        Intent next = nextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // Finishing the first launch clears the first-time flag.
        assertFalse(AppPreferences.isFirstTime());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancellingConsentClosesTheApp() {
        SplashActivity splash = launch();
        dialog(splash, "agreement").getDialog().findViewById(R.id.cancelTv).performClick();
        assertTrue(splash.isFinishing());
        // Cancelling starts no page at all.
        assertNull(nextStartedActivity());
    }

    @Test
    public void laterLaunchSkipsToTheMainPageOnTap() {
        AppPreferences.markFirstTimeDone();
        SplashActivity splash = launch();
        // A tap on the countdown skips the wait and starts the main page.
        splash.findViewById(R.id.countDownTv).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingTheSplashImageRoutesOnThenOpensItsLink() {
        AppPreferences.markFirstTimeDone();
        ScreenDriver.server().addBanner(16, 0, "splash", null, "thread-12");
        SplashActivity splash = launch();
        // The image is clicked again on each poll until the splash answer has arrived and a click
        // closes the page.
        waitUntil(() -> {
            splash.findViewById(R.id.adIv).performClick();
            return splash.isFinishing();
        });
        // the latest page comes first: the linked thread, opened over the main page
        assertEquals("12", nextStartedActivity().getStringExtra("tid"));
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSplashRequestGoesOnAtOnce() {
        AppPreferences.markFirstTimeDone();
        ScreenDriver.server();
        String base = System.getProperty("app.base.url");
        // Points the app at a local port where no server answers, so the splash request fails.
        System.setProperty("app.base.url", "http://127.0.0.1:1/");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitUntil(splash::isFinishing);
            assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        } finally {
            System.setProperty("app.base.url", base);
        }
    }

    @Test
    public void backNeedsTwoPressesWithinTwoSeconds() {
        AppPreferences.markFirstTimeDone();
        SplashActivity splash = launch();
        // The first press only shows the exit hint; the second, within the two seconds the test
        // names, closes the page.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(splash.getString(R.string.app_logout_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(splash.isFinishing());
    }
}
