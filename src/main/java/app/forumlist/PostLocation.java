/*
 * Gson model holding the string read from the response's tid key.
 */
package app.forumlist;

import com.google.gson.annotations.SerializedName;

/**
 * Data of BBS/new_thread.
 */
public class PostLocation {

    @SerializedName("tid")
    private String tid;

    public String getTid() {
        return tid;
    }
}
