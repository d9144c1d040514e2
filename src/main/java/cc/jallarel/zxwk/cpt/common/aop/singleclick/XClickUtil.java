package cc.jallarel.zxwk.cpt.common.aop.singleclick;

import android.os.SystemClock;
import android.view.View;

/** Remembers the last tapped view and when, to tell a repeated tap from a new one. */
public class XClickUtil {
    public static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;
    private static int lastClickViewId;

    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        long time = SystemClock.elapsedRealtime();
        int viewId = view.getId();
        if (viewId == lastClickViewId && time - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = time;
        lastClickViewId = viewId;
        return false;
    }
}
