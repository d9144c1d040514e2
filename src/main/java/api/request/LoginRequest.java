/*
 * Performs a password login. login builds the user and pass fields plus a fixed type of user, and
 * posts them through the shared ApiService. runDbQuery delivers the HttpResponse to the callback.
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

public class LoginRequest extends NetViewModel {

  public void login(final String username, final String password, Consumer<HttpResponse<User>> callback) {
    runDbQuery(new NetRequest<HttpResponse<User>>() {

      @Override public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>(15);
        params.put("user", username);
        params.put("pass", password);
        // SmsLoginRequest reuses this endpoint with type phone, sending sms_code in place of pass.
        params.put("type", "user");
        return params;
      }

      @Override public Observable<HttpResponse<User>> callApi(Map<String, String> params) {
        return ApiManager.initRetrofit().fetch().login(params);
      }
    }, callback);
  }
}
