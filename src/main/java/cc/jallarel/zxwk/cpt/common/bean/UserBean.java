/*
 * Holds the user's name, id and avatar as Gson reads them from the user_name, user_id and
 * user_avatar keys.
 */
package cc.jallarel.zxwk.cpt.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserBean {
    @SerializedName("user_name")
    private String name;
    /**
     * The id is kept as a string, so any numeric form in the JSON reaches callers as text.
     */
    @SerializedName("user_id")
    private String id;
    @SerializedName("user_avatar")
    private String avatar;/*用户头像*/

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
