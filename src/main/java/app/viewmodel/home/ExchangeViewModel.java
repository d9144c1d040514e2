package app.viewmodel.home;

import android.app.Application;

import androidx.annotation.af_2;
import androidx.lifecycle.q_2;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.guide.GuideScreenResponse;
import app.guide.ThreadCountResponse;
import app.viewmodel.base.BaseRepositoryViewModel;

import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;

import home.HomeDataApi;

/**
 * Same HomeDataApi calls as HomeViewModel, but guide cards use "exchange" instead of "all", and
 * banners use type "4" instead of "1".
 */
public class ExchangeViewModel extends BaseRepositoryViewModel {

    public q_2<GuideScreenResponse> exchangeTitle;

    public q_2<BannerListBean> exchangeList;

    public q_2<ThreadCountResponse> exchangeDetail;

    public ExchangeViewModel(@af_2 Application application) {
        super(application);

        exchangeTitle = new q_2<>();
        exchangeList = new q_2<>();
        exchangeDetail = new q_2<>();
    }

    /**
     * 换币项
     */
    public void loadExchangeItems() {
        ((HomeDataApi) repo).fetchGuideCards("exchange", this::onExchangeItemsLoaded);
    }

    /**
     * Each handler here updates its field only on STATUS_CODE_102. Other codes are dropped without
     * a toast.
     */
    private void onExchangeItemsLoaded(HttpResponse<GuideScreenResponse> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            exchangeTitle.a(result.data);
        }
    }

    public void loadExchangeList() {
        ((HomeDataApi) repo).fetchBanners(this::onExchangeListLoaded, "4");
    }

    private void onExchangeListLoaded(HttpResponse<BannerListBean> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            exchangeList.a(result.data);
        }
    }

    /**
     * This is the same argument-free fetchRecommendedThreads call that HomeViewModel.loadUser
     * makes.
     */
    public void loadExchangeDetail() {
        ((HomeDataApi) repo).fetchRecommendedThreads(this::onExchangeDetailLoaded);
    }

    private void onExchangeDetailLoaded(HttpResponse<ThreadCountResponse> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            exchangeDetail.a(result.data);
        }
    }

}
