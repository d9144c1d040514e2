/*
 * Registers an account by posting the user name, phone and password as form fields to the register
 * endpoint through the shared ApiService. runDbQuery passes the HttpResponse holding the User to
 * the callback.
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

public class RegisterRequest extends NetViewModel {

  public void register(final String username, final String phone, final String password, Consumer<HttpResponse<User>> callback) {
    runDbQuery(new NetRequest<HttpResponse<User>>() {

      @Override public Map<String, String> getParams() {
        // No SMS code is sent with this request; RegisterStepRequest sends a code separately to
        // register_storage.
        Map<String, String> params = new HashMap<>(12);
        params.put("user", username);
        params.put("phone", phone);
        params.put("pass", password);
        return params;
      }

      @Override public Observable<HttpResponse<User>> callApi(Map<String, String> params) {
        return ApiManager.initRetrofit().fetch().register(params);
      }
    }, callback);
  }

}
