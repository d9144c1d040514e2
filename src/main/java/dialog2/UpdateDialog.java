/*
 * Update prompt that shows release notes and a version, then gets storage permission. An .apk URL
 * is downloaded through DownloadManager with a progress ring; any other URL is opened in an
 * external viewer. Parameters travel in the argument Bundle from newInstance and are read back in
 * setupDialog before initViews uses them. The hosting Context must implement UpdateListener, which
 * hears about a finished download or a close tap.
 */
package dialog2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.R2;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import app.databinding.layout.VersionUpdateDialogBinding;
import dialog.BaseBindingDialogFragment;
import downloader.DownloadManager;
import listener.DownloadListener;

public class UpdateDialog extends BaseBindingDialogFragment<VersionUpdateDialogBinding> {

    /**
     * Last percentage shown; onError compares it with 100 to treat a late error as a finished
     * download.
     */
    private int progress;
    private boolean compulsory;

    private String url;// 下载地址
    /**
     * Starts as the caller's path. If a listener is set, it is replaced by the real local path
     * when the download completes, and onError reports it as the downloaded file.
     */
    private String savePath;
    private String fileName;
    private String content;
    private String version;

    private UpdateListener listener;

    /**
     * Every parameter goes into the arguments Bundle rather than into fields, so the values are
     * restored with the fragment after recreation; setupDialog reads them back under the same
     * keys.
     */
    public static UpdateDialog newInstance(String url, String content, String fileName, String savePath, String version,
                                           boolean compulsory) {

        UpdateDialog dialog = new UpdateDialog();
        Bundle args = createArguments(2, false);
        args.putString("url", url);
        args.putString("content", content);
        args.putString("fileName", fileName);
        args.putString("savePath", savePath);
        args.putString("version", version);
        args.putBoolean("compulsory", compulsory);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Fails at attach time when the host does not implement UpdateListener.
        if (context instanceof UpdateListener) {
            listener = (UpdateListener) context;
        } else {
            throw new IllegalArgumentException(
                    "DownloadFragment`s Activity must implements com.github.ccmagic.downloadworkerman.dialog.DownloadFragment.DownloadDialogListener");
        }
    }

    @Override
    protected int getLayoutId() {
        return R2.layout.common_version_update_dialog;
    }

