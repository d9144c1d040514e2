/*
 * Holds a title and message read from JSON, plus a local read flag that starts false.
 */
package model.notice;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    /**
     * Has no SerializedName, so Gson matches it by the field name read. When that key is absent,
     * the initializer's false remains.
     */
    private boolean read = false;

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

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
