/*
 * Supplies the cached chrome client for the web fragments. It forwards progress and titles to the
 * subclass hooks and turns a page's request for a new window into a new activity. The page gets a
 * throwaway web view whose first navigation is routed to the web page activity. The URL and this
 * fragment's showTitleMore flag go with it, and the throwaway view is destroyed afterwards.
 */
package cc.jallarel.zxwk.cpt.h5.fragment.base;

import android.os.Bundle;
import android.os.Message;

import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.component.h5.weight.FileChooserChromeClient;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class WebChromeFragment<T extends ViewDataBinding> extends WebViewClientFragment<T> {

    @Override
    protected FileChooserChromeClient createWebChromeClient() {
        // Built once and reused, so onFileSelected from ImagePickerWebFragment reaches the client
        // the page is using.
        if (webChromeClient == null) {
            webChromeClient = new FileChooserChromeClient(
                    getActivity(), this) {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    onWebProgressChanged(newProgress);
                }

                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    LogUtils.debug("onCreateWindow-->");
                    // Returned through the transport message so the engine loads the new window's
                    // URL into it, where shouldOverrideUrlLoading catches that URL.
                    WebView newWebView = new WebView(view.getContext());
                    newWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            boolean isShowTitleMore = false;
                            Bundle bundle = WebChromeFragment.this.getArguments();
                            if (bundle != null) {
                                // Missing arguments leave the flag false.
                                isShowTitleMore = bundle.getBoolean("showTitleMore");
                            } else {
                                LogUtils.debug("getArguments is null ");
                            }
                            ARouter.getInstance().build("/h5/webpageactivity")
                                    .withString("url", url)
                                    .withBoolean("showTitleMore", isShowTitleMore)
                                    .navigation();
                            // Destroyed on a later pass of the message loop rather than inside its
                            // own callback.
                            view.post(view::destroy);
                            // true keeps the throwaway view from loading the page itself.
                            return true;
                        }
                    });
                    // The transport must be filled before the message is sent back to the engine.
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(newWebView);
                    resultMsg.sendToTarget();
                    return true;
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // The title reaches the subclass after the default handling.
                    onTitleChanged(title);
                }
            };
        }
        return webChromeClient;
    }
}
