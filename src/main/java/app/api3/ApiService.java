/*
 * Declares the POST endpoints of a user-account API for Retrofit, each returning an RxJava
 * Observable of HttpResponse<T>. Retrofit resolves each path against its base URL. Most methods
 * send a form-encoded field map; only uploadAvatar and submitFeedback send multipart bodies, a
 * part map plus file parts. The repository classes build the maps and call these methods on the
 * instance they get from ApiServiceHolder.
 */
package app.api3;

import api.model.HttpResponse;

import app.paging.ItemPage;
import app.settings.AppSettings;
import app.user.UserDetail;
import app.user.UserProfile;
import app.vip.ApiResult;
import app.vip.PayOrder;
import app.vip.VipList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import model.notice.FollowUser;
import model.notice.NotificationItem;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Every method is a POST whose response body is read as HttpResponse<T>. The type T is the only
 * part that changes from call to call.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("UCenter/home")
    Observable<HttpResponse<UserProfile>> getHome(@FieldMap Map<String, String> params);

    /**
     * Each part-map entry goes as its own form-data part next to one file part. MineInfoRepository
     * names that part img.
     */
    @Multipart
    @POST("UCenter/avatar_update")
    Observable<HttpResponse<Object>> uploadAvatar(@PartMap Map<String, String> params,
                                            @Part MultipartBody.Part file);


    /**
     * Takes an array so several images can travel in one request. FeedbackRepository passes a
     * zero-length array when it has no files.
     */
    @Multipart
    @POST("UCenter/feedback")
    Observable<HttpResponse<Object>> submitFeedback(@PartMap Map<String, String> params,
                                              @Part MultipartBody.Part[] file);


    @FormUrlEncoded
    @POST("UCenter/user_info")
    Observable<HttpResponse<UserDetail>> getUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/profile_modify")
    Observable<HttpResponse<Object>> modifyProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/verify")
    Observable<HttpResponse<Object>> verifyRealName(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/follow_public")
    Observable<HttpResponse<Object>> followPublic(@FieldMap Map<String, String> params);

    /**
     * getReplyThread and getReplyThreadPage post to the same path with the same parameter and
     * result types.
     */
    @FormUrlEncoded
    @POST("UCenter/reply_thread")
    Observable<HttpResponse<ItemPage>> getReplyThread(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/reply_thread")
    Observable<HttpResponse<ItemPage>> getReplyThreadPage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/favorite_op")
    Observable<HttpResponse<Object>> favoriteOp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/follow_following")
    Observable<HttpResponse<List<FollowUser>>> getFollowingList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/follow_op")
    Observable<HttpResponse<Object>> followOp(@FieldMap Map<String, String> params);

    /**
     * This path, like faq, has no UCenter prefix.
     */
    @FormUrlEncoded
    @POST("login_out")
    Observable<HttpResponse<Object>> loginOut(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/my_config_info")
    Observable<HttpResponse<AppSettings>> getMyConfigInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/my_config_push")
    Observable<HttpResponse<Object>> pushMyConfig(@FieldMap Map<String, String> params);

    /**
     * The payload is a plain String, not a model object.
     */
    @FormUrlEncoded
    @POST("UCenter/notice")
    Observable<HttpResponse<String>> getNotice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/reset_pass")
    Observable<HttpResponse<Object>> resetPass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("faq")
    Observable<HttpResponse<List<NotificationItem>>> getFaqList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/vip_info")
    Observable<HttpResponse<VipList>> getVipInfo(@FieldMap Map<String, String> params);

    /**
     * buyVip yields a PayOrder. checkOrder posts its own field map and yields an ApiResult.
     */
    @FormUrlEncoded
    @POST("UCenter/vip_buy")
    Observable<HttpResponse<PayOrder>> buyVip(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/check_order")
    Observable<HttpResponse<ApiResult>> checkOrder(@FieldMap Map<String, String> params);
}
