/*
 * Declares the account endpoints as RxJava Observables. Each POST sends its map as form-encoded
 * fields, and the captcha GET sends its map as query parameters. Relative paths resolve against
 * the Retrofit base URL.
 */
package api;

import api.model.HttpResponse;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import user.data.CaptchaResponse;
import user.data.CaptchaSendResult;
import user.data.User;

public interface ApiService {

  @FormUrlEncoded @POST("login")
  Observable<HttpResponse<User>> login(@FieldMap Map<String, String> params);

  @GET("http://app.example/captchaInfo/default") Observable<CaptchaResponse> getCaptchaInfo(@QueryMap Map<String, String> params);

  @FormUrlEncoded @POST("sms_code")
  Observable<HttpResponse<CaptchaSendResult>> sendSmsCode(@FieldMap Map<String, String> params);

  @FormUrlEncoded @POST("reset_pass")
  Observable<HttpResponse<String>> resetPassword(@FieldMap Map<String, String> params);

  @FormUrlEncoded @POST("register_storage")
  Observable<HttpResponse<String>> storeRegisterCode(@FieldMap Map<String, String> params);

  @FormUrlEncoded @POST("register") Observable<HttpResponse<User>> register(@FieldMap Map<String, String> params);

}
