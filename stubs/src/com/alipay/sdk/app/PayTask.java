// Stand-in for the Alipay SDK (com.alipay.sdk), which is not served: billing stand-in that never pays.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.util.H5PayResultModel;

/**
 * Recognises Alipay cashier URLs like the SDK does, but no payment can be made here: such a URL is
 * answered with "4000" (payment failed), other URLs are left to the web view.
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        if (url == null || !(url.startsWith("alipays:") || url.contains("alipay.com/cashier")
                || url.contains("mclient.alipay.com"))) {
            return false;
        }
        final H5PayResultModel result = new H5PayResultModel("4000", "");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onPayResult(result));
        }
        return true;
    }
}
