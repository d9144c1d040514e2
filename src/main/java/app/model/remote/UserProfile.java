/*
 * Gson maps the forum user-info reply into this object. Every field is read back unchanged through
 * a getter, including counts and flags, which stay strings. The nested UserMedal holds one entry
 * of the medal list. Any key missing from the reply leaves its field null.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data of BBS/forum_user_info. isFollowed() is "1" when the current user follows this user.
 */
public class UserProfile {

    @SerializedName("user_name")
    private String userName;
    @SerializedName("credits")
    private String credits;
    @SerializedName("following_count")
    private String followingCount;
    @SerializedName("follower_count")
    private String followerCount;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("group_icon")
    private String groupIcon;
    @SerializedName("group_title")
    private String groupTitle;
    @SerializedName("group_color")
    private String groupColor;
    /**
     * Kept as the raw string from the reply, so a check for "following" must compare it with "1".
     * Null means the key was missing.
     */
    @SerializedName("is_followed")
    private String followed;
    /**
     * Null when the reply has no medals key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("medals")
    private List<UserMedal> medals;

    public String getUserName() {
        return userName;
    }

    public String getCredits() {
        return credits;
    }

    public String getFollowingCount() {
        return followingCount;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getGroupColor() {
        return groupColor;
    }

    /**
     * Returns a String, not a boolean, despite the is- prefix, so callers compare its text.
     */
    public String isFollowed() {
        return followed;
    }

    public List<UserMedal> getMedals() {
        return medals;
    }

    /**
     * One medal from the medals array: the image to show and its name.
     */
    public static class UserMedal {

        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("name")
        private String name;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }
    }
}
