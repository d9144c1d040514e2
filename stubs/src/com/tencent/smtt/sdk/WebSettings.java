// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt), which is not served: a plain layer over android.webkit.
package com.tencent.smtt.sdk;

/**
 * X5 settings: the members the app calls, each going to the settings of the platform WebView underneath.
 */
public class WebSettings {
    private final android.webkit.WebSettings platform;

    WebSettings(android.webkit.WebSettings platform) {
        this.platform = platform;
    }

    public void setAllowFileAccess(boolean allow) {
        platform.setAllowFileAccess(allow);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        platform.setLoadWithOverviewMode(overview);
    }

    public void setUseWideViewPort(boolean use) {
        platform.setUseWideViewPort(use);
    }

    public void setSupportMultipleWindows(boolean support) {
        platform.setSupportMultipleWindows(support);
    }

    public void setUserAgentString(String ua) {
        platform.setUserAgentString(ua);
    }

    public String getUserAgentString() {
        return platform.getUserAgentString();
    }

    public void setJavaScriptEnabled(boolean flag) {
        platform.setJavaScriptEnabled(flag);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        platform.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public void setDomStorageEnabled(boolean flag) {
        platform.setDomStorageEnabled(flag);
    }
}
