/*
 * Carries a parsed user list: Gson fills the user count and a list of UserItem entries by the
 * annotated JSON keys. All values, including flags and times, stay strings, so callers decide how
 * to interpret them.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {

    /**
     * A static nested type, so each list element is built on its own. Every field is null if its
     * key is missing.
     */
    public static class UserItem {

        @SerializedName("user_id")
        private String userId;

        @SerializedName("user_name")
        private String userName;

        @SerializedName("user_avatar")
        private String userAvatar;

        @SerializedName("user_sign")
        private String userSign;

        /**
         * Friend and follow states are strings, not booleans. This class attaches no meaning to
         * their values, so comparisons belong to the caller.
         */
        @SerializedName("user_is_friend")
        private String userIsFriend;

        @SerializedName("user_is_follow")
        private String userIsFollow;

        /**
         * Stored exactly as sent; no time format or zone is assumed here.
         */
        @SerializedName("user_last_time")
        private String userLastTime;


        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserSign() {
            return userSign;
        }

        public void setUserSign(String userSign) {
            this.userSign = userSign;
        }

        public String getUserIsFriend() {
            return userIsFriend;
        }

        public void setUserIsFriend(String userIsFriend) {
            this.userIsFriend = userIsFriend;
        }

        public String getUserIsFollow() {
            return userIsFollow;
        }

        public void setUserIsFollow(String userIsFollow) {
            this.userIsFollow = userIsFollow;
        }

        public String getUserLastTime() {
            return userLastTime;
        }

        public void setUserLastTime(String userLastTime) {
            this.userLastTime = userLastTime;
        }

    }

    /**
     * Reported by the server and independent of userList.size(). The two can differ, and nothing
     * here reconciles them.
     */
    @SerializedName("user_count")
    private String userCount;

    @SerializedName("user_list")
    private List<UserItem> userList;

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public List<UserItem> getUserList() {
        return userList;
    }

    public void setUserList(List<UserItem> userList) {
        this.userList = userList;
    }

}
