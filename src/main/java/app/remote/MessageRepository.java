/*
 * Issues two remote calls through ApiService. Each is wrapped as an anonymous NetRequest and
 * passed, with the caller's Consumer, to the inherited runDbQuery. The first fetches a page of
 * reply threads filtered by type. The second sends an id, a type and an is_del flag to favoriteOp.
 * Each callApi gets the service afresh from ApiServiceHolder.initRetrofit().fetch() and casts it
 * to ApiService.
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

public class MessageRepository extends NetViewModel {
    public void loadPage(int page, String type, Consumer<HttpResponse<ItemPage>> callback) {
        runDbQuery(new NetViewModel.NetRequest<HttpResponse<ItemPage>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(16);
                map.put("type", type);
                // page is sent as its decimal text, so page 3 becomes "3", and every page asks for
                // a fixed 10 items.
                map.put("page", page+"");
                map.put("limit", "10");
                return map;
            }

            @Override
            public Observable<HttpResponse<ItemPage>> callApi(Map<String, String> params) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).getReplyThreadPage(params);
            }
        }, callback);
    }

    public void setDeleted(String id, String type, int isDel, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetViewModel.NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("id", id);
                map.put("type", type);
                // isDel is sent as text, so 1 becomes "1"; the response payload is typed as a
                // plain Object.
                map.put("is_del", isDel+"");
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).favoriteOp(params);
            }
        }, callback);
    }
}
