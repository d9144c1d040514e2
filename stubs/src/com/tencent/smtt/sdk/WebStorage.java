// Stand-in for the Tencent X5 WebView SDK (com.tencent.smtt), which is not served: a plain layer over android.webkit.
package com.tencent.smtt.sdk;

public class WebStorage {
    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }
}
