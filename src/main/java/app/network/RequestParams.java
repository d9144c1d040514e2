package app.network;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;

/**
 * The client parameters handed to web pages (JS bridge ZXWKsendClientPramas / ZXWKgetClientParams):
 * the login token, device and app version, as one JSON object.
 */
public class RequestParams {

    public static String getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", AppPreferences.getToken());
        params.put("device", AppPreferences.getDevice());
        params.put("platform", "android");
        params.put("version", AppUtils.getAppVersionName());
        return new Gson().toJson(params);
    }
}
