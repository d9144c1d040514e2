package cc.jallarel.zxwk.component.h5.weight;

import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web view client of the app's pages: by default a link loads inside the same web view; the web
 * fragments override the hooks they need.
 */
public class BaseWebViewClient extends WebViewClient {
}
