/*
 * Holds one splash-screen banner as Gson reads it from JSON: each field is bound to a
 * banner_-prefixed key through @SerializedName and is exposed by plain getters and setters.
 */
package cc.jallarel.zxwk.cpt.common.bean;

import com.google.gson.annotations.SerializedName;

public class SplashBannerBean {
    @SerializedName("banner_tit")
    private String title;
    @SerializedName("banner_img")
    private String image;
    @SerializedName("banner_cont")
    private String content;
    @SerializedName("banner_link")
    private String link;
    /**
     * The date stays the raw JSON string, and nothing in this class parses or checks its format.
     */
    @SerializedName("banner_date")
    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
