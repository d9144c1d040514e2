/*
 * Logs in with an SMS code through the same login endpoint as password login, posting the phone,
 * the code and type phone. The User response reaches the callback through runDbQuery.
 */
package api.request;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import app.task.NetViewModel;

import api.ApiManager;
import api.model.HttpResponse;

import user.data.User;

public class SmsLoginRequest extends NetViewModel {

  public void loginWithSmsCode(final String phone, final String smsCode, Consumer<HttpResponse<User>> callback) {
    runDbQuery(new NetRequest<HttpResponse<User>>() {

      @Override public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>(15);
        // The phone number goes under the user key, the same key LoginRequest uses for the user
        // name.
        params.put("user", phone);
        params.put("sms_code", smsCode);
        params.put("type", "phone");
        return params;
      }

      @Override public Observable<HttpResponse<User>> callApi(Map<String, String> params) {
        return ApiManager.initRetrofit().fetch().login(params);
      }
    }, callback);

  }
}
