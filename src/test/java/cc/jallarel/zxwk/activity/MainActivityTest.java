/*
 * Tests the main page's tabs and its start-up ad dialog. Tabs are switched in three ways: by
 * tapping a tab button, by routing /app/mainpage with a page index, and by posting a CountBean on
 * the event bus. Each switch is checked by which tagged fragment is visible and by the status
 * bar's light flag. The ad tests publish a banner on the test server, or leave it out, and look
 * for the dialog tagged AdDialog.
 */
package cc.jallarel.zxwk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.advance;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbyme.app239109.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.state.CountBean;
import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.forum.activity.PostingDetailActivity;

/** J5 main page with its tabs, J6 start-up ad. */
public class MainActivityTest extends AppTestCase {
    private static boolean shown(MainActivity main, String tag) {
        // Throws if no fragment has the tag, so a missing tab fails the test rather than counting
        // as hidden.
        return main.getSupportFragmentManager().findFragmentByTag(tag).isVisible();
    }

    private static boolean darkStatusBar(MainActivity main) {
        // True when the light-status-bar flag is set, which draws dark status bar icons.
        return (main.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Test
    public void tabsSwitchByTapRouterAndEventAndBackTwiceLeaves() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(shown(main, "homepageFragment"));
        assertTrue(darkStatusBar(main));

        main.findViewById(R.id.rb_forum).performClick();
        assertTrue(shown(main, "forumMainFragment"));
        assertFalse(shown(main, "homepageFragment"));

        // the router's /app/mainpage reaches the running page, as the system does for a single-task page
        ARouter.getInstance().build("/app/mainpage").withInt("pageindex", 3).navigation();
        // Robolectric does not hand the intent to the running page by itself, so the test confirms
        // the single-task launch mode and delivers it with newIntent.
        Intent again = nextStartedActivity();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
        controller.newIntent(again);
        assertTrue(shown(main, "cardMainFragment"));
        assertFalse(shown(main, "forumMainFragment"));

        // The event's value 4 selects the mine tab, as pageindex 3 selected the card tab.
        EventBus.getDefault().post(new CountBean(4));
        assertTrue(shown(main, "mineMainFragment"));
        // The mine tab starts without the light flag while its header is not opaque; once the
        // setting is on, leaving and returning to the tab sets the flag.
        assertFalse(darkStatusBar(main));
        AppPreferences.setMineHeaderOpaque(true);
        main.findViewById(R.id.rb_homepage).performClick();
        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(darkStatusBar(main));
        AppPreferences.setMineHeaderOpaque(false);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press leaves the page open; the second one closes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void startUpAdOpensItsLinkAndCloses() {
        // The map returned holds the new banner's id under banner_id, used to remove it
        // afterwards.
        java.util.Map<String, Object> ad = server().addBanner(2, 0, "开屏广告", null, "thread-31");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            androidx.fragment.app.DialogFragment dialog = stubs.launcher.ScreenDriver.dialog(main, "AdDialog");
            dialog.getDialog().findViewById(R.id.imgView).performClick();
            Intent thread = nextStartedActivity();
            assertEquals(PostingDetailActivity.class.getName(), thread.getComponent().getClassName());
            // The ad's link "thread-31" opens the thread page with tid "31".
            assertEquals("31", thread.getStringExtra("tid"));
            dialog.getDialog().findViewById(R.id.closeView).performClick();
            // Moves the clock so the dismissal completes before the fragment lookup.
            advance(10);
            assertNull(main.getSupportFragmentManager().findFragmentByTag("AdDialog"));
        } finally {
            // Removed in finally, so the ad is gone from the server even when a check fails.
            server().removeBanner((String) ad.get("banner_id"));
        }
    }

    @Test
    public void noAdPublishedShowsNoAdDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits 1.5 seconds of real time so a late banner answer could still open a dialog before
        // checking that none did.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AdDialog"));
    }

    private static stubs.server.BackendServer server() {
        return stubs.launcher.ScreenDriver.server();
    }
}
