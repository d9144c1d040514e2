package com.umeng.socialize.bean;

/** Stand-in for Umeng's share platforms (the SDK is not served). */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
