/*
 * Exercises the mine tab in both sign-in states through MineTestCase's helpers: openMineTab alone
 * for the logged-out header, login for a session stored without the UI, and loginFromMineTab for a
 * sign-in through the login page. Tools and menus are seeded on the test server before the tab
 * opens, so its first load includes them. The WeChat test clicks fixed positions in the local menu
 * list and finds each dialog by fragment tag in the tab's child fragment manager.
 */
package cc.jallarel.zxwk.cpt.mine;

import static cc.jallarel.zxwk.cpt.loans.LoansMainFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cc.app.cpt.account.activity.login.AccountLoginPwdActivity;
import stubs.server.MineEndpoints;
import stubs.server.OtherEndpoints;

/** The mine tab, logged out and logged in: header, the server's tools and menus, the WeChat dialogs. */
public class MineMainFragmentTest extends MineTestCase {
    @Test
    public void loggedOutHeaderOpensTheLoginPage() {
        MineMainFragment mine = openMineTab();
        assertEquals(View.GONE, mine.binding.loginLayoutTop.vipFrame.getVisibility());
        // Logged out, the VIP frame is gone, and tapping the logged-out header starts the password
        // login page.
        mine.binding.logoutLayoutTop.rootLayout.performClick();
        assertEquals(AccountLoginPwdActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInHeaderShowsTheProfile() {
        // login returns the server's user id, and the header is expected to show it after "ID:".
        String id = login("13800000101", "minefan");
        MineMainFragment mine = openMineTab();
        String shown = texts(mine.binding.getRoot()).toString();
        // The joined header text is the failure message, so a mismatch shows what the header
        // actually held.
        assertTrue(shown, shown.contains("minefan") && shown.contains("ID:" + id));
        assertEquals(View.GONE, mine.binding.loginLayoutTop.secondAvatar.getVisibility());
    }

    /** The row of a list holding the text, by the row's clickable id. */
    private static View row(View root, String text, int rowId) {
        // The text must be on screen and some ancestor must carry rowId; otherwise withText's
        // result or the parent walk throws.
        View v = withText(root, text);
        while (v.getId() != rowId) v = (View) v.getParent();
        return v;
    }

    @Test
    public void theServersToolsAndMenusShowAndAMenuWithoutALinkOnlyToasts() throws Exception {
        String page = OtherEndpoints.of(server()).publishWebPage("mine-tool.html", "积分任务", "<p>任务</p>");
        MineEndpoints.of(server()).addTool("积分任务", "1", page);
        // This menu gets an empty link, so tapping it shows only the mine_please_data_is_null
        // toast, while the tool with a link opens a page with that URL.
        MineEndpoints.of(server()).addMenu("敬请期待", "");
        View root = loginFromMineTab("13800000102", "toolfan").binding.getRoot();
        // Both entries arrive from the server after sign-in, so the test waits until both are
        // rendered.
        waitUntil(() -> withText(root, "积分任务") != null && withText(root, "敬请期待") != null);
        row(root, "敬请期待", R.id.menuLayout).performClick();
        assertEquals(root.getContext().getString(R.string.mine_please_data_is_null), ShadowToast.getTextOfLatestToast());
        row(root, "积分任务", R.id.rootLl).performClick();
        assertEquals(page, nextStartedActivity().getStringExtra("url"));
    }

    private static Dialog shown(MineMainFragment mine, String tag) {
        // getDialog is null until the dialog fragment has been added and created. The test waits
        // for both before returning the Dialog so that its views can be found.
        waitUntil(() -> mine.getChildFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) mine.getChildFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) mine.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void theWeChatNamesAreCopiedAndTheFollowOfThePublicAccountIsSent() throws Exception {
        MineMainFragment mine = loginFromMineTab("13800000103", "wechatfan");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Index 3 of the local menu opens the customer-service dialog and index 4 the
        // public-account dialog; if the menu's order changes, these clicks hit other entries.
        mine.binding.localMenuList.getChildAt(3).performClick();
        shown(mine, "MineWeChatCustomServiceDialog").findViewById(R.id.ensureTv).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zxwk_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        mine.binding.localMenuList.getChildAt(4).performClick();
        shown(mine, "MineWeChatFocusDialog").findViewById(R.id.copyTv).performClick();
        assertEquals("复制公众号名称成功", ShadowToast.getTextOfLatestToast());
        assertEquals("zxwk_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the public account's name also makes the server record the follow, which is
        // awaited because it arrives after the toast.
        waitUntil(() -> MineEndpoints.of(server()).followsPublic("13800000103"));
    }
}
