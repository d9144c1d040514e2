/*
 * Feeds an exchange screen from HomeDataApi through three independent requests, each with its own
 * LiveData: guide cards for "exchange", banners requested with "4", and recommended threads. The
 * calls can run in any order. Each callback publishes data only when the code is STATUS_CODE_102;
 * failures show no toast and publish no value.
 */
package app.viewmodel.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.guide.GuideScreenResponse;
import app.guide.ThreadCountResponse;
import app.viewmodel.base.BaseRepositoryViewModel;

import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;

import home.HomeDataApi;

public class ExchangeViewModel extends BaseRepositoryViewModel {

    /**
     * Filled by onExchangeItemsLoaded with the guide-card response for "exchange".
     */
    public MutableLiveData<GuideScreenResponse> exchangeTitle;

    /**
     * Filled by onExchangeListLoaded with the banners requested with "4".
     */
    public MutableLiveData<BannerListBean> exchangeList;

    /**
     * Filled by onExchangeDetailLoaded with the recommended-thread response.
     */
    public MutableLiveData<ThreadCountResponse> exchangeDetail;

    public ExchangeViewModel(@NonNull Application application) {
        super(application);

        exchangeTitle = new MutableLiveData<>();
        exchangeList = new MutableLiveData<>();
        exchangeDetail = new MutableLiveData<>();
    }

    /**
     * 换币项
     */
    public void loadExchangeItems() {
        ((HomeDataApi) state).fetchGuideCards("exchange", this::onExchangeItemsLoaded);
    }

    /**
     * Callback for loadExchangeItems. setValue must run on the main thread, so this relies on
     * HomeDataApi calling back there; the same holds for the other callbacks.
     */
    private void onExchangeItemsLoaded(HttpResponse<GuideScreenResponse> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            exchangeTitle.setValue(result.data);
        }
    }

    public void loadExchangeList() {
        ((HomeDataApi) state).fetchBanners(this::onExchangeListLoaded, "4");
    }

    private void onExchangeListLoaded(HttpResponse<BannerListBean> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            exchangeList.setValue(result.data);
        }
    }

    public void loadExchangeDetail() {
        ((HomeDataApi) state).fetchRecommendedThreads(this::onExchangeDetailLoaded);
    }

    private void onExchangeDetailLoaded(HttpResponse<ThreadCountResponse> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            exchangeDetail.setValue(result.data);
        }
    }

}
