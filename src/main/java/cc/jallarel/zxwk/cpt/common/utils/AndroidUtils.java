/*
 * Static Android helpers that use system services from the application instance or a passed
 * context. They cover two-decimal formatting, the active network type, the current process name,
 * soft-keyboard control, a foreground check on the top task, and order-keeping de-duplication of a
 * string list.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

import java.text.DecimalFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AndroidUtils {

    private static     long   lastClickTime = 0L;
    public static      String processName;

    public static String formatDecimal(final double pDouble) {
        // "0.00" always prints two decimals, e.g. 5 → "5.00" and 3.14159 → "3.14", using the
        // default locale's symbols, so the separator may be a comma.
        DecimalFormat mFormat = new DecimalFormat("0.00");
        return mFormat.format(pDouble);
    }


    /**
     * Network type.
     */
    public enum NetworkType {
        none,//无网络连接
        mobile,//移动网络
        wifi//WIFI
    }

    /**
     * 判断当前的网络类型
     */
    public static NetworkType getNetworkType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives none, and so does any type other than mobile or Wi-Fi, such as
        // ethernet.
        if (networkInfo != null) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    return NetworkType.mobile;
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkType.wifi;
                default:break;
            }
        }
        return NetworkType.none;
    }

    public static String getCurrentProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String currentProcess = null;
        // Polls until the running-process list contains this pid: each pass scans the list,
        // returns on a match, or sleeps 100 ms and scans again, with no upper limit. An interrupt
        // is only printed and the loop goes on, so the result is never null.
        while (true) {
            for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    currentProcess = processInfo.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(currentProcess)) {
                return currentProcess;
            }
            // process not listed yet: wait and query again
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();

        // The window token comes from the focused view, so nothing happens when the activity has
        // no focused view.
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void toggleSoftKeyboard(Context context, View targetView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The first argument holds the show flags (none) and the second the hide flags; the
        // keyboard is shown if hidden and hidden if shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftKeyboardFromView(Context context, View targetView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Flag 0 hides the keyboard unconditionally, unlike HIDE_NOT_ALWAYS in hideSoftKeyboard.
        imm.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
    }

    public static boolean isKeyboardActive(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        return imm.isActive();
    }

    public static boolean isAppInBackground() {

        boolean isInBackground = false;
        ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance()
                .getSystemService(Context.ACTIVITY_SERVICE);

        // Only the top task is checked: the app counts as backgrounded when that task's top
        // activity belongs to another package, and an empty list yields false.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
        if (!runningTaskInfos.isEmpty()) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            if (!topActivity.getPackageName().equals(BaseApplication.getInstance().getPackageName())) {
                isInBackground = true;
            }
        }

        return isInBackground;
    }

    public static List<String> removeDuplicates(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each value in order, e.g. [a, b, a, c] → [a,
        // b, c]. The passed list is changed in place and returned, so it must support clear and
        // addAll.
        Set<String> set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

}
