/*
 * Groups the requests of the registration steps: fetching captcha details, sending an SMS code
 * with the captcha answer, and storing a received code for the phone. Each method builds its map
 * in an anonymous NetRequest and calls ApiService through ApiManager. Both phone-based calls send
 * the same fixed cache value, register.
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

public class RegisterStepRequest extends NetViewModel {

  public void getCaptchaInfo(Consumer<CaptchaResponse> callback) {
    runDbQuery(new NetRequest<CaptchaResponse>() {

      @Override public Map<String, String> getParams() {
        // Same empty-map captcha request as CaptchaRequest.getCaptchaInfo.
        Map<String, String> params = new HashMap<>(10);
        return params;
      }

      @Override public Observable<CaptchaResponse> callApi(Map<String, String> params) {
        return ApiManager.initRetrofit().fetch().getCaptchaInfo(params);
      }
    }, callback);
  }

  /**
   * Posts to the same sms_code endpoint as CaptchaRequest.sendSmsCode, with the same four field
   * names.
   */
  public void sendRegisterSmsCode(final String captchaUuid, final String phone, final String captcha,
                          Consumer<HttpResponse<CaptchaSendResult>> callback) {
    runDbQuery(new NetRequest<HttpResponse<CaptchaSendResult>>() {

      @Override
      public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("captchaUuid", captchaUuid);
        // Hard-coded here, where CaptchaRequest.sendSmsCode takes cache from its caller.
        params.put("cache", "register");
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

  /**
   * Posts to register_storage with the code under the key sms_code; no captcha fields are sent.
   */
  public void storeRegisterCode(final String phone, final String smsCode, final Consumer<HttpResponse<String>> callback) {
    runDbQuery(new NetRequest<HttpResponse<String>>() {
      @Override public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("cache", "register");
        params.put("sms_code", smsCode);
        return params;
      }

      @Override public Observable<HttpResponse<String>> callApi(Map<String, String> params) {
        return ApiManager.initRetrofit().fetch().storeRegisterCode(params);
      }
    }, callback);
  }

}
