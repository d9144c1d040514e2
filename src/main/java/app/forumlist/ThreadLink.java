/*
 * Gson model holding the string read from the response's pid key.
 */
package app.forumlist;

import com.google.gson.annotations.SerializedName;

/**
 * Data of BBS/post_reply.
 */
public class ThreadLink {

    @SerializedName("pid")
    private String pid;

    public String getPid() {
        return pid;
    }
}
