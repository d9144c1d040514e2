/*
 * Keeps small per-user and per-install values in the Hawk key-value store, plus a few values held
 * only in static fields for the life of the process. Each stored accessor is a static pass-through
 * to Hawk.put or Hawk.get under one of the key constants, so Hawk must be initialized before any
 * of them runs. Getters without a default return null for a key never written. The token, APK
 * path, pay origin and emoji getters fall back to an empty string or an empty collection instead.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.text.TextUtils;

import cc.jallarel.zxwk.cpt.common.bean.SmileyList;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.hawk.Hawk;

/**
 * 应用本地存储信息服务
 */
public class AppPreferences {
    /*------------------本地缓存键值------------------*/
    private static final String USER_NAME = "user_name";
    /**
     * These strings are the keys Hawk stores under. Renaming one leaves values saved under the old
     * text unreachable.
     */
    private static final String HEAD_URL = "headurl";  //用户头像
    private static final String GENDER = "gender";
    private static final String BIRTHDAY = "birthday";  //生日
    private static final String ID_CARD_VERIFY = "idcardverify"; //身份证认证
    private static final String TOKEN = "token";
    private static final String PWD = "pwd";
    private static final String PHONE_NUM = "phone_num";
    private static final String EMOJI = "emoji";
    private static final String EMOJI_LIST = "emoji_list";
    private static final String FIRST_TIME = "first_time";

    private static final String APP_VERSION = "app_version";
    private static final String APK_PATH = "apk_path";
    private static final String DEVICE = "device";

    private static final String PAY_ORIGIN = "pay_origin";

    //****************************缓存****************************
    private static boolean mineHeaderOpaque; // whether the mine page is scrolled past its header
    /**
     * These fields and mineHeaderOpaque live only in memory. They start empty or false on every process
     * start and are never written to the store.
     */
    private static String startPage = "";
    private static String referrer = "";
    private static String sessionKey = "";
    private static String cityName = ""; // 当前城市
    private static boolean agreed;
    /**
     * Unlike the strings above, this starts as null rather than an empty list, so getSelectedMedia
     * returns null until setSelectedMedia has run.
     */
    private static List<LocalMedia> selectedMedia;

    private AppPreferences() {
    }

    /**
     * Removes the profile fields, the token and the APK path. Phone number, password, device,
     * emoji data, the first-time flag and pay origin stay stored. After this, the profile getters
     * return null, while getToken and getApkPath return "".
     */
    public static void clearUserInfo() {
        Hawk.delete(USER_NAME);
        Hawk.delete(HEAD_URL);
        Hawk.delete(GENDER);
        Hawk.delete(BIRTHDAY);
        Hawk.delete(ID_CARD_VERIFY);
        Hawk.delete(TOKEN);
        Hawk.delete(APK_PATH);
    }

    public static void markFirstTimeDone() {
        // Stores the key's own text as the value. Any non-empty string would do, because
        // isFirstTime only tests for emptiness.
        Hawk.put(FIRST_TIME, FIRST_TIME);
    }

    //判断第一次启动应用
    public static boolean isFirstTime() {
        LogUtils.d("getFirstTimeApp-->" + Hawk.get(FIRST_TIME));
        // A key never written reads as null, which TextUtils.isEmpty counts as empty. So this is
        // true until markFirstTimeDone has run once, and false after that, across restarts.
        // clearUserInfo does not remove this key.
        return TextUtils.isEmpty((CharSequence) Hawk.get(FIRST_TIME));
    }

    public static void setUserName(String userName) {
        Hawk.put(USER_NAME, userName);
    }

    public static String getUserName() {
        return Hawk.get(USER_NAME);
    }

    public static String getHeadUrl() {
        return Hawk.get(HEAD_URL);
    }

    public static void setHeadUrl(String url) {
        Hawk.put(HEAD_URL, url);
    }

    public static String getBirthday() {
        return Hawk.get(BIRTHDAY);
    }

    public static void setBirthday(String birthday) {
        Hawk.put(BIRTHDAY, birthday);
    }

    public static String getGender() {
        return Hawk.get(GENDER);
    }

    public static void setGender(String gender) {
        Hawk.put(GENDER, gender);
    }

    public static String getIdCardVerify() {
        return Hawk.get(ID_CARD_VERIFY);
    }

    public static void setIdCardVerify(String verify) {
        Hawk.put(ID_CARD_VERIFY, verify);
    }

    public static void setPhoneNum(String phoneNum) {
        Hawk.put(PHONE_NUM, phoneNum);
    }

    public static String getPhoneNum() {
        return Hawk.get(PHONE_NUM);
    }

    public static void setPwd(String pwd) {
        Hawk.put(PWD, pwd);
    }

    public static String getPwd() {
        return Hawk.get(PWD);
    }

    public static void setToken(String token) {
        Hawk.put(TOKEN, token);
    }

    public static String getToken() {
        // The "" default gives callers an empty string rather than null before any token is set or
        // after clearUserInfo.
        return Hawk.get(TOKEN, "");
    }

    public static void setDevice(String devInfo) {
        Hawk.put(DEVICE, devInfo);
    }

    public static String getDevice() {
        return Hawk.get(DEVICE);
    }

    public static void setApkPath(String path) {
        Hawk.put(APK_PATH, path);
    }

    public static String getApkPath() {
        return Hawk.get(APK_PATH, "");
    }

    public static void setEmojiMap(Map<String, String> map) {
        Hawk.put(EMOJI, map);
    }

    public static Map<String, String> getEmojiMap() {
        // When nothing is stored, each call returns a new empty HashMap that is not saved. Adding
        // entries to it persists nothing; write back through setEmojiMap.
        return Hawk.get(EMOJI, new HashMap<>());
    }

    public static void setEmojiList(ArrayList<SmileyList.Smiley> list) {
        Hawk.put(EMOJI_LIST, list);
    }

    public static ArrayList<SmileyList.Smiley> getEmojiList() {
        // As with the map, a missing list yields a fresh unsaved ArrayList on each call.
        return Hawk.get(EMOJI_LIST, new ArrayList<SmileyList.Smiley>());
    }

    public static void setPayOrigin(String origin) {
        Hawk.put(PAY_ORIGIN, origin);
    }

    public static String getPayOrigin() {
        return Hawk.get(PAY_ORIGIN, "");
    }

    //****************************缓存****************************
    public static boolean isMineHeaderOpaque() {
        return mineHeaderOpaque;
    }

    public static void setMineHeaderOpaque(boolean opaque) {
        mineHeaderOpaque = opaque;
    }

    public static String getStartPage() {
        return startPage;
    }

    public static void setStartPage(String startPage) {
        AppPreferences.startPage = startPage;
    }

    public static String getReferrer() {
        return referrer;
    }

    public static void setReferrer(String referrer) {
        AppPreferences.referrer = referrer;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static void setSessionKey(String sessionKey) {
        AppPreferences.sessionKey = sessionKey;
    }

    public static String getCityName() {
        return cityName;
    }

    public static void setCityName(String cityName) {
        AppPreferences.cityName = cityName;
    }

    public static List<LocalMedia> getSelectedMedia() {
        // Hands back the same list object given to the setter, so changes made by one caller are
        // seen by every other caller.
        return selectedMedia;
    }

    public static void setSelectedMedia(List<LocalMedia> selectedMedia) {
        AppPreferences.selectedMedia = selectedMedia;
    }

    public static boolean isAgreed() {
        return agreed;
    }

    public static void setAgreed(boolean agreed) {
        AppPreferences.agreed = agreed;
    }
}
