/*
 * Reads and changes follow relations. getFollowingList builds a paged query and followOp sends one
 * follow action. Both hand runDbQuery a NetRequest whose callApi posts the map through ApiService,
 * plus the caller's Consumer.
 */
package app.repository2;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import model.notice.FollowUser;

public class FollowRepository extends NetViewModel {


    /**
     * type, page and uid go into the form as text. The page size is fixed.
     */
    public void getFollowingList(String type,int page,String uid, Consumer<HttpResponse<List<FollowUser>>> callback) {

        runDbQuery(new NetRequest<HttpResponse<List<FollowUser>>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("type", type);
                // The int page becomes decimal text, so page 3 is sent as "3".
                params.put("page", page+"");
                // Each page asks for 10 entries. The caller only picks the page number.
                params.put("limit", "10");
                // Appending "" to a String uid leaves it unchanged, but a null uid becomes the
                // text "null".
                params.put("uid", uid+"");
                return params;
            }

            @Override
            public Observable<HttpResponse<List<FollowUser>>> callApi(Map<String, String> requestParams) {
                return
                        ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                                .getFollowingList(requestParams);
            }
        }, callback);
    }


    /**
     * uid names the target user, and op carries the action as text. Both are sent exactly as
     * given.
     */
    public void followOp(String uid, String op,
                         Consumer<HttpResponse<Object>> callback) {

        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("uid", uid);
                params.put("op", op);


                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                return
                        ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                                .followOp(requestParams);
            }
        }, callback);
    }


}
