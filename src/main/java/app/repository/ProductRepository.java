/*
 * Sends the card tab requests through the shared HomeService, wrapping each in an anonymous
 * NetRequest that runDbQuery, inherited from NetViewModel, runs and answers through the caller's
 * Consumer.
 */
package app.repository;

import app.api2.ApiServiceProvider;
import app.bean.CardHomeBean;

import cc.jallarel.zxwk.cpt.common.bean.ProductListBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import api.model.HttpResponse;

import app.task.NetViewModel;

/**
 * Card tab requests: the head data (menu, banks, banners) and the paged hot-card list.
 */
public class ProductRepository extends NetViewModel {

    /**
     * Card tab head data; the request sends no fields.
     */
    public void loadBanks(Consumer<HttpResponse<CardHomeBean>> callback) {
        runDbQuery(new NetRequest<HttpResponse<CardHomeBean>>() {
            @Override
            public Map<String, String> getParams() {
                return new HashMap<>(10);
            }

            @Override
            public Observable<HttpResponse<CardHomeBean>> callApi(Map<String, String> params) {
                // Gets the singleton provider on each call; its fetch() returns the HomeService
                // the calls go through.
                return ApiServiceProvider.initRetrofit().fetch().fetchCardHome(params);
            }
        }, callback);
    }

    /**
     * One page of hot cards, ten per page.
     */
    public void loadCards(final int page, Consumer<HttpResponse<ProductListBean>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ProductListBean>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(10);
                // page + "" gives the decimal text, e.g. page 3 sends "3"; the value is not
                // range-checked, so 0 or a negative page goes out unchanged.
                params.put("page", page + "");
                // Fixed page size sent as text; changing it changes how many cards every page
                // request asks for.
                params.put("per_page", "10");
                return params;
            }

            @Override
            public Observable<HttpResponse<ProductListBean>> callApi(Map<String, String> params) {
                // Same provider lookup as loadBanks, then the paged cards call.
                return ApiServiceProvider.initRetrofit().fetch().fetchCards(params);
            }
        }, callback);
    }
}
