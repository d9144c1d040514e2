/*
 * Room entity for the user table that also serves as a Gson model. userToken and time carry
 * SerializedName keys that match their column names, while phone, password and nickName rely on
 * their field names when read by Gson.
 */
package user.data;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * 用户实体
 */
@Entity(tableName = "user")
public class User {
    /**
     * 用户手机号
     */
    @ColumnInfo(name = "phone")
    private String phone;

    /**
     * 密码
     */
    @ColumnInfo(name = "password")
    private String password;

    @ColumnInfo(name = "nick_name")
    private String nickName;


    @SerializedName("user_token")
    @ColumnInfo(name = "user_token")
    private String userToken;

    @SerializedName("time")
    @ColumnInfo(name = "time")
    private String time;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "user_index")
    private String userIndex = "1";


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @NonNull
    public String getUserIndex() {
        return userIndex;
    }

    public void setUserIndex(@NonNull String userIndex) {
        this.userIndex = userIndex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
