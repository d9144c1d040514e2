/*
 * Drives the search page opened through ARouter, with posts, loans and users seeded on the stub
 * server. It checks the result tabs, the empty-result text on every tab, a digest post, opening a
 * loan, and following a user with and without a login. It also checks that keywords are kept in
 * the Room-backed history, the latest on top, with no duplicate. Before each test, the static
 * database holder is reset so the history starts empty.
 */
package cc.jallarel.zxwk.cpt.search;

import static cc.jallarel.zxwk.cpt.loans.LoansMainFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbyme.app239109.R;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

import cc.jallarel.zxwk.cpt.common.dialog.NoLoginDialog;
import cc.jallarel.zxwk.cpt.common.room.AppDataBaseHolder;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import stubs.server.OtherEndpoints;

/** Search: posts, loans and users found on the server, nothing found, follow; the keywords kept in Room, latest on top. */
public class SearchMainActivityTest extends MineTestCase {
    /**
     * Types the keyword and taps the search action. Results load asynchronously, so callers wait
     * on the shown texts.
     */
    private static void search(SearchMainActivity page, String key) {
        ((EditText) page.findViewById(R.id.searchEv)).setText(key);
        page.findViewById(R.id.doSearchTv).performClick();
    }

    /** The search history database, held once per process, starts afresh with this test's application. */
    @Before
    public void freshHistory() throws ReflectiveOperationException {
        // databaseRef is static, so setting it through a null target clears it for the whole
        // process.
        java.lang.reflect.Field database = AppDataBaseHolder.class.getDeclaredField("databaseRef");
        database.setAccessible(true);
        database.set(null, null);
    }

    private static void showTab(SearchMainActivity page, int tab) {
        // The tab view may not exist until results are shown, so the helper waits for it before
        // tapping.
        waitUntil(() -> page.findViewById(tab) != null);
        page.findViewById(tab).performClick();
    }

    private static SearchMainActivity openSearch() throws Exception {
        ARouter.getInstance().build("/search/main").navigation();
        return open(nextStartedActivity());
    }

    /** Taps the part of a result row with the id that holds the text. */
    private static void tap(SearchMainActivity page, String text, int id) {
        View view = withText(page.getWindow().getDecorView(), text);
        while (view.getId() != id) view = (View) view.getParent();
        view.performClick();
    }

    private static int top(View view) {
        int[] at = new int[2];
        // The y value of the view's position in its window is used to compare the order of rows.
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void searchShowsResultTabsAndKeepsHistoryLatestFirst() throws Exception {
        OtherEndpoints.of(server()).addPost("1", "信用卡提额技巧分享", "先养卡再提额", "1");
        server().createAccount("13900009901", "提额达人", "password1");
        ARouter.getInstance().build("/search/main").navigation();
        SearchMainActivity page = open(nextStartedActivity());

        search(page, "提额");
        waitUntil(() -> texts(page).contains("信用卡提额技巧分享"));
        page.findViewById(R.id.userRb).performClick();
        waitUntil(() -> texts(page).contains("提额达人"));

        // Going back from the results returns to the search screen, where the history list shows.
        page.onBackPressed();
        search(page, "养卡");
        page.onBackPressed();
        View root = page.findViewById(R.id.searchHistoryRv);
        waitUntil(() -> withText(root, "养卡") != null && withText(root, "提额") != null);
        // The later keyword sits above the earlier one.
        assertTrue(top(withText(root, "养卡")) < top(withText(root, "提额")));
        // searching again from the history moves that keyword back on top
        ((View) withText(root, "提额").getParent()).performClick();
        page.onBackPressed();
        waitUntil(() -> top(withText(root, "提额")) < top(withText(root, "养卡")));
        // Searching a kept keyword again moves it rather than adding it, leaving two entries, not
        // three.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.searchHistoryRv)).getAdapter().getItemCount());
    }

    @Test
    public void aDigestPostFoundShowsItsTitle() throws Exception {
        Map<String, Object> post = OtherEndpoints.of(server()).addPost("1", "精华帖标题一则", "置为精华的帖子", "1");
        // The stored post is marked digest with an empty icon, and its title must still be shown.
        post.put("digest", "1");
        post.put("digest_icon", "");
        SearchMainActivity page = openSearch();
        search(page, "精华帖标题");
        waitUntil(() -> texts(page).contains("置为精华的帖子"));
        assertTrue(texts(page).contains("精华帖标题一则"));
    }

    @Test
    public void loansFoundOpenTheirPageAndNothingFoundShowsNoneOnEveryTab() throws Exception {
        Map<String, Object> loan = OtherEndpoints.of(server()).addLoan("搜索专享贷", "信用贷", 1000, 5000, 1, 6);
        SearchMainActivity page = openSearch();
        search(page, "搜索专享");
        showTab(page, R.id.openingRb);
        waitUntil(() -> texts(page).containsAll(List.of("搜索专享贷", "共找到 1 个相关贷款")));
        tap(page, "搜索专享贷", R.id.rootView);
        // Tapping the loan row starts a page whose url extra is the loan's view_url from the stub.
        assertEquals(loan.get("view_url"), nextStartedActivity().getStringExtra("url"));

        page.onBackPressed();
        search(page, "无人写过的词");
        // Each of the three tabs shows the no-data text once, and the loan and user tabs both
        // report zero found.
        waitUntil(() -> java.util.Collections.frequency(texts(page), "暂无数据") == 3
                && texts(page).containsAll(List.of("共找到 0 个相关贷款", "共找到 0 个相关用户")));
        assertFalse(texts(page).contains("搜索专享贷"));
    }

    @Test
    public void followingAUserNeedsALogin() throws Exception {
        server().createAccount("13900010902", "被关注的人", "password1");
        SearchMainActivity page = openSearch();
        search(page, "被关注");
        showTab(page, R.id.userRb);
        waitUntil(() -> texts(page).contains("被关注的人"));
        // Without a login, the follow tap starts the login prompt and the row is not marked
        // followed.
        tap(page, "关注", R.id.followRl);
        assertEquals(NoLoginDialog.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertFalse(texts(page).contains("已关注"));

        login("13900010903", "关注者");
        // After logging in, the same tap on the already open page follows the user.
        tap(page, "关注", R.id.followRl);
        waitUntil(() -> texts(page).contains("已关注"));
    }
}
