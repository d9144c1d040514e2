/*
 * Carries a share request parsed from JSON: a target type string and a Base64-encoded image.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 *功能：分享信息
 ********************************/

public class ShareInfo {
    /**
     * Values to compare with the type field; String equality is case-sensitive, so "qq" would not
     * equal SHARE_QQ ("QQ").
     */
    public static final String SHARE_WECHAT_LIVE="weChatLive";
    public static final String SHARE_WECHAT="weChat";
    public static final String SHARE_QZONE="Qzone";
    public static final String SHARE_QQ="QQ";
    /**
     * 分享类别 qq：QQ，weChat：微信，Qzone：QQ空间,weChatLive,分享到微信生活
     * **/
    @SerializedName("type")
    private String type;
    /**
     * 分享图片（Base64）
     * **/
    @SerializedName("imgBase64")
    private String imageBase64;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
