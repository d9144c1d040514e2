/*
 * Talks to the user home endpoints. getHomeInfo loads a UserProfile from UCenter/home, and logout
 * posts an empty form to UCenter/follow_public. Both pass runDbQuery a NetRequest and the caller's
 * Consumer.
 */
package app.repository2;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.task.NetViewModel;
import app.user.UserProfile;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class UserHomeRepository extends NetViewModel {

    /**
     * No fields of its own. The reply is parsed into UserProfile.
     */
    public void getHomeInfo(Consumer<HttpResponse<UserProfile>> callback) {
        runDbQuery(new NetRequest<HttpResponse<UserProfile>>() {
            @Override
            public Map<String, String> getParams() {
                return new HashMap<>(10);
            }

            @Override
            public Observable<HttpResponse<UserProfile>> callApi(Map<String, String> requestParams) {
                // Gets the service through a local variable. The call is the same as the inline
                // casts in the other repositories.
                ApiService apiService = (ApiService) ApiServiceHolder.initRetrofit().fetch();
                return apiService.getHome(requestParams);
            }
        }, callback);
    }


    /**
     * Its callApi calls followPublic with the request map. The result type is Object, so only the
     * HttpResponse wrapper carries meaning.
     */
    public void logout(Consumer<HttpResponse<Object>> callback) {


        runDbQuery(new NetRequest<HttpResponse<Object>>() {


            @Override
            public Map<String, String> getParams() {
                return new HashMap<>(16);
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {

                return ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                        .followPublic(requestParams);

            }
        }, callback);
    }


}
