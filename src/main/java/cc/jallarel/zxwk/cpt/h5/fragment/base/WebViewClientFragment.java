/*
 * Supplies the cached web view client. It reports back-navigation state to the subclass on every
 * resource load, page start and page finish, and decides per link whether the web view or another
 * app handles it. Links not starting with http go to an outside app through a view intent. Web
 * links first get the user agent that userAgentFor picks for their URL, so the token is added on
 * the app's server and dropped elsewhere.
 */
package cc.jallarel.zxwk.cpt.h5.fragment.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.component.h5.weight.BaseWebViewClient;

import com.tencent.smtt.sdk.WebView;

public abstract class WebViewClientFragment<T extends ViewDataBinding> extends ImagePickerWebFragment<T> {
    public String vipJoinKey = "join_vip";

    @Override
    protected BaseWebViewClient createWebViewClient() {
        // Built once so every load shares the same client.
        if (webViewClient == null) {
            webViewClient = new BaseWebViewClient() {
                @Override
                public void onLoadResource(WebView webView, String url) {
                    super.onLoadResource(webView, url);
                    LogUtils.debug("====onLoadResource======url=");
                    // Reads the fragment's web view, not the callback's, so after destroyWebView
                    // it reports false.
                    WebViewClientFragment.this.onNavigationStateChanged(WebViewClientFragment.this.webView != null && WebViewClientFragment.this.webView.canGoBack());
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap iconBitmap) {
                    super.onPageStarted(webView, url, iconBitmap);
                    LogUtils.debug("====onPageStarted======url=");
                    WebViewClientFragment.this.onNavigationStateChanged(WebViewClientFragment.this.webView != null && WebViewClientFragment.this.webView.canGoBack());
                }

                @Override
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    LogUtils.info("mX5WebView onPageFinished != null --->" + (WebViewClientFragment.this.webView != null));

                    WebViewClientFragment.this.onNavigationStateChanged(WebViewClientFragment.this.webView != null && WebViewClientFragment.this.webView.canGoBack());
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    LogUtils.debug("====shouldOverrideUrlLoading======url=" + url);
                    if (!TextUtils.isEmpty(url) && !(url.toLowerCase().startsWith("http"))) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            WebViewClientFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.error(e, "shouldOverrideUrlLoading: ");
                        }
                        // Returns true even when no app could open the link, so the web view never
                        // tries a non-web scheme.
                        return true;
                    }
                    // Updated on each web link, so the token follows the destination rather than
                    // the first loaded page.
                    webView.getSettings().setUserAgentString(userAgentFor(url));
                    return super.shouldOverrideUrlLoading(webView, url);
                }

            };
        }
        return webViewClient;
    }
}
