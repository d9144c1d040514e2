/*
 * Requests the first page of a thread's details from ForumApi.getThreadList, passing an anonymous
 * NetRequest and the caller's callback to the inherited runDbQuery.
 */
package app.api;

import java.util.HashMap;
import java.util.Map;

import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.model.remote.ThreadDetail;
import app.task.NetViewModel;

import api.model.HttpResponse;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class ThreadDetailApi extends NetViewModel {

    public void fetchThreadList(String tid, Consumer<HttpResponse<ThreadDetail>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ThreadDetail>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(20);
                map.put("tid", tid);
                // Only tid comes from the caller: the request always asks for page 1 with 10 items
                // and sends order as an empty string.
                map.put("order", "");
                map.put("page", "1");
                map.put("limit", "10");
                return map;
            }

            @Override
            public Observable<HttpResponse<ThreadDetail>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getThreadList(params);
            }
        }, callback);
    }
}
