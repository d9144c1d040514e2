package com.umeng.socialize;

/** Stand-in for Umeng's share keys (the SDK is not served): no share platform is reached from here. */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appId, String appSecret, String callbackUrl) {
    }
}
