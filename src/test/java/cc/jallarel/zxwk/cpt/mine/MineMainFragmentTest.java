package cc.jallarel.zxwk.cpt.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.texts;

import android.view.View;

import org.junit.Test;

import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;

/** The mine tab, logged out and logged in. */
public class MineMainFragmentTest extends MineTestCase {
    @Test
    public void loggedOutHeaderOpensTheLoginPage() {
        MineMainFragment mine = openMineTab();
        assertEquals(View.GONE, mine.binding.loginLayoutTop.vipFrame.getVisibility());
        mine.binding.logoutLayoutTop.rootLayout.performClick();
        assertEquals(AccountLoginPwdActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInHeaderShowsTheProfile() {
        String id = login("13800000101", "minefan");
        MineMainFragment mine = openMineTab();
        String shown = texts(mine.binding.getRoot()).toString();
        assertTrue(shown, shown.contains("minefan") && shown.contains("ID:" + id));
        assertEquals(View.GONE, mine.binding.loginLayoutTop.secondAvatar.getVisibility());
    }
}
