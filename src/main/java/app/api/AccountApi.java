/*
 * Two network calls built on NetViewModel: login sends fid and password to the ForumApi
 * getForumInfo endpoint and returns an HttpResponse of ForumInfo, while setThreadDeleted sends an
 * is_del flag for an id through favoriteOp. Each method wraps its work in an anonymous NetRequest.
 * Its getParams fills a string map, and its callApi casts the service from
 * ForumApiClient.initRetrofit().fetch() to ForumApi and calls one endpoint. runDbQuery receives
 * that request together with the caller's Consumer.
 */
package app.api;

import api.model.HttpResponse;
import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.model.remote.UserIdResult;
import app.task.NetViewModel;
import forum.ForumInfo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class AccountApi extends NetViewModel {
    public void login(String fid, String password, Consumer<HttpResponse<ForumInfo>> userIdResultResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<ForumInfo>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(14);
                // HashMap keeps null values, so a null fid or password is put in the map as null
                // rather than skipped.
                params.put("fid", fid);
                params.put("password", password);
                return params;
            }

            @Override
            public Observable<HttpResponse<ForumInfo>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getForumInfo(params);
            }
        }, userIdResultResultCallback);
    }

    public void setThreadDeleted(String id,String isDel,Consumer<HttpResponse<UserIdResult>> userIdResultResultCallback){
        runDbQuery(new NetRequest<HttpResponse<UserIdResult>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("is_del",isDel);
                params.put("id",id);
                // type is pinned to the literal "fid"; ForumListApi.setThreadFlags calls the same
                // favoriteOp endpoint with a type the caller chooses.
                params.put("type","fid");
                return params;
            }

            @Override
            public Observable<HttpResponse<UserIdResult>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).favoriteOp(params);
            }
        },userIdResultResultCallback);
    }
}
