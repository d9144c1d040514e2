/*
 * Thread page requests that overlap with PostApi: paged post listing, the getPermReport list,
 * replies through report, recommend flags, and the moderator stick and delete actions. Each method
 * wraps a parameter map and one ForumApi endpoint in an anonymous NetRequest and hands it, with
 * the caller's Consumer, to runDbQuery. The field names and endpoints match PostApi's counterparts
 * one for one. Changing a request shape in one class therefore leaves the other class's copy as it
 * was unless that copy is edited too.
 */
package app.api;

import api.model.HttpResponse;
import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.forumlist.ReportList;
import app.model.remote.ThreadDetail;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class ThreadApi extends NetViewModel {
    /**
     * Same request as PostApi.getPosts: posts from getThreadList, with pagerParameter consulted
     * only when page is not 1.
     */
    public void getThreadPosts(String pagerParameter, String tid, String order, int page, String authorId, Consumer<HttpResponse<ThreadDetail>> threadDetailResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<ThreadDetail>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(20);

                params.put("tid", tid);
                params.put("order", order);
                params.put("page", page + "");
                // The page size is fixed at ten posts.
                params.put("limit","10");

                params.put("author_id", authorId);

                // For page 1 the key is absent. For page 5 it carries pagerParameter, which may be
                // null and is then stored as a null value.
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
     * Makes an empty-parameter call to getPermReport, identical to PostApi.getFavoriteList.
     */
    public void getFavorites(Consumer<HttpResponse<ReportList>> reportListResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<ReportList>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);

                return params;
            }

            @Override
            public Observable<HttpResponse<ReportList>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getPermReport(params);
            }
        }, reportListResultCallback);
    }

    /**
     * Sends tid, pid and message unchanged to the report endpoint, as PostApi.addComment does.
     */
    public void addPost(String tid, String pid, String message,Consumer<HttpResponse<Object>> httpResponseResultCallback){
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
     * Recommend toggle for one post; isDel is converted from int to decimal text before sending.
     */
    public void setPostRecommend(String tid,String pid,String reCommend,int isDel,Consumer<HttpResponse<Object>> reportListResultCallback){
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
     * Moderator stick action through modPostStick. All flags are strings passed through as given,
     * so the caller must supply values in the form the endpoint expects.
     */
    public void stickPost(String tid, String pid, String fid, String stickReply, String reason, String reasonDetail, String isNotice, Consumer<HttpResponse<Object>> threadDetailResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);

                params.put("tid", tid);
                params.put("pid", pid);
                params.put("fid", fid);
                params.put("stick_reply", stickReply);
                // Joined with a colon: "spam" and "ads" give "spam:ads"; a null detail gives
                // "spam:".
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
     * Moderator delete through modDelete. Unlike stickPost, it carries reason_type and is_crime
     * instead of fid and stick_reply.
     */
    public void deletePost(String tid, String pid, String isDel, String reasonType, String reason, String reasonDetail, String isCrime, String isNotice, Consumer<HttpResponse<Object>> threadDetailResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);

                params.put("tid", tid);
                params.put("pid", pid);
                params.put("is_del", isDel);
                params.put("reason_type", reasonType);
                // This uses the same colon join as stickPost. reason_type and reason are separate
                // fields, but reason still holds the detail after the colon.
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
}
