/*
 * Starts phone calls from anywhere through the application context. callPhone places the call at
 * once, while dialPhone only opens the dialer with the number filled in. Both set
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a non-Activity
 * context. Any failure becomes a log entry and a toast.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.content.Intent;
import android.net.Uri;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

/**
 * 手机communication工具
 */

public class PhoneUtils {
    public static void callPhone(String phoneNum) {
        try {
            // ACTION_CALL needs the CALL_PHONE permission. Without it, startActivity throws
            // SecurityException, which the catch handles.
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(e, "直接拨打电话");
            ToastUtils.show("拨打电话失败");
        }
    }

    public static void dialPhone(String phoneNum) {
        try {
            // ACTION_DIAL needs no permission; the user presses call in the dialer.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(e, "跳转到拨号界面，用户手动点击拨打");
            ToastUtils.show("拨打电话失败");
        }
    }
}
