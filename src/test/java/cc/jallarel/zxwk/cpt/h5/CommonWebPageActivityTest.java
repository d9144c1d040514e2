/*
 * Opens the shared web page activity through its ARouter path and checks how it treats pages
 * served by the app's server. It covers the session token in the request and the user agent, the
 * title taken from each page, back going through web history before closing, file links handed to
 * a browser intent, and the more menu's copy. It also checks the methods the page exposes to
 * JavaScript under the name android. Pages are published on the server first and opened by URL.
 * Link taps go through the ShadowPageWebView shadow, and bridge methods are called by reflection
 * on the registered object.
 */
package cc.jallarel.zxwk.cpt.h5;

import static cc.jallarel.zxwk.cpt.account.AccountSteps.awaitNext;
import static cc.jallarel.zxwk.cpt.loans.LoansMainFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;
import static stubs.launcher.ScreenDriver.waitUntil;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.appbyme.app239109.R;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.h5.activity.CommonWebPageActivity;
import cc.jallarel.zxwk.cpt.mine.MineTestCase;
import stubs.launcher.ShadowPageWebView;
import stubs.server.OtherEndpoints;

/** Web page: the stand-in's pages with the user's token and agent, their titles, history, downloads, copy and bridge. */
public class CommonWebPageActivityTest extends MineTestCase {
    /**
     * Depth-first search of a view tree for the first WebView. It returns null when the tree has
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView hit = webView(((ViewGroup) view).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Starts the page as the router would for any caller, with the URL and the more button turned
     * on, then builds the started activity.
     */
    private static CommonWebPageActivity openPage(String url) throws Exception {
        ARouter.getInstance().build("/h5/webpageactivity").withString("url", url).withBoolean("showTitleMore", true).navigation();
        return open(nextStartedActivity());
    }

    /**
     * Text of the first item of the clipboard's primary clip, which is where both the menu and the
     * bridge put the link.
     */
    private static String clipboard(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * The signed-in user's token must reach the app's own server. Two pages then build history,
     * and a file link leaves the web view.
     */
    @Test
    public void pageGetsTokenAndAgentShowsItsTitleGoesBackThroughItsHistoryAndHandsFilesToTheBrowser() throws Exception {
        login("13900001001", "网页用户");
        OtherEndpoints pages = OtherEndpoints.of(server());
        String first = pages.publishWebPage("first.html", "第一页", "<p>一</p>");
        String second = pages.publishWebPage("second.html", "第二页", "<p>二</p>");
        CommonWebPageActivity page = openPage(first);
        TextView title = page.findViewById(R.id.titleTv);
        waitUntil(() -> "第一页".contentEquals(title.getText()));
        // Index 0 of the visit record is compared with the stored token, and index 1 is checked as
        // the user agent ending in a slash and the token.
        String[] visit = server().lastFileVisit(first);
        assertEquals(AppPreferences.getToken(), visit[0]);
        assertTrue(visit[1].endsWith("/" + AppPreferences.getToken()));

        ShadowPageWebView web = Shadow.extract(webView(page.getWindow().getDecorView()));
        web.tapLink(second);
        waitUntil(() -> "第二页".contentEquals(title.getText()));
        // With a second page in the web history, back returns to the first page instead of closing
        // the activity.
        page.findViewById(R.id.backIv).performClick();
        waitUntil(() -> "第一页".contentEquals(title.getText()));
        assertFalse(page.isFinishing());

        String file = server().newImageUrl(0x336699, 8, 8);
        // An image URL is not loaded in the web view. The page hands it to a VIEW intent carrying
        // the same URL.
        web.tapLink(file);
        Intent browser = awaitNext();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(file, browser.getDataString());
        // Only the first page is left in the history now, so back finishes the activity.
        page.findViewById(R.id.backIv).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * The token goes into the agent only for the app's server host. The same server reached under
     * another host name gets none.
     */
    @Test
    public void aPageOnAnotherHostGetsNoTokenInTheAgentAndALinkBackToTheAppsServerDoes() throws Exception {
        login("13900001002", "网页用户乙");
        OtherEndpoints pages = OtherEndpoints.of(server());
        String other = pages.publishWebPage("other.html", "别站", "<p>别站</p>");
        String own = pages.publishWebPage("own.html", "本站", "<p>本站</p>");
        // Swapping the loopback address for its host name points at the same server while the page
        // treats it as a different host.
        CommonWebPageActivity page = openPage(other.replace("127.0.0.1", "localhost"));   // the stand-in under another host name
        TextView title = page.findViewById(R.id.titleTv);
        waitUntil(() -> "别站".contentEquals(title.getText()));
        assertFalse(server().lastFileVisit(other)[1].contains(AppPreferences.getToken()));

        ((ShadowPageWebView) Shadow.extract(webView(page.getWindow().getDecorView()))).tapLink(own);
        waitUntil(() -> "本站".contentEquals(title.getText()));
        assertTrue(server().lastFileVisit(own)[1].endsWith("/" + AppPreferences.getToken()));
    }

    /**
     * The copy row of the more menu and the two bridge methods called from page script.
     */
    @Test
    public void theMoreMenuAndTheBridgeCopyTheLinkAndTheBridgeClosesThePage() throws Exception {
        String url = OtherEndpoints.of(server()).publishWebPage("bridge.html", "活动页",
                "<a onclick=\"android.ZXWKcopyUrl(location.href)\">复制链接</a><a onclick=\"android.ZXWKClosed()\">关闭</a>");
        CommonWebPageActivity page = openPage(url);
        WebView web = webView(page.getWindow().getDecorView());
        // The web view loads the URL exactly as given, with nothing appended.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.rightIv).performClick();
        Fragment pageFragment = page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFl);
        // The menu dialog belongs to the page fragment's child fragment manager under the tag
        // postshare, not to the activity's manager.
        waitUntil(() -> pageFragment.getChildFragmentManager().findFragmentByTag("postshare") != null);
        View menu = ((androidx.fragment.app.DialogFragment) pageFragment.getChildFragmentManager().findFragmentByTag("postshare"))
                .getDialog().getWindow().getDecorView();
        waitUntil(() -> withText(menu, "复制") != null);
        View copy = withText(menu, "复制");
        while (!(copy.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) copy = (View) copy.getParent();
        copy.performClick();
        assertEquals(url, clipboard(page));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
        // The bridge object's class belongs to the app, so its methods are looked up by name and
        // invoked by reflection, as the page script would call them.
        bridge.getClass().getMethod("ZXWKcopyUrl", String.class).invoke(bridge, url);
        assertEquals(url, clipboard(page));
        bridge.getClass().getMethod("ZXWKClosed").invoke(bridge);
        assertTrue(page.isFinishing());
    }

    /**
     * The order-page bridge call with a JSON object that lacks the expected field must leave the
     * title as it was.
     */
    @Test
    public void aPageReportingAnOrderPageWithoutItsFieldKeepsTheFilterOff() throws Exception {
        String url = OtherEndpoints.of(server()).publishWebPage("orders.html", "订单", "<p>订单</p>");
        CommonWebPageActivity page = openPage(url);
        TextView title = page.findViewById(R.id.titleTv);
        waitUntil(() -> "订单".contentEquals(title.getText()));
        Object bridge = shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("android");
        bridge.getClass().getMethod("ZXWKisMyOrderPage", String.class).invoke(bridge, "{}");
        // Runs the work the bridge call posted to the main thread before the title is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The title stays disabled, so it does not act as a filter switch, and its text still
        // reads the page's title.
        assertFalse(title.isEnabled());
        assertEquals("订单", title.getText().toString());
    }
}
