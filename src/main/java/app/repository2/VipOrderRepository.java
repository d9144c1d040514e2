/*
 * Covers VIP purchase. buyVip asks the server for a PayOrder for a VIP type and payment method.
 * checkOrder sends a payment method and order id and gets an ApiResult. Each call passes
 * runDbQuery a NetRequest and the caller's Consumer.
 */
package app.repository2;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.task.NetViewModel;
import app.vip.ApiResult;
import app.vip.PayOrder;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class VipOrderRepository extends NetViewModel {

    /**
     * vipType and payType go into the form as given under vip_type and pay_type.
     */
    public void buyVip(String vipType, String payType, Consumer<HttpResponse<PayOrder>> callback) {
        runDbQuery(new NetRequest<HttpResponse<PayOrder>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(16);
                map.put("vip_type", vipType);
                map.put("pay_type", payType);

                return map;
            }

            @Override
            public Observable<HttpResponse<PayOrder>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).buyVip(requestParams);
            }
        }, callback);

    }


    /**
     * Sends the same pay_type key as buyVip, plus the order_id to look up.
     */
    public void checkOrder(String payType, String orderId, Consumer<HttpResponse<ApiResult>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ApiResult>>() {
            @Override
            public Map<String, String> getParams() {

                Map<String, String> map = new HashMap<>(16);
                map.put("pay_type", payType);
                map.put("order_id", orderId);

                return map;
            }

            @Override
            public Observable<HttpResponse<ApiResult>> callApi(Map<String, String> requestParams) {

                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).checkOrder(requestParams);
            }
        }, callback);
    }
}
