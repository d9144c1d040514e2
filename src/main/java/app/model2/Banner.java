/*
 * Gson model for one banner: title, description, image and link, each filled from the JSON key in
 * its annotation; a missing key leaves the field null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * Setters store any value, null included, without checks.
 */
public class Banner {
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    /**
     * The link is kept as an opaque string; nothing here parses or validates it.
     */
    @SerializedName("jump_url")
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
