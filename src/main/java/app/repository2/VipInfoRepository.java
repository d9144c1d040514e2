/*
 * Loads the VIP offer list. runDbQuery gets a NetRequest with an empty field map, whose callApi
 * posts to vip_info and yields a VipList, along with the caller's Consumer.
 */
package app.repository2;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.task.NetViewModel;
import app.vip.VipList;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class VipInfoRepository extends NetViewModel {


    /**
     * No parameters. The 16 in getParams is only an initial map capacity.
     */
    public void getVipInfo(Consumer<HttpResponse<VipList>> callback) {

        runDbQuery(new NetRequest<HttpResponse<VipList>>() {
            @Override
            public Map<String, String> getParams() {
                return new HashMap<>(16);
            }

            @Override
            public Observable<HttpResponse<VipList>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).getVipInfo(requestParams);
            }
        }, callback);
    }
}
