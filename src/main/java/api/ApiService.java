package api;

import api.model.HttpResponse;

import java.util.Map;

import lo.ab_2;

import no.d_2;
import no.e_2;
import no.f_2;
import no.o_2;
import no.u_2;

import user.data.CaptchaResponse;
import user.data.CaptchaSendResult;
import user.data.User;

/**
 * Paths here are relative, except the captcha endpoint, which is given a full address.
 */
public interface ApiService {

  /**
   * Shared by password login and SMS login. The "type" parameter tells the two apart.
   */
  @e_2 @o_2(a = "login")
  ab_2<HttpResponse<User>> login(@d_2 Map<String, String> params);

  @f_2(a = "http://app.example/captchaInfo/default") ab_2<CaptchaResponse> getCaptchaInfo(@u_2 Map<String, String> params);

  @e_2 @o_2(a = "sms_code")
  ab_2<HttpResponse<CaptchaSendResult>> sendSmsCode(@d_2 Map<String, String> params);

  @e_2 @o_2(a = "reset_pass")
  ab_2<HttpResponse<String>> resetPassword(@d_2 Map<String, String> params);

  @e_2 @o_2(a = "register_storage")
  ab_2<HttpResponse<String>> storeRegisterCode(@d_2 Map<String, String> params);

  @e_2 @o_2(a = "register") ab_2<HttpResponse<User>> register(@d_2 Map<String, String> params);

}
