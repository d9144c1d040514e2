/*
 * Drives the main page's loans tab against loan products seeded on the server. It covers limit
 * filtering, opening a product in the web page activity, the share link, paged loading on scroll,
 * retrying a failed page, and filters that never loaded. Failures are made by pointing the
 * app.base.url system property at a port nobody listens on and restoring it afterwards. Tests that
 * add products remove them in finally blocks so later lists are not changed. withText is public
 * and also used by the web page tests.
 */
package cc.jallarel.zxwk.cpt.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.texts;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appbyme.app239109.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.model2.Product;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.activity.MainActivity;
import cc.jallarel.zxwk.cpt.h5.activity.CommonWebPageActivity;
import cc.jallarel.zxwk.cpt.h5.fragment.LoansWebViewFragment;
import stubs.server.OtherEndpoints;

/** Loans tab: the product list from the server in pages, a page that failed asked for again, a limit filter, filters that failed to load, a product opening its web page. */
public class LoansMainFragmentTest extends AppTestCase {
    /**
     * Depth-first search for the first view whose text equals text exactly; contentEquals also
     * matches styled text. It returns null when nothing matches.
     */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = withText(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Two products with limits far apart, so the lowest limit choice keeps one and hides the
     * other.
     */
    @Test
    public void loansTabFiltersByLimitAndOpensAProductOnTheLoansWebPage() throws Exception {
        OtherEndpoints.of(server()).addLoan("安居大额贷", "抵押贷", 50000, 200000, 12, 36);
        Map<String, Object> small = OtherEndpoints.of(server()).addLoan("小额速贷", "信用贷", 500, 2000, 1, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_loans).performClick();
        waitUntil(() -> texts(main).contains("安居大额贷") && texts(main).contains("小额速贷"));

        View root = main.getWindow().getDecorView();
        waitUntil(() -> {
            // Filter choices load asynchronously. The panel is opened again on each poll while it
            // is not shown, until the choice exists.
            if (!root.findViewById(R.id.filterItemView).isShown()) root.findViewById(R.id.limitFl).performClick();
            return withText(root, "3千以下") != null;
        });
        withText(root, "3千以下").performClick();
        // Waits for the large product to leave the list once the filter applies, then checks the
        // limit label shows the chosen text.
        waitUntil(() -> !texts(main).contains("安居大额贷"));
        assertEquals("3千以下", ((TextView) root.findViewById(R.id.limitTv)).getText().toString());

        ((View) withText(root, "小额速贷").getParent()).performClick();
        Intent web = nextStartedActivity();
        assertEquals(CommonWebPageActivity.class.getName(), web.getComponent().getClassName());
        // The product opens in the web page activity with its view_url unchanged.
        assertEquals(small.get("view_url"), web.getStringExtra("url"));
        assertFalse(texts(main).contains("安居大额贷"));
        CommonWebPageActivity page = open(web);
        // A loan product's page hosts the loans web fragment in the page container.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFl) instanceof LoansWebViewFragment);
    }

    /**
     * Product names from the adapter's data in list order, rows below the screen included.
     */
    private static List<String> shownLoans(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object loan : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) names.add(((Product) loan).getProductName());
        return names;
    }

