package stats;

import android.content.Context;

/** Stand-in for a second page-analytics SDK (not served): no page views are sent from here. */
public class PageTracker {
    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }
}
