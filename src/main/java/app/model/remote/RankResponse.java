/*
 * Gson model of a reward ranking reply: a list of users, each with avatar, name and score, and a
 * surplus value.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Data of BBS/thread_rewards: the users who awarded a post and the points the current user has left.
 */
public class RankResponse {

    @SerializedName("users")
    private List<RankUser> users;
    /**
     * Kept as text, like each score; callers parse it when they need a number.
     */
    @SerializedName("surplus")
    private String surplus;

    public List<RankUser> getUsers() {
        return users;
    }

    public String getSurplus() {
        return surplus;
    }

    /**
     * Serializable, so a single entry can be passed on through Java serialization.
     */
    public static class RankUser implements Serializable {

        @SerializedName("avatar")
        private String avatar;
        @SerializedName("name")
        private String name;
        @SerializedName("score")
        private String score;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }
    }
}
