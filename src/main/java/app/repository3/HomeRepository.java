/*
 * Loads a banner list, version-update info and a smiley list. Each call passes runDbQuery an
 * anonymous NetRequest whose getParams builds the form map and whose callApi posts it. The first
 * two go through ApiClient's ApiService, while loadConfig uses ForumApiClient. Each result is
 * handed, through runDbQuery, to the Consumer the caller supplied.
 */
package app.repository3;

import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;
import cc.jallarel.zxwk.cpt.common.bean.SmileyList;

import api.model.HttpResponse;

import app.api4.ApiClient;
import app.forum.api.ForumApiClient;
import app.task.NetViewModel;
import app.update.UpdateInfo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class HomeRepository extends NetViewModel {
    public void loadBanners(Consumer<HttpResponse<BannerListBean>> callback) {
        runDbQuery(new NetViewModel.NetRequest<HttpResponse<BannerListBean>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map1 = new HashMap<>(16);
                // The banner query sends type=2 and position=0 as string form fields.
                map1.put("type", "2");
                map1.put("position", "0");
                return map1;
            }

            @Override
            public Observable<HttpResponse<BannerListBean>> callApi(Map<String, String> params) {
                return ApiClient.initRetrofit().fetch().getBanner(params);
            }
        }, callback);
    }


    /**
     * 版本更新
     */
    public void loadVersionUpdate(Consumer<HttpResponse<UpdateInfo>> callback) {
        runDbQuery(new NetViewModel.NetRequest<HttpResponse<UpdateInfo>>() {
            @Override
            public Map<String, String> getParams() {
                // The update check sends no parameters.
                Map<String, String> map1 = new HashMap<>(16);
                return map1;
            }

            @Override
            public Observable<HttpResponse<UpdateInfo>> callApi(Map<String, String> params) {
                return ApiClient.initRetrofit().fetch().getVersionUpdate(params);
            }
        }, callback);
    }


    /**
     * Posts an empty form to ForumApiClient's getSmilies and delivers a SmileyList response.
     */
    public void loadConfig(Consumer<HttpResponse<SmileyList>> callback) {
        runDbQuery(new NetViewModel.NetRequest<HttpResponse<SmileyList>>() {
            @Override
            public Map<String, String> getParams() {
                // HashMap rounds a capacity of 15 up to a 16-slot table, so this empty map behaves
                // like the ones above.
                Map<String, String> map1 = new HashMap<>(15);
                return map1;
            }

            @Override
            public Observable<HttpResponse<SmileyList>> callApi(Map<String, String> params) {
                return ForumApiClient.initRetrofit().fetch().getSmilies(params);
            }
        }, callback);
    }
}
