/*
 * Opens a pay URL through an ACTION_VIEW intent, which the system routes to whichever app handles
 * the URL scheme. When no app handles it, the user gets a toast instead of a crash.
 */
package app.network;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

/**
 * Hands a WeChat H5 pay URL (weixin://wap/pay?...) to the WeChat app.
 */
public class WeChatLauncher {

    public static void open(Activity activity, String url) {
        // A missing activity or URL makes the call do nothing, with no message to the user.
        if (activity == null || url == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未安装微信");
        }
    }
}
