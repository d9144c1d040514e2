/*
 * Connects a page's file-input requests to a ChooserListener and later hands the chosen file back
 * to the page. Requests arrive through onShowFileChooser, which uses an array callback, or through
 * openFileChooser, openUploadChooser and setUploadCallback, which use a single-Uri callback. Each
 * of these stores its callback in a field and calls notifyChooser with a crop flag. The host then
 * answers through onFileSelected with a path or through cancelUpload, and either one clears the
 * callback it answered. JavaScript alerts are shown as dialogs, and the app cache quota is doubled
 * whenever the WebView asks for more.
 */
package cc.jallarel.zxwk.component.h5.weight;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class FileChooserChromeClient extends WebChromeClient {
    private static final String TAG = "MyWebChromeClient";
    private Context context;
    /**
     * Pending multi-file callback from onShowFileChooser, null when none is waiting;
     * onFileSelected serves it before uploadCallback.
     */
    private ValueCallback<Uri[]> uploadCallbackAboveL;
    private ValueCallback<Uri> uploadCallback;
    private static final String IMAGE_CROP_TYPE = "image/cancrop";
    /**
     * Null when the one-argument constructor is used; requests are then still stored, but no
     * picker is asked for.
     */
    private ChooserListener chooserListener;

    protected FileChooserChromeClient(Context context) {
        this.context = context;
    }

    protected FileChooserChromeClient(Context context, ChooserListener chooserListener) {
        this.chooserListener = chooserListener;
        this.context = context;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, (arg0, arg1) -> result.confirm());
        // The dialog is not cancelable, so OK is the only way out and result.confirm() is always
        // reached; returning true keeps the WebView from showing its own alert.
        builder.setCancelable(false);
        builder.create().show();
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
    }

    public void setUploadCallback(ValueCallback<Uri> uploadMsg) {
        this.uploadCallback = uploadMsg;
        // Crop is requested here whatever file type the page wanted.
        notifyChooser(true);
    }

    public void openUploadChooser(ValueCallback uploadMsg, String acceptType) {
        this.uploadCallback = uploadMsg;
        // isEmpty also covers null, so a missing accept type means no crop.
        notifyChooser(!TextUtils.isEmpty(acceptType) && acceptType.contains(IMAGE_CROP_TYPE));
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        this.uploadCallback = uploadMsg;
        notifyChooser(!TextUtils.isEmpty(acceptType) && acceptType.contains(IMAGE_CROP_TYPE));
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        uploadCallbackAboveL = valueCallback;
        String[] types = fileChooserParams.getAcceptTypes();
        boolean isCrop = false;
        if (types != null) {
            for (String type : types) {
                if (type.contains(IMAGE_CROP_TYPE)) {
                    isCrop = true;
                    break;
                }
            }
        }
        notifyChooser(isCrop);
        // Returning true claims the request, so the callback must later be answered by
        // onFileSelected or cancelUpload.
        return true;
    }

    @Override
    public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
        // Grants twice the space needed, e.g. 5 MB needed gives a 10 MB quota; totalUsedQuota
        // plays no part.
        quotaUpdater.updateQuota(spaceNeeded * 2);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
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
            // Both callbacks are null on this branch, so this call changes nothing.
            cancelUpload();
        }
    }

    public void cancelUpload() {
        // A null value reports the choice as cancelled. Clearing each callback keeps it from being
        // answered twice, and with nothing pending the method does nothing.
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
     * Implemented by the host to open a picker; isCrop tells it whether the result should be
     * cropped as an image.
     */
    public interface ChooserListener {
        void onChooserToggled(boolean isCrop);
    }
}
