/*
 * Loads one page of the forum guide list from getForumGuideList. It builds the filter fields from
 * the arguments and hands an anonymous NetRequest, with the caller's callback, to the inherited
 * runDbQuery.
 */
package home;

import api.model.HttpResponse;

import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.guidelist.ForumGuideListResponse;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class FavoriteListApi extends NetViewModel {

    public void fetchFavorites(int page, String guideType, String type, String isFav, String pagerParameter, Consumer<HttpResponse<ForumGuideListResponse>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ForumGuideListResponse>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(20);
                map.put("is_fav", isFav);
                map.put("guide_type", guideType);
                map.put("type", type);
                // The int page is sent as text, and each page is fixed at 10 items.
                map.put("page", page + "");
                map.put("limit", "10");
                // The pager parameter is only sent for pages after the first
                if (page != 1) {
                    // For page 2 the map gains pager_parameter with the caller's value. For page 1
                    // the key is absent, so any pagerParameter passed then is ignored.
                    map.put("pager_parameter", pagerParameter);
                }
                return map;
            }

            @Override
            public Observable<HttpResponse<ForumGuideListResponse>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getForumGuideList(params);
            }
        }, callback);
    }


}
