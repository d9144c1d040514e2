/*
 * Holds the thread author's id, which Gson fills from the JSON key "thread_author_id" through the
 * annotated field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 *功能：作者ID
 ********************************/

public class AuthorInfo {
    /**
     * 用户id
     * **/
    @SerializedName("thread_author_id")
    private String threadAuthorId;

    public String getThreadAuthorId() {
        return threadAuthorId;
    }

    public void setThreadAuthorId(String threadAuthorId) {
        this.threadAuthorId = threadAuthorId;
    }
}
