/*
 * Two requests against ForumApi through NetViewModel's runDbQuery: getForumList fetches the list
 * of forum categories with an empty parameter map, and setThreadFlags sends is_del, id and type to
 * the favoriteOp endpoint. Both wrap their parameters and the service call in an anonymous
 * NetRequest and pass the caller's Consumer along unchanged.
 */
package app.api;

import api.model.HttpResponse;
import app.forum.ForumCategory;
import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.model.remote.UserIdResult;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class ForumListApi extends NetViewModel {
    public void getForumList(Consumer<HttpResponse<List<ForumCategory>>> resultCallback) {

        runDbQuery(new NetRequest<HttpResponse<List<ForumCategory>>>() {

            @Override
            public Map<String, String> getParams() {
                // No parameters are needed, so the map is returned empty; 16 is only an initial
                // capacity, not a limit.
                Map<String, String> params = new HashMap<>(16);
                return params;
            }

            @Override
            public Observable<HttpResponse<List<ForumCategory>>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getForums(params);
            }
        }, resultCallback);
    }

    public void setThreadFlags(String id,String isDel,String type,Consumer<HttpResponse<UserIdResult>> resultCallback){
        runDbQuery(new NetRequest<HttpResponse<UserIdResult>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(16);
                params.put("is_del",isDel);
                params.put("id",id);
                // Unlike AccountApi.setThreadDeleted, type comes from the caller instead of being
                // fixed to "fid".
                params.put("type",type);
                return params;
            }

            @Override
            public Observable<HttpResponse<UserIdResult>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).favoriteOp(params);
            }
        },resultCallback);
    }
}
