package cc.jallarel.zxwk.cpt.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answer of "banner": the banners of one place in the app. */
public class BannerListBean {
    @SerializedName("banner_list")
    private List<BannerBean> bannerList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }
}
