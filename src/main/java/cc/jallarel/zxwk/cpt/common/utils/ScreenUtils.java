/*
 * Reads the sizes of the screen and the status bar from resources.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.content.Context;
import android.content.res.Resources;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

/** Sizes of the screen and of the system status bar, in pixels. */
public class ScreenUtils {

    /**
     * Looks the height up by name among the platform's dimen resources; if none is found the id is
     * 0 and the result is 0.
     */
    public static int getStatusBarHeight() {
        Resources resources = BaseApplication.getInstance().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
