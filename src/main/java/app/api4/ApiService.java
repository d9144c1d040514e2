package app.api4;

import cc.jallarel.zxwk.cpt.common.bean.BannerBean2;
import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;

import api.model.HttpResponse;

import app.update.UpdateInfo;

import java.util.List;
import java.util.Map;

import reactive.ApiCall;

import http.BodyParams;
import http.Post;
import http.ApiPath;

/**
 * Every endpoint is a POST that sends the params map as the body.
 */
public interface ApiService {
    @Post
    @ApiPath(a = "banners")
    ApiCall<HttpResponse<List<BannerBean2>>> getBanners(@BodyParams Map<String, String> params);


    /**
     * This endpoint's payload comes back as a plain String.
     */
    @Post
    @ApiPath(a = "explain/privacy_rights")
    ApiCall<HttpResponse<String>> getPrivacyRights(@BodyParams Map<String, String> params);

    /**
     * "banner" returns a BannerListBean, while "banners" returns a list.
     */
    @Post
    @ApiPath(a = "banner")
    ApiCall<HttpResponse<BannerListBean>> getBanner(@BodyParams Map<String, String> params);


    @Post
    @ApiPath(a = "version_update")
    ApiCall<HttpResponse<UpdateInfo>> getVersionUpdate(@BodyParams Map<String, String> params);
}
