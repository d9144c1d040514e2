/*
 * Resets a password by posting the phone, SMS code, new password and its confirmation as form
 * fields to reset_pass through the shared ApiService. The string result reaches the callback
 * through runDbQuery.
 */
package api.request;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import app.task.NetViewModel;

import api.ApiManager;
import api.model.HttpResponse;

public class ResetPasswordRequest extends NetViewModel {

  public void resetPassword(final String phone, final String smsCode, final String password, final String passwordConfirmation, Consumer<HttpResponse<String>> callback) {
    runDbQuery(new NetRequest<HttpResponse<String>>() {

      @Override public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>(15);
        params.put("phone", phone);
        params.put("sms_code", smsCode);
        params.put("password", password);
        // Both values are forwarded as given; this class never compares the password with its
        // confirmation.
        params.put("password_confirmation", passwordConfirmation);
        return params;
      }

      @Override public Observable<HttpResponse<String>> callApi(Map<String, String> params) {
        return ApiManager.initRetrofit().fetch().resetPassword(params);
      }
    }, callback);
  }

}
