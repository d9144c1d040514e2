package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng's set-up call (the SDK is not served): no analytics are sent from here. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
