/*
 * Declares four form-encoded POST calls: home data, sign-in, card tab head and one page of cards.
 * Each sends its map entries as form fields and returns an RxJava Observable of HttpResponse
 * wrapping the typed body, so nothing is sent until something subscribes.
 */
package app.api2;

import app.bean.CardHomeBean;
import cc.jallarel.zxwk.cpt.common.bean.ProductListBean;
import cc.jallarel.zxwk.cpt.homepage.bean.HomeBean;
import cc.jallarel.zxwk.cpt.homepage.bean.SignBean;

import java.util.Map;

import io.reactivex.Observable;

import api.model.HttpResponse;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeService {

    /**
     * 俺家
     */
    @FormUrlEncoded
    @POST("home")
    Observable<HttpResponse<HomeBean>> fetchHome(@FieldMap Map<String, String> request);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("sign_in")
    Observable<HttpResponse<SignBean>> fetchSignIn(@FieldMap Map<String, String> request);

    /**
     * Card tab head: menu, recommended banks and banners.
     */
    @FormUrlEncoded
    @POST("product/card/home")
    Observable<HttpResponse<CardHomeBean>> fetchCardHome(@FieldMap Map<String, String> request);

    /**
     * One page of hot credit cards.
     */
    @FormUrlEncoded
    @POST("product/cards")
    Observable<HttpResponse<ProductListBean>> fetchCards(@FieldMap Map<String, String> request);
}
