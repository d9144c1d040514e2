/*
 * Holds the image_url and jump_url strings of one banner; Gson fills each from the key in its
 * @SerializedName and leaves it null when that key is absent.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One banner slide of the card tab.
 */
public class CardBannerBean {
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("jump_url")
    private String jumpUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
