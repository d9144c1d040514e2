package stubs.launcher;

import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part of a web view, as a device does it (Robolectric's own view reports nothing): a page
 * load is fetched with the page's cookies and user agent, enters the back history and reports to the
 * page's clients (started, progress, the title the page names, finished); a link that is not a page
 * goes to the download listener; going back reloads the previous page. Registered in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowPageWebView extends ShadowWebView {
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);

    @RealObject
    private WebView page;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        loadUrl(url, null);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> headers) {
        super.loadUrl(url, headers);
        if (!url.startsWith("javascript:")) {
            new Handler(Looper.getMainLooper()).post(() -> open(url, true));
        }
    }

    @Implementation
    @Override
    protected void goBack() {
        if (canGoBack()) {
            super.goBack();
            new Handler(Looper.getMainLooper()).post(() -> open(getUrl(), false));
        }
    }

    /** A tap on a link in the page: the page's client may take it, else the view opens it. */
    public void tapLink(String url) {
        if (getWebViewClient() == null || !getWebViewClient().shouldOverrideUrlLoading(page, url)) {
            page.loadUrl(url);
        }
    }

    private void open(String url, boolean newEntry) {
        String title = url;
        if (url.startsWith("http")) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                String cookie = CookieManager.getInstance().getCookie(url);
                if (cookie != null) {
                    connection.setRequestProperty("Cookie", cookie);
                }
                connection.setRequestProperty("User-Agent", page.getSettings().getUserAgentString());
                String type = String.valueOf(connection.getContentType());
                if (connection.getResponseCode() == 200 && !type.startsWith("text/html")) {
                    if (getDownloadListener() != null) {
                        getDownloadListener().onDownloadStart(url, page.getSettings().getUserAgentString(),
                                connection.getHeaderField("Content-Disposition"), type, connection.getContentLengthLong());
                    }
                    connection.disconnect();
                    return;
                }
                try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    Matcher named = TITLE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    if (named.find()) {
                        title = named.group(1).trim();
                    }
                }
            } catch (java.io.IOException e) {
                // a page that can't be had is shown as the device's error page, titled with its address
            }
        }
        if (newEntry) {
            pushEntryToHistory(url);
        }
        if (getWebViewClient() != null) {
            getWebViewClient().onPageStarted(page, url, null);
        }
        if (getWebChromeClient() != null) {
            getWebChromeClient().onReceivedTitle(page, title);
            getWebChromeClient().onProgressChanged(page, 100);
        }
        if (getWebViewClient() != null) {
            getWebViewClient().onPageFinished(page, url);
        }
    }
}
