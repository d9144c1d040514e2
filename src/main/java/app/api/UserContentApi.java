/*
 * Paged lists of a user's own content: getUserThreads asks getUserRepliedSummary for a
 * ThreadListResponse, and getUserPosts asks getUserReplyThreads for a ReplyListResponse. Both send
 * the same four fields (uid, type, page and a fixed limit) through an anonymous NetRequest that is
 * handed to runDbQuery with the caller's Consumer.
 */
package app.api;

import api.model.HttpResponse;
import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.task.NetViewModel;
import app.thread.ReplyListResponse;
import app.thread.ThreadListResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class UserContentApi extends NetViewModel {
    /**
     * Unlike the forum and thread listings, paging here uses only the page number; no
     * pager_parameter is sent for any page.
     */
    public void getUserThreads(String uid, String type, int page, Consumer<HttpResponse<ThreadListResponse>> threadListResponseResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<ThreadListResponse>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(20);

                params.put("uid", uid);
                params.put("type", type);
                params.put("page", page + "");
                // 10 + "" yields the text "10", the same fixed page size used by the other list
                // requests.
                params.put("limit", 10 + "");

                return params;
            }

            @Override
            public Observable<HttpResponse<ThreadListResponse>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getUserRepliedSummary(params);
            }
        }, threadListResponseResultCallback);
    }

    /**
     * The fields are identical to getUserThreads; only the endpoint and the response type differ.
     * Page 3 of either list sends page "3" and limit "10".
     */
    public void getUserPosts(String uid, String type, int page, Consumer<HttpResponse<ReplyListResponse>> threadListResponseResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<ReplyListResponse>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(20);

                params.put("uid", uid);
                params.put("type", type);
                params.put("page", page + "");
                params.put("limit", 10 + "");

                return params;
            }

            @Override
            public Observable<HttpResponse<ReplyListResponse>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getUserReplyThreads(params);
            }
        }, threadListResponseResultCallback);
    }
}
