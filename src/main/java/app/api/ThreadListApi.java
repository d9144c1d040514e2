/*
 * Loads one page of a forum's thread list from getForumDisplay, ten threads per page. It packs the
 * filter options into a NetRequest and hands it to runDbQuery together with the caller's Consumer.
 */
package app.api;

import api.model.HttpResponse;
import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.forumlist.ThreadListPage;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class ThreadListApi extends NetViewModel {
    /**
     * All filter arguments are strings sent under their own keys as given, null values included
     * since HashMap keeps them. Only page is converted, so 2 becomes "2".
     */
    public void getThreadList(String pagerParameter,
                              int page,
                              String fid,String typeId,String password,String filter,String hotTime,String getCover,Consumer<HttpResponse<ThreadListPage>> resultCallback) {
        runDbQuery(new NetRequest<HttpResponse<ThreadListPage>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(25);
                params.put("fid", fid);
                params.put("type_id", typeId);
                params.put("password", password);
                params.put("filter", filter);
                params.put("hot_time", hotTime);
                params.put("get_cover", getCover);
                params.put("page", page + "");
                params.put("limit","10");
                // The first page is requested without pager_parameter; every other page adds the
                // one the caller supplies.
                if (page != 1) {
                    params.put("pager_parameter", pagerParameter);
                }
                return params;
            }

            @Override
            public Observable<HttpResponse<ThreadListPage>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getForumDisplay(params);
            }
        }, resultCallback);
    }

}
