/*
 * Does the same job as FileChooserChromeClient, but for the platform android.webkit WebView. Page
 * requests store a pending callback and make notifyChooser tell a LegacyChooserListener whether to
 * crop. The host answers with onFileSelected or cancelUpload, which deliver a file URI or null and
 * clear the callback. There are three differences. openUploadChooserWithType is a plain public
 * method, not an override, so the host has to call it itself. onShowFileChooser needs API 21. App
 * cache quota requests go to the superclass instead of being raised.
 */
package cc.jallarel.zxwk.component.h5.weight;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class LegacyFileChooserChromeClient extends android.webkit.WebChromeClient {
    private static final String TAG = "MyWebChromeClient";
    private Context context;
    /**
     * Array callback set only by onShowFileChooser; onFileSelected checks it before the single-Uri
     * uploadCallback.
     */
    private android.webkit.ValueCallback<Uri[]> uploadCallbackAboveL;
    private android.webkit.ValueCallback<Uri> uploadCallback;
    private static final String IMAGE_CROP_TYPE = "image/cancrop";
    /**
     * Stays null with the one-argument constructor, and notifyChooser then skips the call.
     */
    private LegacyChooserListener chooserListener;

    protected LegacyFileChooserChromeClient(Context context) {
        this.context = context;
    }

    protected LegacyFileChooserChromeClient(Context context, LegacyChooserListener chooserListener) {
        this.chooserListener = chooserListener;
        this.context = context;
    }

    @Override
    public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, (arg0, arg1) -> result.confirm());
        // Without a cancel path, the OK button is the only way to close the dialog, so
        // result.confirm() always runs; returning true marks the alert as handled.
        builder.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public void onProgressChanged(android.webkit.WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }

    public void setUploadCallback(android.webkit.ValueCallback<Uri> uploadMsg) {
        this.uploadCallback = uploadMsg;
        // Always asks for crop, unlike the type-based checks below.
        notifyChooser(true);
    }

    public void openUploadChooser(android.webkit.ValueCallback uploadMsg, String acceptType) {
        this.uploadCallback = uploadMsg;
        // Takes a raw ValueCallback; the crop flag is false for a null or empty acceptType.
        notifyChooser(!TextUtils.isEmpty(acceptType) && acceptType.contains(IMAGE_CROP_TYPE));
    }

    public void openUploadChooserWithType(android.webkit.ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        this.uploadCallback = uploadMsg;
        // The capture argument is not read; only acceptType decides crop.
        notifyChooser(!TextUtils.isEmpty(acceptType) && acceptType.contains(IMAGE_CROP_TYPE));
    }

    @Override
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<Uri[]> valueCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
        uploadCallbackAboveL = valueCallback;
        String[] types = fileChooserParams.getAcceptTypes();
        boolean isCrop = false;
        // getAcceptTypes may give null, which leaves crop off; the first type that contains the
        // marker ends the loop.
        if (types != null) {
            for (String type : types) {
                if (type.contains(IMAGE_CROP_TYPE)) {
                    isCrop = true;
                    break;
                }
            }
        }
        notifyChooser(isCrop);
        // True means the app owns this request and must finish it through onFileSelected or
        // cancelUpload.
        return true;
    }

    @Override
    public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, android.webkit.WebStorage.QuotaUpdater quotaUpdater) {
        super.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
    }

    @Override
    public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    // Tells the listener that a file has to be picked and whether it should be cropped as an image
    private void notifyChooser(boolean isCrop) {
        if (chooserListener != null) {
            chooserListener.onChooserToggled(isCrop);
        }
    }

    public void onFileSelected(String file) {
        if (TextUtils.isEmpty(file)) {
            cancelUpload();
        } else if (uploadCallbackAboveL != null) {
            Uri[] results = new Uri[]{Uri.fromFile(new File(file))};
            uploadCallbackAboveL.onReceiveValue(results);
            uploadCallbackAboveL = null;
        } else if (uploadCallback != null) {
            Uri result = Uri.fromFile(new File(file));
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        } else {
            // Reached only when neither callback is set, so nothing is delivered.
            cancelUpload();
        }
    }

    public void cancelUpload() {
        // Each pending callback gets null, meaning no file was chosen, and is then cleared; the
        // method can be called when nothing is pending.
        if (uploadCallbackAboveL != null) {
            uploadCallbackAboveL.onReceiveValue(null);
            uploadCallbackAboveL = null;
        }
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    /**
     * The host implements this to show a picker; isCrop asks for an image crop step.
     */
    public interface LegacyChooserListener {
        void onChooserToggled(boolean isCrop);
    }
}
