/*
 * Wraps the captcha fetch and the SMS-code send as NetViewModel requests. Each method hands
 * runDbQuery the caller's callback and an anonymous NetRequest. That NetRequest builds the
 * parameter map and calls the matching ApiService method through the shared ApiManager.
 */
package api.request;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import app.task.NetViewModel;

import api.ApiManager;
import api.model.HttpResponse;

import user.data.CaptchaResponse;
import user.data.CaptchaSendResult;

public class CaptchaRequest extends NetViewModel {

  public void getCaptchaInfo(Consumer<CaptchaResponse> callback) {
    runDbQuery(new NetRequest<CaptchaResponse>() {

      @Override public Map<String, String> getParams() {
        // The map stays empty; the 10 is only an initial capacity.
        Map<String, String> params = new HashMap<>(10);
        return params;
      }

      @Override public Observable<CaptchaResponse> callApi(Map<String, String> params) {
        return ApiManager.initRetrofit().fetch().getCaptchaInfo(params);
      }
    }, callback);
  }

  /**
   * Here the caller picks the cache value, whereas RegisterStepRequest fixes it to register; a
   * null argument still goes into the map under its key.
   */
  public void sendSmsCode(final String captchaUuid, final String phone, final String captcha, final String cache,
                               Consumer<HttpResponse<CaptchaSendResult>> callback) {
    runDbQuery(new NetRequest<HttpResponse<CaptchaSendResult>>() {

      @Override
      public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("captchaUuid", captchaUuid);
        params.put("cache", cache);
        params.put("phone", phone);
        params.put("captcha", captcha);
        return params;
      }

      @Override
      public Observable<HttpResponse<CaptchaSendResult>> callApi(Map<String, String> params) {
        return ApiManager.initRetrofit().fetch().sendSmsCode(params);
      }
    }, callback);
  }

}
