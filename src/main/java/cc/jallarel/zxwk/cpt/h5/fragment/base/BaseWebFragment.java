/*
 * Hosts an X5 web page in a data-bound fragment layout and keeps the page's login token in step
 * with the app. initView has the subclass build its views and assign webView. It then installs the
 * subclass's settings and clients, captures the default user agent once, writes a token cookie and
 * loads the subclass's URL. The captured user agent is the base that userAgentFor extends, both
 * here and on login. Resume and pause are passed on to the web view, and destroy tears it down and
 * clears the field.
 */
package cc.jallarel.zxwk.cpt.h5.fragment.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.component.h5.weight.BaseWebViewClient;
import cc.jallarel.zxwk.component.h5.weight.FileChooserChromeClient;
import cc.jallarel.zxwk.component.h5.weight.X5WebView;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;

import fragment.BaseFragment;
import http.service.RetrofitService;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseWebFragment<T extends ViewDataBinding> extends BaseFragment  {
    /**
     * Inflated from getLayoutId in onCreateView; null before that.
     */
    protected T binding;
    /**
     * Assigned by the subclass inside initViews and set back to null by destroyWebView, so every
     * other method checks it first.
     */
    protected X5WebView webView;
    /**
     * Both clients are cached by the subclasses' create methods, which build each one on first
     * call and return that same instance afterwards.
     */
    protected BaseWebViewClient webViewClient;
    protected FileChooserChromeClient webChromeClient;

    private String url;
    /**
     * The web view's own user agent before any token is added; null until initView runs with a web
     * view.
     */
    private String baseUserAgent;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        initViews();
        if (webView != null) {
            configureSettings(webView.getSettings());
            webView.setWebChromeClient(createWebChromeClient());
            webView.setWebViewClient(createWebViewClient());

            // 在 userAgent 后追加 token (for the app's server alone, see userAgentFor)
            String userAgent = webView.getSettings().getUserAgentString();
            // Stored before userAgentFor is called, which builds on this value.
            baseUserAgent = userAgent;
            LogUtils.debug("userAgent-->" + userAgent);
            webView.getSettings().setUserAgentString(userAgentFor(getUrl()));
            webView.setDownloadListener(this::onDownloadStart);
        }
        // Cookie sync and load still run when webView is null; loadUrl then only logs.
        String url = getUrl();

        // The cookie is written before the load so the first request already carries the token.
        syncCookies(url);
        loadUrl(url);
    }

    /**
     * Hands a download link to an app that can show it; the user agent, disposition, type and
     * length are ignored.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        LogUtils.debug("====setDownloadListener====url=" + url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        startActivity(intent);
    }

    @Override
    protected void onLogin(@NonNull LoginEvent event) {
        // Without a captured base the user agent is left alone, but the cookie is still rewritten
        // with the current token.
        if (webView != null && baseUserAgent != null) {
            webView.getSettings().setUserAgentString(userAgentFor(getUrl()));
        }
        syncCookies(getUrl());
    }

    /** The user agent for a page at url: the token is added only when the page is on the app's server. */
    protected String userAgentFor(String url) {
        // Example: with base agent "UA" and token "abc", a server URL gives "UA/abc" and any other
        // URL gives "UA" unchanged.
        return RetrofitService.isServerUrl(url) ? baseUserAgent + "/" + AppPreferences.getToken() : baseUserAgent;
    }

    protected void syncCookies(final String url) {
        // An empty URL skips everything, including clearing session cookies.
        if (TextUtils.isEmpty(url)) return;
        String cookie = "token" + "=" + AppPreferences.getToken();
        // Created first because the pre-Lollipop branch fetches the sync manager with getInstance.
        CookieSyncManager.createInstance(BaseApplication.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        // Lollipop and later clear session cookies and flush; older versions use the legacy
        // remove-and-sync pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            CookieSyncManager.getInstance().sync();
        }
        cookieManager.setAcceptCookie(true);
        // Set as "token=<value>" for this URL only, after session cookies are cleared.
        cookieManager.setCookie(url, cookie);
    }

    /**
     * Steps back through page history while there is any, else closes the host activity; view is
     * unused, so null is accepted.
     */
    public void goback(@Nullable View view) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    protected void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, String> extraHeaders = new HashMap<>(5);
        // Every load through this method carries the same fixed Referer header.
        extraHeaders.put("Referer", "http://webapp.example");
        if (webView != null) {
            LogUtils.debug("Webview0BaseFragment url:" + url);
            webView.loadUrl(url, extraHeaders);
        } else {
            LogUtils.info("mX5WebView is null");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyWebView();
    }

    private void destroyWebView() {
        if (webView != null) {
            // Detached from its parent first so the layout no longer holds the view being
            // destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            // destroy can throw inside the web engine; the error is logged so fragment teardown
            // still completes.
            try {
                webView.destroy();
            } catch (Throwable e) {
                LogUtils.error(e, "WebView销毁处理", new Object[0]);
            }
            // Cleared so later lifecycle and navigation calls find no web view and skip their
            // work.
            webView = null;
        }
    }

    protected abstract void configureSettings(WebSettings settings);

    /**
     * Logout leaves the user agent and cookie as they are.
     */
    @Override
    protected void onLogout(@NonNull LogoutEvent event) {
    }

    protected abstract BaseWebViewClient createWebViewClient();

    protected abstract FileChooserChromeClient createWebChromeClient();

    /**
     * Read on each initView and login, so it decides both which page loads and which URL gets the
     * token cookie.
     */
    protected abstract String getUrl();

    protected abstract void onTitleChanged(String title);

    /**
     * Runs first in initView and must assign webView, or the settings, clients, user agent and
     * download listener are skipped.
     */
    protected abstract void initViews();

    protected abstract void onWebProgressChanged(int newProgress);

    protected abstract void onNavigationStateChanged(boolean canGoBack);

    public abstract void titleMore(View view);
}
