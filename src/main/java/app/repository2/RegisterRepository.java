/*
 * Sends phone, SMS code and password as one form through ApiService.resetPass. runDbQuery gets the
 * NetRequest and the caller's Consumer.
 */
package app.repository2;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class RegisterRepository extends NetViewModel {
    /**
     * The three arguments map to the fields phone, sms_code and password. The HashMap key order
     * does not matter to a form post.
     */
    public void register(String phone, String smsCode, String password,
                         Consumer<HttpResponse<Object>> callback) {

        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(16);
                params.put("phone", phone);
                params.put("password", password);
                params.put("sms_code", smsCode);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                // The request goes through resetPass, the UCenter/reset_pass endpoint.
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                        .resetPass(requestParams);
            }
        }, callback);
    }

}
