/*
 * Reads and writes the user's settings. getMyConfig loads AppSettings from my_config_info.
 * pushMyConfig sends one key and its boolean value to my_config_push. Both go through runDbQuery
 * with a NetRequest and the caller's Consumer.
 */
package app.repository2;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.settings.AppSettings;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class MyConfigRepository extends NetViewModel {

    /**
     * Uses the same endpoint and empty field map as AccountRepository.getAccountConfig.
     */
    public void getMyConfig(Consumer<HttpResponse<AppSettings>> callback) {

        runDbQuery(new NetRequest<HttpResponse<AppSettings>>() {
            @Override
            public Map<String, String> getParams() {

                return new HashMap<>(10);
            }

            @Override
            public Observable<HttpResponse<AppSettings>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                        .getMyConfigInfo(requestParams);
            }
        }, callback);
    }


    /**
     * Changes one setting per call. The key is sent as given and the value as its boolean text.
     */
    public void pushMyConfig(String configKey, boolean configVal,
                             Consumer<HttpResponse<Object>> callback) {


        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(12);
                params.put("config_key",configKey);
                // Appending "" turns the boolean into "true" or "false", which is the text the
                // endpoint receives.
                params.put("config_val",configVal+"");
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                        .pushMyConfig(requestParams);
            }
        },callback);

    }
}
