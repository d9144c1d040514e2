/*
 * Gson holder for update information. Each field is filled from the JSON key named in its
 * SerializedName annotation, with update_url landing in updateUrl. All four fields, including the
 * compulsory flag, are kept as raw strings, so any parsing or comparison of version and compulsory
 * is left to callers.
 */
package app.update;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {
    //版本号
    @SerializedName("version")
    private String version;
    //是否强制更新
    @SerializedName("compulsory")
    private String compulsory;
    //更新内容
    @SerializedName("content")
    private String content;
    //更新地址
    @SerializedName("update_url")
    private String updateUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCompulsory() {
        return compulsory;
    }

    public void setCompulsory(String compulsory) {
        this.compulsory = compulsory;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }
}
