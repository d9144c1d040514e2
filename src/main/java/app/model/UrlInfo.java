/*
 * Wraps a single URL string parsed from the JSON key "url".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class UrlInfo {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
