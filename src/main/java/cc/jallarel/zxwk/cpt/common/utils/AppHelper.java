/*
 * Session and account helpers: login state is whether a stored token is non-empty, navigation goes
 * through fixed ARouter paths, login and logout are broadcast on the default EventBus, and phone
 * strings are masked or checked against regular expressions.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.text.TextUtils;

import app.state.LoginEvent;
import app.state.LogoutEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Pattern;

public class AppHelper {

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppPreferences.getToken());
    }

    public static void showNoLoginDialog() {
        ARouter.getInstance()
                .build("/common/NoLoginDialog")
                .navigation();
    }

    public static void postLoginEvent() {
        EventBus.getDefault()
                .post(new LoginEvent());
    }

    public static void postLogoutEvent() {
        EventBus.getDefault()
                .post(new LogoutEvent());
    }

    public static void navigateToMainPage() {
        ARouter.getInstance()
                .build("/app/mainpage")
                .navigation();
    }

    public static void navigateToLoginPage() {
        ARouter.getInstance()
                .build("/account/login/pwd")
                .navigation();
    }

    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Fewer than 11 characters gives an empty string, like null or empty input.
        if (phone.length() < 11) {
            return "";
        }
        // Keeps the first three characters and everything from index 7 on, e.g. "13812345678" →
        // "138****5678".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static  boolean isValidUsername(String username) {
        // Accepts CJK ideographs in the range U+4E00–U+9FA5, ASCII letters, digits, underscore and
        // hyphen; "+" makes an empty name fail.
        String regex = "^[\\u4E00-\\u9FA5A-Za-z0-9_-]+$";
        return Pattern.compile(regex).matcher(username).matches();
    }

    public static boolean isValidPhone(String phone) {
        // Exactly 11 digits: a three-digit prefix from the listed groups plus 8 more; for 15 the
        // third digit may be any digit except 4.
        String regex = "^((13[0-9])|(14[57])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$";
        return Pattern.compile(regex).matcher(phone).matches();
    }
}
