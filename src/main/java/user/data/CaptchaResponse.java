/*
 * Plain Gson holder: its fields are filled from the JSON keys captchaUrl and captchaUuid and
 * exposed through getters and setters, with no checks or conversion.
 */
package user.data;

import com.google.gson.annotations.SerializedName;

/**
 * 返回一个验证码的URL，以及这个验证码的唯一标识
 */
public class CaptchaResponse {

    //图片的URL
    @SerializedName("captchaUrl")
    private String captchaUrl;

    //验证码的唯一标识
    @SerializedName("captchaUuid")
    private String captchaUuid;

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
    }

    public String getCaptchaUuid() {
        return captchaUuid;
    }

    public void setCaptchaUuid(String captchaUuid) {
        this.captchaUuid = captchaUuid;
    }
}
