package app.constants;

/**
 * 倒计时相关的常量
 */
public interface CountdownConstants {

    /**
     * 重新获取验证码时间间隔
     */
    int CODE_RESEND_INTERVAL = 60;

}
