/*
 * Holds one block as Gson parses it from the server's JSON. Each field is set from its
 * @SerializedName key and read back through a getter. Counts and ids stay strings exactly as sent,
 * so a caller that needs a number must parse them. isFavorite is the only field with a setter, so
 * it is the one value that can change after parsing. The class, its nested ThreadFilter and
 * ThreadType are all Serializable.
 */
package forum;

import com.google.gson.annotations.SerializedName;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import java.io.Serializable;
import java.util.List;

/**
 * A block: a row of BBS/forums (forumId ... isFavorite) and the head of a block page, BBS/forum_info (icon, name, posts, favTimes, isFavorite, top threads, thread types and filters). isFavorite is "1" when followed.
 */
public class ForumInfo implements Serializable {

    /**
     * Gson sets only the keys it finds, so a field whose key is absent from the JSON stays null.
     */
    @SerializedName("forum_id")
    private String forumId;
    @SerializedName("forum_type")
    private String forumType;
    @SerializedName("forum_icon")
    private String forumIcon;
    @SerializedName("forum_name")
    private String forumName;
    @SerializedName("post_count")
    private String postCount;
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("posts")
    private String posts;
    @SerializedName("fav_times")
    private String favTimes;
    @SerializedName("is_favorite")
    private String isFavorite;
    /**
     * A missing top_threads key leaves this null, not an empty list, so check it before iterating.
     */
    @SerializedName("top_threads")
    private List<ThreadBean> topThreads;
    @SerializedName("thread_types")
    private List<ThreadType> threadTypes;
    @SerializedName("thread_filters")
    private List<ThreadFilter> threadFilters;

    public String getForumId() {
        return forumId;
    }

    public String getForumType() {
        return forumType;
    }

    public String getForumIcon() {
        return forumIcon;
    }

    public String getForumName() {
        return forumName;
    }

    public String getPostCount() {
        return postCount;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPosts() {
        return posts;
    }

    public String getFavTimes() {
        return favTimes;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    /**
     * Changes this instance in place, so every holder of the same object sees the new value.
     */
    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<ThreadBean> getTopThreads() {
        return topThreads;
    }

    public List<ThreadType> getThreadTypes() {
        return threadTypes;
    }

    public List<ThreadFilter> getThreadFilters() {
        return threadFilters;
    }

    public static class ThreadFilter implements Serializable {

        @SerializedName("key")
        private String key;
        @SerializedName("title")
        private String title;
        /**
         * This is a primitive, so a missing key leaves it false, while the String fields above
         * would stay null.
         */
        @SerializedName("selected")
        private boolean selected;

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSelected() {
            return selected;
        }
    }
}
