/*
 * Registers the WeChat, QQ and Sina Weibo credentials with the Umeng share library, then
 * initialises the Umeng SDK for phone devices with its logging turned on; init needs a Context.
 */
package app.config2;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class UmengConfig {

    private static String umengAppKey = "YOUR_UMENG_APP_KEY";//友盟AppKey
    private static String weixinAppId = "YOUR_WEIXIN_APP_ID";//微信AppId
    private static String weixinAppSecret = "YOUR_WEIXIN_APP_SECRET";
    private static String qqAppId = "YOUR_QQ_APP_ID";
    private static String qqAppKey = "YOUR_QQ_APP_KEY";
    private static String weiboAppId = "YOUR_WEIBO_APP_ID";//新浪微博AppId
    private static String weiboAppSecret = "YOUR_WEIBO_APP_SECRET";
    private static String weiboCallBackUrl = "http://sns.whalecloud.com";//新浪微博回调地址

    /**
     * The platform keys are set before UMConfigure.init runs, which takes the app key and a fixed
     * channel name.
     */
    public static void init(Context context) {
        PlatformConfig.setWeixin(weixinAppId, weixinAppSecret);
        PlatformConfig.setQQZone(qqAppId, qqAppKey);
        PlatformConfig.setSinaWeibo(weiboAppId, weiboAppSecret, weiboCallBackUrl);
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(context, umengAppKey, "zxwk", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
