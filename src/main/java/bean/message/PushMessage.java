/*
 * Holds one push notification as Gson reads it from JSON; fields are only stored and exposed
 * through getters and setters.
 */
package bean.message;

import com.google.gson.annotations.SerializedName;

/**
 * 消息推送
 */
public class PushMessage {

    // 推送内容标题
    @SerializedName("title")
    private String title;

    // 推送消息内容
    @SerializedName("message")
    private String message;

    // 推送图片url
    @SerializedName("pic")
    private String pic;

    // 推送链接
    @SerializedName("url")
    private String url;

    /**
     * Kept as a long, so it is 0 when the key is missing, whereas the String fields stay null.
     */
    @SerializedName("dateline")
    private long dateline;

    // 是否已读
    @SerializedName("isread")
    private String isRead;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    /**
     * Read status arrives as a string from the "isread" key, not as a boolean.
     */
    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
