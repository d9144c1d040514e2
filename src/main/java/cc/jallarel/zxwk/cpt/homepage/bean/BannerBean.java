/*
 * Holds one banner slide as Gson maps it from JSON: an image address under image_url and a link
 * under link_url. Both are kept as raw strings, and either stays null when its key is missing.
 */
package cc.jallarel.zxwk.cpt.homepage.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One home banner slide.
 */
public class BannerBean {
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("link_url")
    private String linkUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