    /**
     * The more menu on a product's page copies its link with the share marker added.
     */
    @Test
    public void theLoansPageMoreMenuCopiesTheProductLinkMarkedAsShared() throws Exception {
        Map<String, Object> loan = OtherEndpoints.of(server()).addLoan("分享贷", "信用贷", 500, 2000, 1, 3);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rb_loans).performClick();
            waitUntil(() -> texts(main).contains("分享贷"));
            ((View) withText(main.getWindow().getDecorView(), "分享贷").getParent()).performClick();
            CommonWebPageActivity page = open(nextStartedActivity());
            waitUntil(() -> page.findViewById(R.id.rightIv).isShown());
            page.findViewById(R.id.rightIv).performClick();
            Fragment web = page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFl);
            waitUntil(() -> web.getChildFragmentManager().findFragmentByTag("postshare") != null);
            View menu = ((DialogFragment) web.getChildFragmentManager().findFragmentByTag("postshare")).getDialog().getWindow().getDecorView();
            waitUntil(() -> withText(menu, "复制") != null);
            View copy = withText(menu, "复制");
            while (!(copy.getParent() instanceof RecyclerView)) copy = (View) copy.getParent();
            copy.performClick();
            ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied link is the product's view_url followed by the share query parameter.
            assertEquals(loan.get("view_url") + "?fromType=share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            OtherEndpoints.of(server()).removeLoan(loan);
        }
    }

    /**
     * Eleven products fill one page of ten and one more on the next page.
     */
    @Test
    public void scrollingToTheEndLoadsEachFurtherPageOnce() {
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 1; i <= 11; i++) added.add(OtherEndpoints.of(server()).addLoan("分页贷" + i, "分期贷", 1000, 2000, 1, 3));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rb_loans).performClick();
            RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("loansMainFragment").getView().findViewById(R.id.recyclerView);
            // The first request shows exactly ten products before any scrolling.
            waitUntil(() -> shownLoans(list).size() == 10);
            waitUntil(() -> {
                // Scrolls to the last row on each poll until the eleventh product arrives. The
                // repeated scrolls must not load the same page twice.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return shownLoans(list).contains("分页贷11");
            });
            // Equal sizes of list and set mean no product appears twice. A second page loaded
            // twice would give, for example, twelve rows but only eleven names.
            assertEquals(shownLoans(list).size(), new HashSet<>(shownLoans(list)).size());
        } finally {
            added.forEach(OtherEndpoints.of(server())::removeLoan);
        }
    }

    /**
     * The request for the second page fails, the footer shows its failure view, and tapping it
     * must load the page without duplicating rows.
     */
    @Test
    public void aPageThatFailedToLoadIsAskedForAgainWhenTheFooterIsTapped() throws Exception {
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 1; i <= 11; i++) added.add(OtherEndpoints.of(server()).addLoan("重试贷" + i, "分期贷", 1000, 2000, 1, 3));
        String server = server().baseUrl();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rb_loans).performClick();
            RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("loansMainFragment").getView().findViewById(R.id.recyclerView);
            waitUntil(() -> shownLoans(list).size() == 10);
            // The socket's port is free once the block closes it, so requests to that address fail
            // while the first page is already shown.
            try (ServerSocket closed = new ServerSocket(0)) {   // the next page's request finds no server
                System.setProperty("app.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
            }
            waitUntil(() -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                View failed = list.findViewById(R.id.load_more_load_fail_view);
                return failed != null && failed.isShown();
            });
            // The real address is restored before the retry, so only the earlier request was the
            // one that failed.
            System.setProperty("app.base.url", server);
            View row = list.findViewById(R.id.load_more_load_fail_view);
            while (row.getParent() != list) row = (View) row.getParent();
            row.performClick();   // "tap to retry"
            waitUntil(() -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                // Every added product must appear, scrolling again on each poll in case a further
                // page is still due.
                for (Map<String, Object> loan : added) if (!shownLoans(list).contains(loan.get("product_name"))) return false;
                return true;
            });
            assertEquals(shownLoans(list).size(), new HashSet<>(shownLoans(list)).size());
        } finally {
            // Restores the address even when an assertion failed, so later tests reach the server.
            System.setProperty("app.base.url", server);
            added.forEach(OtherEndpoints.of(server())::removeLoan);
        }
    }

    /**
     * Filter choices fail to load because the address is bad before the main page is built.
     * Opening the limit filter must show the waiting toast and keep the panel hidden.
     */
    @Test
    public void filtersThatFailedToLoadAskToWait() throws Exception {
        String server = server().baseUrl();
        // Takes a free port and closes it at once so nothing listens there when the tab loads.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("app.base.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.rb_loans).performClick();
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.getSupportFragmentManager().findFragmentByTag("loansMainFragment").getView();
            // The tab's root is the refresh layout. Waiting for it to stop means the failed loads
            // are over before the tap.
            waitUntil(() -> !refresh.isRefreshing());
            main.findViewById(R.id.limitFl).performClick();
            assertEquals(main.getString(R.string.loans_data_loading), ShadowToast.getTextOfLatestToast());
            assertFalse(main.findViewById(R.id.filterItemView).isShown());
        } finally {
            System.setProperty("app.base.url", server);
        }
    }
}
