package cc.jallarel.zxwk.cpt.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.launcher.ScreenDriver.nextStartedActivity;
import static stubs.launcher.ScreenDriver.open;
import static stubs.launcher.ScreenDriver.server;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cc.jallarel.zxwk.AppTestCase;
import cc.jallarel.zxwk.cpt.h5.activity.CommonWebPageActivity;
import stubs.server.OtherEndpoints;

/** Web page: loads the stand-in's page; the page's bridge calls copy a link and close the page. */
public class CommonWebPageActivityTest extends AppTestCase {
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

    @Test
    public void pageLoadsAndItsBridgeCopiesALinkAndClosesThePage() throws Exception {
        String url = OtherEndpoints.of(server()).publishWebPage("bridge.html", "活动页",
                "<a onclick=\"android.ZXWKcopyUrl(location.href)\">复制链接</a><a onclick=\"android.ZXWKClosed()\">关闭</a>");
        ARouter.getInstance().build("/h5/webpageactivity").withString("url", url).navigation();
        CommonWebPageActivity page = open(nextStartedActivity());
        WebView web = webView(page.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("ZXWKcopyUrl", String.class).invoke(bridge, url);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        bridge.getClass().getMethod("ZXWKClosed").invoke(bridge);
        assertTrue(page.isFinishing());
    }
}
