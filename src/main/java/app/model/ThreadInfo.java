/*
 * Holds a thread's type id and the id of the forum section it belongs to, both kept as strings and
 * mapped from the JSON keys "thread_type_id" and "thread_forum_id".
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class ThreadInfo {
    /**
     * 线程类型
     * **/
    @SerializedName("thread_type_id")
    private String threadTypeId;
    /**
     * thread所属的板块的id
     * **/
    @SerializedName("thread_forum_id")
    private String threadForumId;

    public String getThreadTypeId() {
        return threadTypeId;
    }

    public void setThreadTypeId(String threadTypeId) {
        this.threadTypeId = threadTypeId;
    }

    public String getThreadForumId() {
        return threadForumId;
    }

    public void setThreadForumId(String threadForumId) {
        this.threadForumId = threadForumId;
    }
}
