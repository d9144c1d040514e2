/*
 * Holds the icon, title and jump_url strings of one menu entry, each filled by Gson from the key
 * in its @SerializedName; a key missing from the JSON leaves its field null.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the card tab menu.
 */
public class MenuBean {
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("jump_url")
    private String jumpUrl;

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

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

}
