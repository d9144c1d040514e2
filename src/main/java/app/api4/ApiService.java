/*
 * Declares the form-encoded POST endpoints that Retrofit turns into calls: splash banners,
 * privacy-rights text, a banner list and version-update info. Each call sends its map as
 * URL-encoded form fields and emits one HttpResponse through an RxJava Observable.
 */
package app.api4;

import cc.jallarel.zxwk.cpt.common.bean.SplashBannerBean;
import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;

import api.model.HttpResponse;

import app.update.UpdateInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * A null or empty map sends no form fields; keys and values are encoded as given.
     */
    @FormUrlEncoded
    @POST("banners")
    Observable<HttpResponse<List<SplashBannerBean>>> getBanners(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("explain/privacy_rights")
    Observable<HttpResponse<String>> getPrivacyRights(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("banner")
    Observable<HttpResponse<BannerListBean>> getBanner(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("version_update")
    Observable<HttpResponse<UpdateInfo>> getVersionUpdate(@FieldMap Map<String, String> params);
}
