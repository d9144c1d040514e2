/*
 * Requests one page of reply threads through ApiService.getReplyThread. It wraps the page number,
 * a fixed limit of 10 and the type filter in an anonymous NetRequest, which the inherited
 * runDbQuery runs with the caller's Consumer.
 */
package app.remote;

import api.model.HttpResponse;
import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.paging.ItemPage;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class PageRepository extends NetViewModel {
    public void loadPage(int page, String type, Consumer<HttpResponse<ItemPage>> callback) {
        runDbQuery(new NetViewModel.NetRequest<HttpResponse<ItemPage>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(16);
                map.put("page", page+"");
                map.put("limit", "10");
                map.put("type", type);
                return map;
            }

            @Override
            public Observable<HttpResponse<ItemPage>> callApi(Map<String, String> params) {
                // The service is fetched from ApiServiceHolder and cast on every call rather than
                // kept in a field.
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).getReplyThread(params);
            }
        }, callback);
    }
}
