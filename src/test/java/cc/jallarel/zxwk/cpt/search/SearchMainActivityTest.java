package cc.jallarel.zxwk.cpt.search;

import static cc.jallarel.zxwk.cpt.loans.LoansMainFragmentTest.withText;
import static org.junit.Assert.assertEquals;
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

import org.junit.Test;

import cc.jallarel.zxwk.AppTestCase;
import stubs.server.OtherEndpoints;

/** Search: posts and users found on the server, the keywords kept in Room, latest on top. */
public class SearchMainActivityTest extends AppTestCase {
    private static void search(SearchMainActivity page, String key) {
        ((EditText) page.findViewById(R.id.searchEv)).setText(key);
        page.findViewById(R.id.doSearchTv).performClick();
    }

    private static int top(View view) {
        int[] at = new int[2];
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

        page.onBackPressed();
        search(page, "养卡");
        page.onBackPressed();
        View root = page.findViewById(R.id.searchHistoryRv);
        waitUntil(() -> withText(root, "养卡") != null && withText(root, "提额") != null);
        assertTrue(top(withText(root, "养卡")) < top(withText(root, "提额")));
        // searching again from the history moves that keyword back on top
        ((View) withText(root, "提额").getParent()).performClick();
        page.onBackPressed();
        waitUntil(() -> top(withText(root, "提额")) < top(withText(root, "养卡")));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.searchHistoryRv)).getAdapter().getItemCount());
    }
}
