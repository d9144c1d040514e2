/*
 * Request builders for reading and moderating posts in a thread, all going through NetViewModel's
 * runDbQuery. Every public method creates an anonymous NetRequest. Its getParams fills a HashMap
 * of string form fields from the method arguments. Its callApi fetches the ForumApi service from
 * ForumApiClient.initRetrofit().fetch(), picks one endpoint and returns that endpoint's Observable
 * of HttpResponse. The caller's Consumer is handed to runDbQuery along with the request, and the
 * class declares no fields of its own. Some endpoints are shared with other classes:
 * setThreadState uses favoriteOp like AccountApi and ForumListApi.
 */
package app.api;

import api.model.HttpResponse;
import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.forumlist.ReportList;
import app.model.remote.RankResponse;
import app.model.remote.ThreadDetail;
import app.model.remote.UserIdResult;
import app.task.NetViewModel;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class PostApi extends NetViewModel {
    /**
     * Fetches one page of posts from getThreadList. pagerParameter is read only for pages other
     * than the first, so callers may pass null when page is 1.
     */
    public void getPosts(String pagerParameter, String tid, String order, int page, String authorId, Consumer<HttpResponse<ThreadDetail>> threadDetailResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<ThreadDetail>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(20);

                params.put("tid", tid);
                params.put("order", order);
                // The int page is sent as decimal text, so 3 becomes "3".
                params.put("page", page + "");
                // The page size is fixed at ten and cannot be set by callers.
                params.put("limit", "10");

                // A null authorId is still put into the map as a null value, since HashMap accepts
                // nulls.
                params.put("author_id", authorId);

                // Page 1 sends no pager_parameter key at all. Page 2, or any other value than 1
                // including 0, adds the key with whatever pagerParameter holds.
                if (page != 1) {
                    params.put("pager_parameter", pagerParameter);
                }

                return params;
            }

            @Override
            public Observable<HttpResponse<ThreadDetail>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getThreadList(params);
            }
        }, threadDetailResultCallback);
    }

    /**
     * Loads a single thread's details via getThread, with tid as the only field.
     */
    public void getThreadInfo(String tid, Consumer<HttpResponse<ThreadBean>> threadBeanResultCallback) {

        runDbQuery(new NetRequest<HttpResponse<ThreadBean>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(12);
                params.put("tid",tid);

                return params;
            }

            @Override
            public Observable<HttpResponse<ThreadBean>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getThread(params);
            }
        }, threadBeanResultCallback);
    }

    /**
     * Calls getPermReport with an empty parameter map and returns a ReportList;
     * ThreadApi.getFavorites makes the same call.
     */
    public void getFavoriteList(Consumer<HttpResponse<ReportList>> reportListResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<ReportList>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(10);

                return params;
            }

            @Override
            public Observable<HttpResponse<ReportList>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getPermReport(params);
            }
        }, reportListResultCallback);
    }

    /**
     * Posts tid, pid and message to the report endpoint and returns an untyped HttpResponse of
     * Object.
     */
    public void addComment(String tid,String pid,String message,Consumer<HttpResponse<Object>> httpResponseResultCallback){
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("tid",tid);
                params.put("pid",pid);
                params.put("message",message);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).report(params);
            }
        },httpResponseResultCallback);
    }

    /**
     * Sends a recommend request for one post. isDel is an int here and goes out as its decimal
     * text, so 0 becomes "0".
     */
    public void setPostRecommendFlag(String tid,String pid,String reCommend,int isDel,Consumer<HttpResponse<Object>> reportListResultCallback){
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("tid",tid);
                params.put("pid",pid);
                params.put("re_commend",reCommend);
                params.put("is_del",isDel+"");
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).recommend(params);
            }
        },reportListResultCallback);
    }

    /**
     * Makes the same favoriteOp call as ForumListApi.setThreadFlags, taking the fields in id,
     * type, isDel order.
     */
    public void setThreadState(String id,String type,String isDel,Consumer<HttpResponse<UserIdResult>> resultCallback){
        runDbQuery(new NetRequest<HttpResponse<UserIdResult>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("id",id);
                params.put("type",type);
                params.put("is_del",isDel);
                return params;
            }

            @Override
            public Observable<HttpResponse<UserIdResult>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).favoriteOp(params);
            }
        },resultCallback);
    }

    /**
     * Sends the id under the key thread_id to the shareThread endpoint.
     */
    public void deleteThread(String threadId,Consumer<HttpResponse<Object>> httpResponseResultCallback){
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("thread_id",threadId);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).shareThread(params);
            }
        },httpResponseResultCallback);
    }

    /**
     * Sets the stick state for a post through modPostStick; the reason and its detail travel
     * together as one reason field.
     */
    public void stickPostFlags(String tid, String pid, String fid, String stickReply, String reason, String reasonDetail, String isNotice, Consumer<HttpResponse<Object>> threadDetailResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);

                params.put("tid", tid);
                params.put("pid", pid);
                params.put("fid", fid);
                params.put("stick_reply", stickReply);
                // A null detail leaves a trailing colon. A null reason is written by string
                // concatenation as the text "null".
                params.put("reason", reason + ":" + (reasonDetail == null ? "" : reasonDetail));
                params.put("is_notice", isNotice);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modPostStick(params);
            }
        }, threadDetailResultCallback);
    }

    /**
     * Removes a post through modDelete, passing the deletion flag, reason type, crime flag and
     * notice flag through as given.
     */
    public void removePost(String tid, String pid, String isDel, String reasonType, String reason, String reasonDetail, String isCrime, String isNotice, Consumer<HttpResponse<Object>> threadDetailResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);

                params.put("tid", tid);
                params.put("pid", pid);
                params.put("is_del", isDel);
                params.put("reason_type", reasonType);
                // Built the same way as in stickPostFlags: reason and detail are joined by a
                // single colon.
                params.put("reason", reason + ":" + (reasonDetail == null ? "" : reasonDetail));
                params.put("is_crime", isCrime);
                params.put("is_notice", isNotice);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modDelete(params);
            }
        }, threadDetailResultCallback);
    }

    /**
     * Submits a score for a post and its author to threadReward; the three strings are sent
     * unchanged.
     */
    public void scorePost(String score,String authorId,String postId,Consumer<HttpResponse<Object>> httpResponseResultCallback){
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("post_id",postId);
                params.put("score",score);
                params.put("author_id",authorId);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).threadReward(params);
            }
        },httpResponseResultCallback);
    }


    /**
     * Reads the reward entries for one post from getThreadRewards, fifty per page. page is already
     * a string and is sent as is.
     */
    public void getPostComments(String postId,String page,Consumer<HttpResponse<RankResponse>> resultCallback){
        runDbQuery(new NetRequest<HttpResponse<RankResponse>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("post_id",postId);
                params.put("page",page);
                params.put("limit","50");
                return params;
            }

            @Override
            public Observable<HttpResponse<RankResponse>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getThreadRewards(params);
            }
        },resultCallback);
    }
}
