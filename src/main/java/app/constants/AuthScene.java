/*
 * String keys for the four auth scenes: public, login, register and password reset.
 */
package app.constants;

public interface AuthScene {

    /**
     * 公共场景
     */
    String TYPE_PUBLIC = "public";

    /**
     * 登录
     */
    String TYPE_LOGIN = "login";

    /**
     * 注册
     */
    String TYPE_REGISTER = "register";

    /**
     * 找回/重置密码
     */
    String TYPE_RESET_PASS = "reset_pass";

}
