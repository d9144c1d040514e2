/*
 * Two user requests routed through NetViewModel's runDbQuery: getUserInfo reads a profile from
 * getForumUserInfo, and updateUserStatus sends an op for a user to followOp. Each builds its form
 * fields in an anonymous NetRequest's getParams and picks the endpoint in callApi.
 */
package app.api;

import api.model.HttpResponse;
import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.model.remote.UserProfile;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class UserApi extends NetViewModel {
    /**
     * The uid is the only field sent; the result arrives in the Consumer as an HttpResponse of
     * UserProfile.
     */
    public void getUserInfo(String uid, Consumer<HttpResponse<UserProfile>> resultCallback) {
        runDbQuery(new NetRequest<HttpResponse<UserProfile>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(12);
                params.put("uid",uid);
                return params;
            }

            @Override
            public Observable<HttpResponse<UserProfile>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getForumUserInfo(params);
            }
        }, resultCallback);
    }
    /**
     * op is passed through as given, so the caller decides which operation followOp performs on
     * uid.
     */
    public void updateUserStatus(String uid,String op,Consumer<HttpResponse<Object>> resultCallback){
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("uid",uid);
                params.put("op",op);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).followOp(params);
            }
        },resultCallback);
    }
}
