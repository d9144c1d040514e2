// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt), which is not served: a plain layer over android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;

import java.util.Map;

/**
 * The X5 WebView, as in the SDK a frame around the engine's view: here a platform WebView that the
 * called members go to. X5 clients are wrapped into platform clients that call them back with this view.
 */
public class WebView extends FrameLayout {
    private final android.webkit.WebView platform;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        platform = new android.webkit.WebView(context);
        addView(platform, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(platform.getSettings());
        }
        return settings;
    }

    /**
     * Only the overload with headers exists here, while X5's WebView, like the platform's, also
     * has a loadUrl that takes the URL alone.
     */
    public void loadUrl(String url, Map<String, String> headers) {
        platform.loadUrl(url, headers);
    }

    public void reload() {
        platform.reload();
    }

    public void stopLoading() {
        platform.stopLoading();
    }

    public boolean canGoBack() {
        return platform.canGoBack();
    }

    public void goBack() {
        platform.goBack();
    }

    public void clearHistory() {
        platform.clearHistory();
    }

    @SuppressWarnings("deprecation")
    public void clearView() {
        platform.clearView();
    }

    public void destroy() {
        platform.destroy();
    }

    public void onResume() {
        platform.onResume();
    }

    public void onPause() {
        platform.onPause();
    }

    public void addJavascriptInterface(Object object, String name) {
        platform.addJavascriptInterface(object, name);
    }

    public void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
        platform.evaluateJavascript(script, callback);
    }

    /**
     * This takes the platform's listener type, where X5 uses its own DownloadListener in
     * com.tencent.smtt.sdk.
     */
    public void setDownloadListener(android.webkit.DownloadListener listener) {
        platform.setDownloadListener(listener);
    }

    @SuppressWarnings("deprecation")
    public float getScale() {
        return platform.getScale();
    }

    public int getContentHeight() {
        return platform.getContentHeight();
    }

    @SuppressWarnings("deprecation")
    public Picture capturePicture() {
        return platform.capturePicture();
    }

    /** The new window's view, handed back through the platform's message. */
    public static class WebViewTransport extends android.webkit.WebView.WebViewTransport {
        WebViewTransport(android.webkit.WebView platform) {
            platform.super();
        }

        public synchronized void setWebView(WebView webView) {
            setWebView(webView.platform);
        }
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            platform.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        platform.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebView.this, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onLoadResource(android.webkit.WebView view, String url) {
                client.onLoadResource(WebView.this, url);
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            platform.setWebChromeClient(null);
            return;
        }
        platform.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }

            @Override
            public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                resultMsg.obj = new WebViewTransport(view);
                return client.onCreateWindow(WebView.this, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, final android.webkit.JsResult result) {
                return client.onJsAlert(WebView.this, url, message, new JsResult() {
                    @Override
                    public void confirm() {
                        result.confirm();
                    }

                    @Override
                    public void cancel() {
                        result.cancel();
                    }
                });
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, final android.webkit.ValueCallback<Uri[]> callback,
                                             final FileChooserParams params) {
                return client.onShowFileChooser(WebView.this, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                    @Override
                    public String[] getAcceptTypes() {
                        return params.getAcceptTypes();
                    }

                    @Override
                    public boolean isCaptureEnabled() {
                        return params.isCaptureEnabled();
                    }
                });
            }

            @Override
            public boolean onConsoleMessage(final android.webkit.ConsoleMessage message) {
                // The platform message's level is dropped: this stub's console message carries
                // only the text, the source and the line, while X5's also reports the level.
                return client.onConsoleMessage(new ConsoleMessage() {
                    @Override
                    public String message() {
                        return message.message();
                    }

                    @Override
                    public String sourceId() {
                        return message.sourceId();
                    }

                    @Override
                    public int lineNumber() {
                        return message.lineNumber();
                    }
                });
            }
        });
    }
}
