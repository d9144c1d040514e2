/*
 * Exercises the settings page opened from the sixth row of the mine menu. It covers logout with
 * its confirm dialog, the about page text, turning off a push switch, clearing the cache, and the
 * disclaimer link. openSettings waits until the page has its about info, so each test starts from
 * a loaded settings page. Push and disclaimer results are confirmed by asking the server's config
 * endpoint.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.dialog;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;

import cc.jallarel.zxwk.cpt.mine.MineMainFragment;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;

import cc.jallarel.zxwk.cpt.common.utils.AppHelper;



/** Settings from the mine tab: about us, logout, push switches, clearing the cache and the disclaimer. */
public class SettingActivityTest extends MineTestCase {
    private SettingActivity openSettings(MineMainFragment mine) throws Exception {
        mine.binding.localMenuList.getChildAt(5).performClick();
        SettingActivity settings = open(nextStartedActivity());
        // hasAboutInfo turns true once the about info has arrived, so later taps act on a loaded
        // page.
        waitUntil(() -> settings.hasAboutInfo);
        return settings;
    }

    @Test
    public void logoutClearsTheLoginAndTheMineHeader() throws Exception {
        login("13800000201", "leaver");
        MineMainFragment mine = openMineTab();
        SettingActivity settings = openSettings(mine);
        settings.binding.logoutButton.performClick();
        // Logout goes through a confirm dialog fragment tagged logout, whose ensure view carries
        // it out.
        dialog(settings, "logout").getDialog().findViewById(cc.jallarel.zxwk.cpt.mine.R.id.ensureTv).performClick();
        waitUntil(settings::isFinishing);
        assertFalse(AppHelper.isLoggedIn());
        // The mine fragment that was already open switches to its logged-out header layout.
        assertEquals(View.VISIBLE, mine.binding.logoutLayoutTop.rootLayout.getVisibility());
    }

    @Test
    public void aboutUsShowsTheServersText() throws Exception {
        login("13800000202", "reader");
        SettingActivity settings = openSettings(openMineTab());
        settings.binding.aboutusLayout.performClick();
        AboutUsActivity about = open(nextStartedActivity());
        assertTrue(texts(about).toString().contains("中鑫网咖是一个交流贷款与信用卡经验的社区。"));
        about.binding.toolbar.backImage.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void aPushSwitchIsTurnedOffAtTheServer() throws Exception {
        login("13800000203", "quiet");
        SettingActivity settings = openSettings(openMineTab());
        settings.binding.pushSwitchLayout.performClick();
        SettingPushActivity push = open(nextStartedActivity());
        // The push list shows three switches from the server. The first one is the reply reminder,
        // which is turned off here.
        waitUntil(() -> push.binding.pushRecyclerView.getChildCount() == 3);
        push.binding.pushRecyclerView.getChildAt(0).findViewById(cc.jallarel.zxwk.cpt.mine.R.id.pushSth).performClick();
        waitUntil(() -> "已关闭".equals(ShadowToast.getTextOfLatestToast()));
        String saved = post("UCenter/my_config_info", "token=" + AppPreferences.getToken()).toString();
        // The saved config is checked as raw JSON text, so field order and spacing must match the
        // server's output exactly.
        assertTrue(saved, saved.contains("{\"key\":\"reply\",\"name\":\"回复提醒\",\"value\":false}"));
    }

    @Test
    public void theCacheIsClearedAndTheDisclaimerOpensTheServersPage() throws Exception {
        // A 4096-byte file in the cache dir makes the size label read in KB before the cache is
        // cleared.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        Files.write(junk.toPath(), new byte[4096]);
        SettingActivity settings = openSettings(loginFromMineTab("13800000204", "tidy"));
        assertTrue(settings.binding.clearCacheText.getText().toString().endsWith("KB"));
        settings.binding.clearCacheLayout.performClick();
        dialog(settings, "clear_cache").getDialog().findViewById(cc.jallarel.zxwk.cpt.mine.R.id.ensureTv).performClick();
        // The success toast is compared with the module's string resource, not a literal.
        assertEquals(settings.getString(cc.jallarel.zxwk.cpt.mine.R.string.mine_setting_clear_cache_success), ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());
        assertFalse(settings.binding.clearCacheText.getText().toString().endsWith("KB"));   // emptied; the image loader may add a few bytes

        settings.binding.disclaimerLayout.performClick();
        // The disclaimer URL is read from the same config endpoint without a token, and it must
        // equal the url extra of the started page.
        String disclaimer = post("UCenter/my_config_info", "").getAsJsonObject("data").get("disclaimerUrl").getAsString();
        assertEquals(disclaimer, nextStartedActivity().getStringExtra("url"));
    }
}
