/*
 * Puts text on the system clipboard through the application context. For null or empty text it
 * shows a warning toast and changes nothing.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

/**
 * 剪贴板工具类
 */
public class ClipboardUtils {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void copyText(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("未获取到复制内容，请退出重试");
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // The clip label is the app's package name, and a success toast follows.
        ClipData textCd = ClipData.newPlainText(BaseApplication.getInstance().getPackageName(), content);
        clipboard.setPrimaryClip(textCd);
        ToastUtils.show("复制成功");
    }

    /**
     * Unlike copyText, this reports the outcome through its return value instead of a success
     * toast. It uses an empty label and returns false when the clipboard service is unavailable.
     */
    public static boolean copyLink(String link) {
        if (TextUtils.isEmpty(link)) {
            ToastUtils.show("未获取到复制内容，请退出重试");
            return false;
        }
        LogUtils.d("copyLink content: " + link);
        ClipboardManager clipboard = (ClipboardManager)
                BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData textCd = ClipData.newPlainText("", link);
            clipboard.setPrimaryClip(textCd);
            return true;
        }
        return false;
    }
}
