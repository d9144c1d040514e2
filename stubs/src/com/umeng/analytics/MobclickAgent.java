package com.umeng.analytics;

/** Stand-in for Umeng's page analytics (the SDK is not served): no page views are sent from here. */
public class MobclickAgent {
    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
