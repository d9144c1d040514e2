/*
 * Shows short toasts on the application context, with an optional position that every later toast
 * shares.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.widget.Toast;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

/** Short toasts on the application context; the modules call it under several names. */
public class ToastUtils {
    /**
     * -1 means no position has been set, so toasts keep the system's placement. setGravity changes
     * it for all callers from then on, and only setGravity(-1, ...) turns it off again.
     */
    private static int gravity = -1;
    private static int xOffset;
    private static int yOffset;

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /**
     * The string is resolved from the application's resources, so an unknown id throws before any
     * toast is made.
     */
    public static void show(int resId) {
        show(BaseApplication.getInstance().getString(resId));
    }

    public static void show(CharSequence text) {
        Toast toast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void a(CharSequence text) {
        show(text);
    }
}
