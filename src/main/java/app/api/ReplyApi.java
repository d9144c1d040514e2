/*
 * Wraps two forum requests: fetching a ReportList through getPermReport with no fields, and
 * sending tid, pid and message through ForumApi.report. Both build an anonymous NetRequest whose
 * getParams map is handed to callApi, and pass it with the caller's callback to the inherited
 * runDbQuery.
 */
package app.api;

import java.util.HashMap;
import java.util.Map;

import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.forumlist.ReportList;
import app.task.NetViewModel;

import api.model.HttpResponse;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class ReplyApi extends NetViewModel {

    public void fetchSettings(Consumer<HttpResponse<ReportList>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ReportList>>() {

            @Override
            public Map<String, String> getParams() {
                // No fields are needed for this request, so the map stays empty.
                Map<String, String> map = new HashMap<>(10);
                return map;
            }

            @Override
            public Observable<HttpResponse<ReportList>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getPermReport(params);
            }
        }, callback);
    }

    /**
     * The three arguments go to ForumApi.report under keys with the same names, and the response
     * data is typed only as Object.
     */
    public void postReply(String tid, String pid, String message, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("tid", tid);
                map.put("pid", pid);
                map.put("message", message);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).report(params);
            }
        }, callback);
    }

}
