/*
 * Fetches logout and account-settings data. Each method hands runDbQuery a NetRequest together
 * with the caller's Consumer. The request's getParams builds the form fields, and its callApi
 * sends a map through the ApiService from ApiServiceHolder.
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

public class AccountRepository extends NetViewModel {


    /**
     * Sends the logout request with no fields of its own. The result goes only to the given
     * callback.
     */
    public void loginOut(Consumer<HttpResponse<Object>> callback) {


        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                // The 10 is only an initial capacity. The map stays empty.
                return new HashMap<>(10);
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                        .loginOut(requestParams);
            }
        },callback);
    }


    /**
     * Loads the settings through getMyConfigInfo, the same endpoint MyConfigRepository.getMyConfig
     * uses.
     */
    public void getAccountConfig(Consumer<HttpResponse<AppSettings>> callback) {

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
        },callback);
    }

}
