/*
 * Fetches splash banners and privacy-rights text by passing NetViewModel.runDbQuery one request
 * object per call. In each request, getParams builds the form map and callApi sends it through the
 * single ApiClient's ApiService. The response is handed to the caller's Consumer; runDbQuery
 * decides how and when callApi runs.
 */
package app.repository3;

import cc.jallarel.zxwk.cpt.common.bean.SplashBannerBean;

import api.model.HttpResponse;

import app.api4.ApiClient;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class ContentRepository extends NetViewModel {



    public void loadBannerList(Consumer<HttpResponse<List<SplashBannerBean>>> callback) {
        runDbQuery(new NetViewModel.NetRequest<HttpResponse<List<SplashBannerBean>>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map2 = new HashMap<>(16);
                // Sends type=16 as the only form field of the banner query.
                map2.put("type", "16");
                return map2;
            }

            @Override
            public Observable<HttpResponse<List<SplashBannerBean>>> callApi(Map<String, String> params) {
                return ApiClient.initRetrofit().fetch().getBanners(params);
            }
        }, callback);
    }

    /**
     * 隐私政策
     */
    public void loadPrivacyRights(Consumer<HttpResponse<String>> callback) {
        runDbQuery(new NetViewModel.NetRequest<HttpResponse<String>>() {
            @Override
            public Map<String, String> getParams() {
                // The privacy request posts an empty form; 16 is only the map's initial capacity.
                Map<String, String> map1 = new HashMap<>(16);
                return map1;
            }

            @Override
            public Observable<HttpResponse<String>> callApi(Map<String, String> params) {
                return ApiClient.initRetrofit().fetch().getPrivacyRights(params);
            }
        }, callback);
    }

}