    @Override
    protected void setupDialog() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            content = bundle.getString("content");
            fileName = bundle.getString("fileName");
            savePath = bundle.getString("savePath");
            version = bundle.getString("version");
            // Defaults to true when the key is absent, so a missing flag makes the update
            // compulsory.
            compulsory = bundle.getBoolean("compulsory", true);
        }
    }

    @Override
    protected void initViews() {
        if (compulsory) {
            binding.deleteImage.setVisibility(View.GONE);
            binding.verticalLine.setVisibility(View.GONE);
        } else {
            binding.deleteImage.setVisibility(View.VISIBLE);
            binding.verticalLine.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(content)) {
            // Content is parsed as HTML, and the scrolling movement method lets long notes scroll
            // inside the text view.
            binding.description.setText(Html.fromHtml(content));
            binding.description.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        if (!TextUtils.isEmpty(version)) binding.version.setText(version);
    }

    @Override
    protected void initData() {
        // Both sureButton and wifiEnsure lead to the storage permission check. Only the close
        // image notifies the listener; wifiCancel just dismisses.
        binding.sureButton.setOnClickListener(this::onUpdateClick);
        binding.wifiEnsure.setOnClickListener(this::onLaterClick);
        binding.wifiCancel.setOnClickListener(this::onCancelClick);
        binding.deleteImage.setOnClickListener(this::onCloseClick);
    }


    private void onUpdateClick(View view) {
        // Hides the close controls even for an optional update, so they are gone once an update
        // begins.
        binding.deleteImage.setVisibility(View.GONE);
        binding.verticalLine.setVisibility(View.GONE);
        checkStoragePermission();
    }

    private void onLaterClick(View view) {
        checkStoragePermission();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View v) {

        if (listener != null) listener.onCancel2();

        dismiss();
    }

    /**
     * Shows the Wi-Fi tip layout when Wi-Fi is not connected, otherwise goes straight on to the
     * permission check.
     */
    private void checkNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication
                .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (!netInfo.isConnected()) { // wifi未连接
            binding.wifiTipsLayout.setVisibility(View.VISIBLE);
        } else { // wifi已连接
            checkStoragePermission();
        }
    }

    private void checkStoragePermission() {
        // Checks against the application context; after a request, the answer comes back in
        // onRequestPermissionsResult under request code 25.
        int permission = ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 25);
        } else {
            startDownload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 25) {
            // An empty results array means the request was interrupted, so it is handled like a
            // denial: only a toast asking to enable storage access in settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload();
            } else {
                ToastUtils.show("请在设置中打开“读写手机存储”的权限");
            }
        }
    }

    private void startDownload() {
        // A null or empty url only shows a toast asking to retry.
        if (!TextUtils.isEmpty(url)) {

            LogUtils.debug("getUpdateUrl:-->" + url);

            // Only URLs ending in .apk are downloaded in-app; anything else is handed to whichever
            // activity handles ACTION_VIEW.
            if (url.endsWith(".apk")) { // 直接下载
                binding.downloadLayout.setVisibility(View.VISIBLE);
                binding.wifiTipsLayout.setVisibility(View.GONE);
                binding.tipsLayout.setVisibility(View.GONE);

                DownloadManager.getInstance().addListener(url, new DownloadListener() {
                    @Override
                    public void onPreStart() {
                        Log.e("HongLi", "onPreStart");
                    }

                    @Override
                    public void onProgress(long maxSize, long currentSize) {
                        int percentage = (int) (currentSize / maxSize * 100);
                        Log.e("HongLi", "in onProgress maxSIze:" + maxSize + ";currentSize:" + currentSize);
                        Log.e("HongLi", "in onProgress percentage:" + percentage);

                        // Divides in double arithmetic, so 512 of 1024 bytes gives 0.5 * 100 = 50,
                        // cast to 50; this is the value stored and shown on the ring.
                        double v = currentSize * 1.0d / maxSize * 100;
                        int percentage2 = (int) v;
                        Log.e("HongLi", "in onProgress percentage2:" + percentage2);
                        progress = percentage2;
                        binding.progressView.setDonut_progress("" + progress);
                    }

                    @Override
                    public void onComplete(String localFilePath) {
                        progress = 100;
                        binding.progressView.setDonut_progress("" + progress);
                        ToastUtils.show("下载完成");
                        Log.e("HongLi", "onComplete localFilePath:" + localFilePath);
                        Log.e("HongLi", "onComplete savePath:" + savePath);

                        // The host gets the real local path, and savePath is then set to it, so a
                        // later onError with progress at 100 reports the same path.
                        if (listener != null) {
                            listener.onDownloaded(localFilePath);
                            savePath = localFilePath;
                        }
                        // Dismisses without throwing if the host has already saved its state.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(String str) {
                        Log.e("HongLi", "onError");
                        // An error after progress reached 100 counts as success and passes
                        // savePath to the host; an earlier error only shows a retry toast.
                        if (progress == 100) {
                            if (listener != null) {
                                listener.onDownloaded(savePath);
                            }
                        } else {
                            ToastUtils.show("更新异常，请重试");
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onCancel() {
                        Log.e("HongLi", "onCancel");
                    }
                });
                DownloadManager.getInstance().start(url);

            } else { // 浏览器下载

                // A failure to open the URL, such as no activity handling it, is logged and the
                // dialog stays open.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    dismiss();
                } catch (Exception e) {
                    LogUtils.error(e, "shouldOverrideUrlLoading: ");
                }
            }
        } else {
            ToastUtils.show("当前链接地址不存在，请重试");
        }

    }

    public interface UpdateListener {
        void onDownloaded(String path);

        void onCancel2();
    }

}
