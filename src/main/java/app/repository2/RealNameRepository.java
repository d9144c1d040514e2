/*
 * Submits a real-name check. runDbQuery gets a NetRequest whose getParams puts the name and
 * ID-card number under real_name and id_card, and whose callApi posts them to verifyRealName,
 * along with the caller's Consumer.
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

public class RealNameRepository extends NetViewModel {

    /**
     * Both values go into the form unchanged. The result carries no model, only the HttpResponse
     * around Object.
     */
    public void verifyRealName(String realName, String idCard, Consumer<HttpResponse<Object>> callback) {

        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("real_name", realName);
                map.put("id_card", idCard);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                return
                        ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                                .verifyRealName(requestParams);

            }
        }, callback);

    }
}
