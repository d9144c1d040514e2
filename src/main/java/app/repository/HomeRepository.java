/*
 * Issues the home and sign-in requests through the shared HomeService. Each method hands
 * runDbQuery, inherited from NetViewModel, an anonymous NetRequest plus the caller's Consumer:
 * getParams builds the form map and callApi turns a map into the request Observable.
 */
package app.repository;

import app.api2.ApiServiceProvider;
import app.api2.HomeService;

import cc.jallarel.zxwk.cpt.homepage.bean.HomeBean;
import cc.jallarel.zxwk.cpt.homepage.bean.SignBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import api.model.HttpResponse;

import app.task.NetViewModel;

public class HomeRepository extends NetViewModel {

    /**
     * 首页产品列表
     */
    public void loadHome(Consumer<HttpResponse<HomeBean>> callback) {
        // 请求数据
        runDbQuery(new NetRequest<HttpResponse<HomeBean>>() {
            // Neither request sends fields, so the map is empty; ten is only its initial capacity.
            @Override
            public Map<String, String> getParams() {
                // 请求参数
                return new HashMap<>(10);
            }

            // Looks up the singleton provider on each call rather than caching it, so every
            // request uses the same shared instance.
            @Override
            public Observable<HttpResponse<HomeBean>> callApi(Map<String, String> params) {
                // 请求
                HomeService homeService = ApiServiceProvider.initRetrofit().fetch();
                return homeService.fetchHome(params);
            }
        }, callback);
    }

    /**
     * 签到
     */
    public void loadSignIn(Consumer<HttpResponse<SignBean>> callback) {
        // 请求数据
        runDbQuery(new NetRequest<HttpResponse<SignBean>>() {
            @Override
            public Map<String, String> getParams() {
                // 请求参数
                return new HashMap<>(10);
            }

            @Override
            public Observable<HttpResponse<SignBean>> callApi(Map<String, String> params) {
                // 请求
                HomeService homeService = ApiServiceProvider.initRetrofit().fetch();
                return homeService.fetchSignIn(params);
            }
        }, callback);
    }

}
