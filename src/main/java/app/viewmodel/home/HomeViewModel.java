/*
 * Backs the home screen with four independent HomeDataApi requests, each published to its own
 * LiveData: the "all" guide list as topics, banners requested with "1", recommended threads as
 * user, and the "all" guide cards as feed. The calls can run in any order. Only the topic callback
 * reports failures, with a toast; the others stay silent.
 */
package app.viewmodel.home;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.guide.ForumSummary;
import app.guide.GuideScreenResponse;
import app.guide.ThreadCountResponse;
import app.viewmodel.base.BaseRepositoryViewModel;

import home.HomeDataApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页功能模块数据
 */
public class HomeViewModel extends BaseRepositoryViewModel {

    /**
     * Upper bound on how many topics onTopicsLoaded publishes.
     */
    private static final int MAX_TOPICS = 4;

    public MutableLiveData<List<ForumSummary>> topics = new MutableLiveData<>();


    public MutableLiveData<BannerListBean> banners = new MutableLiveData<>();
    public MutableLiveData<ThreadCountResponse> user = new MutableLiveData<>();
    public MutableLiveData<GuideScreenResponse> feed = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public void loadTopics() {
        ((HomeDataApi) state).fetchGuideList("all", this::onTopicsLoaded);
    }

    /**
     * Example: a list of 6 summaries publishes a new list of its first 4. A list of exactly 4, a
     * shorter list, or null is published as received, because only size > MAX_TOPICS triggers the
     * copy.
     */
    private void onTopicsLoaded(HttpResponse<List<ForumSummary>> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            List<ForumSummary> lists = response.data;
            // 最多保留前四项
            if (lists != null && lists.size() > MAX_TOPICS) {
                // Copies indexes 0 to 3 one by one, which matches MAX_TOPICS only while it is 4.
                List<ForumSummary> target = new ArrayList<>();
                target.add(lists.get(0));
                target.add(lists.get(1));
                target.add(lists.get(2));
                target.add(lists.get(3));
                topics.setValue(target);
            } else {
                topics.setValue(response.data);
            }
        } else {
            ToastUtils.show(response.msg);
        }
    }

    /**
     * 加载banner
     */
    public void loadBanners() {
        ((HomeDataApi) state).fetchBanners(this::onBannersLoaded, "1");
    }

    /**
     * A failed response leaves banners unchanged with no toast; onUserLoaded and onFeedLoaded
     * behave the same way.
     */
    private void onBannersLoaded(HttpResponse<BannerListBean> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            banners.setValue(result.data);
        }
    }

    public void loadUser() {
        ((HomeDataApi) state).fetchRecommendedThreads(this::onUserLoaded);
    }

    private void onUserLoaded(HttpResponse<ThreadCountResponse> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            user.setValue(result.data);
        }
    }

    public void loadFeed() {
        ((HomeDataApi) state).fetchGuideCards("all", this::onFeedLoaded);
    }

    private void onFeedLoaded(HttpResponse<GuideScreenResponse> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            feed.setValue(result.data);
        }
    }

}
