/*
 * Describes one announcement as parsed by Gson, including an optional jump payload that Gson
 * builds as a separate AppJumpData object from the nested JSON object under "app_jump_data".
 */
package bean.message;

import com.google.gson.annotations.SerializedName;

/**
 * 公告
 */
public class Notice {

    // 公告url
    @SerializedName("url")
    private String url;

    // 公告是否已读
    @SerializedName("isread")
    private String isRead;

    // 发布公告日期
    @SerializedName("dateline")
    private long dateline;

    // 公告标题
    @SerializedName("title")
    private String title;

    // 公告内容
    @SerializedName("message")
    private String message;

    /**
     * Comes as a plain string from the "app_jump" key; this class only stores it.
     */
    @SerializedName("app_jump")
    private String appJump;
    /**
     * Filled only when the JSON has an object under "app_jump_data"; otherwise it stays null, so
     * callers need a null check before reading its two strings.
     */
    @SerializedName("app_jump_data")
    private AppJumpData appJumpData;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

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

    public String getAppJump() {
        return appJump;
    }

    public void setAppJump(String appJump) {
        this.appJump = appJump;
    }

    public AppJumpData getAppJumpData() {
        return appJumpData;
    }

    public void setAppJumpData(AppJumpData appJumpData) {
        this.appJumpData = appJumpData;
    }

    /**
     * Static nested, so Gson can create it without an enclosing Notice instance.
     */
    public static class AppJumpData {

        @SerializedName("string_1")
        private String string1;
        @SerializedName("string_2")
        private String string2;

        public String getString1() {
            return string1;
        }

        public void setString1(String string1) {
            this.string1 = string1;
        }

        public String getString2() {
            return string2;
        }

        public void setString2(String string2) {
            this.string2 = string2;
        }


    }


}
