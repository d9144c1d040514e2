/*
 * Holds the user's own details, read through getters. Gender is the one value the page can change
 * after loading.
 */
package app.user;

/** The user's own details on the my-info page; gender "0" secret, "1" male, "2" female. */
public class UserDetail {
    private String user;
    private String avatar;
    private String gender;
    private String birthday;
    private String idCard;
    private String realName;
    private String idCardVerify;

    public String getUser() {
        return user;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCardVerify() {
        return idCardVerify;
    }

    /**
     * Lets the page show a new gender string, such as "2", without reloading the other fields.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }
}
