package cc.jallarel.zxwk.cpt.common.bean;

import com.google.gson.annotations.SerializedName;

/** One banner of a BannerListBean: its image and the link a tap opens. */
public class BannerBean {
    @SerializedName("banner_img")
    private String bannerImage;
    @SerializedName("banner_link")
    private String bannerLink;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerLink() {
        return bannerLink;
    }
}
