/*
 * Holds one menu grid entry as Gson maps it: icon, title and link_url. All three are raw strings
 * with no validation, and a missing key leaves null.
 */
package cc.jallarel.zxwk.cpt.homepage.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the home menu grid.
 */
public class MenuBean {
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("link_url")
    private String linkUrl;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

}
