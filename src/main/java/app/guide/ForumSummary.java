/*
 * Gson model with four string fields: id, title, posts and icon, each kept as the raw JSON value.
 * Nothing is parsed or checked, and any missing key reads as null.
 */
package app.guide;

import com.google.gson.annotations.SerializedName;

/**
 * A row of BBS/forums_follow.
 */
public class ForumSummary {

    @SerializedName("forum_id")
    private String forumId;
    @SerializedName("forum_title")
    private String forumTitle;
    @SerializedName("forum_posts")
    private String forumPosts;
    @SerializedName("forum_icon")
    private String forumIcon;

    public String getForumId() {
        return forumId;
    }

    public String getForumTitle() {
        return forumTitle;
    }

    public String getForumPosts() {
        return forumPosts;
    }

    public String getForumIcon() {
        return forumIcon;
    }
}
