/*
 * Gathers the home screen's requests: banners for a position, guide cards for a guide type, a
 * short list of stuck threads, and the followed forums under a guide type. Each method passes an
 * anonymous NetRequest and the caller's callback to the inherited runDbQuery. Inside it, getParams
 * builds the form map and callApi sends that map to one ForumApi endpoint. Apart from the
 * arguments, every field value is fixed in the code.
 */
package home;

import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;

import api.model.HttpResponse;

import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.guide.ForumSummary;
import app.guide.GuideScreenResponse;
import app.guide.ThreadCountResponse;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class HomeDataApi extends NetViewModel {


    /**
     * 获取广告
     */
    public void fetchBanners(Consumer<HttpResponse<BannerListBean>> callback, String position) {
        // Unlike the other methods here, this one takes the callback first and position second;
        // type is always sent as "0" to getBanner.
        runDbQuery(new NetRequest<HttpResponse<BannerListBean>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("type", "0");
                map.put("position", position);
                return map;
            }

            @Override
            public Observable<HttpResponse<BannerListBean>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getBanner(params);
            }
        }, callback);
    }


    /**
     * 获取指南数据
     */
    public void fetchGuideCards(String guideType, Consumer<HttpResponse<GuideScreenResponse>> callback) {
        runDbQuery(new NetRequest<HttpResponse<GuideScreenResponse>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(12);
                // The guide type is the only field, and getForumGuideTypes returns the
                // GuideScreenResponse.
                map.put("guide_type", guideType);
                return map;
            }

            @Override
            public Observable<HttpResponse<GuideScreenResponse>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getForumGuideTypes(params);
            }
        }, callback);
    }

    /**
     * 获取推荐数据
     */
    public void fetchRecommendedThreads(Consumer<HttpResponse<ThreadCountResponse>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ThreadCountResponse>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                // The filter is fixed at level "3", an empty fid, page 1 and five items, sent to
                // getSticks, so no caller argument changes the request.
                map.put("level", "3");
                map.put("fid", "");
                map.put("page", "1");
                map.put("limit", "5");
                return map;
            }

            @Override
            public Observable<HttpResponse<ThreadCountResponse>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getSticks(params);
            }
        }, callback);
    }


    /**
     * 获取关注分类的指南数据
     */
    public void fetchGuideList(String guideType, Consumer<HttpResponse<List<ForumSummary>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<List<ForumSummary>>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(12);
                // Sends the same single guide_type field as fetchGuideCards, but to
                // getFollowedForums, which returns a list of ForumSummary entries.
                map.put("guide_type", guideType);
                return map;
            }

            @Override
            public Observable<HttpResponse<List<ForumSummary>>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getFollowedForums(params);
            }
        }, callback);
    }
}
