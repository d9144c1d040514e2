// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt), which is not served: a plain layer over android.webkit.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static CookieManager instance;

    private CookieManager() {
    }

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    private android.webkit.CookieManager platform() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        platform().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        platform().setCookie(url, value);
    }

    public String getCookie(String url) {
        return platform().getCookie(url);
    }

    public void removeSessionCookies(android.webkit.ValueCallback<Boolean> callback) {
        platform().removeSessionCookies(callback);
    }

    @SuppressWarnings("deprecation")
    public void removeSessionCookie() {
        platform().removeSessionCookies(null);
    }

    @SuppressWarnings("deprecation")
    public void removeAllCookie() {
        platform().removeAllCookies(null);
    }

    public void flush() {
        platform().flush();
    }
}
