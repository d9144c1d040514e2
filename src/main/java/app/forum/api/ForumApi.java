/*
 * Declares the forum and user-center HTTP endpoints as a Retrofit service interface. Most methods
 * are form-encoded POSTs that send their string map as fields and return an RxJava Observable of
 * HttpResponse wrapping a typed payload, so the request runs when a caller subscribes. The
 * new-thread and reply endpoints also come as multipart variants taking RequestBody text parts,
 * some with file parts, while geocode and logEvent return Retrofit Call objects that callers
 * execute or enqueue themselves. Paths are relative and resolve against the base URL of the
 * Retrofit instance that implements this interface.
 */
package app.forum.api;

import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;
import cc.jallarel.zxwk.cpt.common.bean.SmileyList;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;

import api.model.HttpResponse;
import app.forum.ForumCategory;
import app.forumlist.ForumItem;
import app.forumlist.PostLocation;
import app.forumlist.ReportList;
import app.forumlist.ThreadLink;
import app.forumlist.ThreadListPage;
import app.forumlist.TitleListResponse;
import app.guide.ForumSummary;
import app.guide.GuideScreenResponse;
import app.guide.ThreadCountResponse;
import app.guidelist.ForumGuideListResponse;
import app.model.remote.GeocodeResponse;
import app.model.remote.RankResponse;
import app.model.remote.ThreadDetail;
import app.model.remote.UserIdResult;
import app.model.remote.UserProfile;
import app.thread.ReplyListResponse;
import app.thread.ThreadListResponse;

import forum.ForumInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

import retrofit2.Call;

public interface ForumApi {

    /**
     * Retrofit sends each map entry as one form field and throws if a FieldMap holds a null key or
     * value, so callers must drop or blank such entries first.
     */
    @FormUrlEncoded
    @POST("UCenter/favorite_op")
    Observable<HttpResponse<UserIdResult>> favoriteOp(@FieldMap Map<String, String> params);

    /**
     * Hits the same path as getForumDisplay but delivers the response body as a String rather than
     * a parsed ThreadListPage.
     */
    @FormUrlEncoded
    @POST("BBS/forum_display")
    Observable<String> getForumDisplayRaw(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/forum_display")
    Observable<HttpResponse<ThreadListPage>> getForumDisplay(@FieldMap Map<String, String> params);

    /**
     * Path matches ApiPaths.forumInfoPath, but the constant is not used here, so changing one
     * leaves the other as it was.
     */
    @FormUrlEncoded
    @POST("BBS/forum_info")
    Observable<HttpResponse<ForumInfo>> getForumInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/thread_types")
    Observable<HttpResponse<List<ForumItem>>> getThreadTypes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/smilies")
    Observable<HttpResponse<SmileyList>> getSmilies(@FieldMap Map<String, String> params);

    /**
     * Multipart form with text parts only; ForumApiClient.textParts builds such a map from plain
     * strings, and newThread is the same path with file parts added.
     */
    @Multipart
    @POST("BBS/new_thread")
    Observable<HttpResponse<PostLocation>> newThreadForm(@PartMap Map<String, RequestBody> pairs);

    /**
     * Form-encoded reply with no attachments; postReply sends to the same path as multipart with
     * file parts.
     */
    @FormUrlEncoded
    @POST("BBS/post_reply")
    Observable<HttpResponse<ThreadLink>> postReplyPlain(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/view_thread_list")
    Observable<HttpResponse<ThreadDetail>> getThreadList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/view_thread")
    Observable<HttpResponse<ThreadBean>> getThread(@FieldMap Map<String, String> params);

    /**
     * Returns Call instead of Observable and passes its map under a different annotation. Its path has
     * no BBS or UCenter prefix.
     */
    @GET("geocoder/v2/")
    Call<GeocodeResponse> geocode(@QueryMap Map<String, String> qs);

    /**
     * Returns Call instead of Observable and takes no Observable-style body map. The path is a bare script
     * name.
     */
    @POST("log.php")
    Call<Object> logEvent(@QueryMap Map<String, String> query);

    @FormUrlEncoded
    @POST("BBS/forum_user_info")
    Observable<HttpResponse<UserProfile>> getForumUserInfo(@FieldMap Map<String, String> params);

    /**
     * Same path as ApiPaths.followOpPath; the payload type is Object, so the result is left
     * untyped.
     */
    @FormUrlEncoded
    @POST("UCenter/follow_op")
    Observable<HttpResponse<Object>> followOp(@FieldMap Map<String, String> params);

    /**
     * This and getUserRepliedSummary post to one path but parse the payload into different types,
     * ReplyListResponse here and ThreadListResponse there.
     */
    @FormUrlEncoded
    @POST("BBS/forum_user_reply_thread")
    Observable<HttpResponse<ReplyListResponse>> getUserReplyThreads(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/forum_user_reply_thread")
    Observable<HttpResponse<ThreadListResponse>> getUserRepliedSummary(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/perm_report")
    Observable<HttpResponse<ReportList>> getPermReport(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/report")
    Observable<HttpResponse<Object>> report(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/re_commend")
    Observable<HttpResponse<Object>> recommend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/share_thread")
    Observable<HttpResponse<Object>> shareThread(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/mod_stick")
    Observable<HttpResponse<Object>> modStick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/mod_move")
    Observable<HttpResponse<Object>> modMove(@FieldMap Map<String, String> params);

    /**
     * The payload is a list of the nested TitleListResponse.TitleItem type rather than a whole
     * TitleListResponse.
     */
    @FormUrlEncoded
    @POST("BBS/mod_reason_type")
    Observable<HttpResponse<List<TitleListResponse.TitleItem>>> getModReasonTypes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/mod_delete")
    Observable<HttpResponse<Object>> modDelete(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/mod_digest")
    Observable<HttpResponse<Object>> modDigest(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/mod_ban_user")
    Observable<HttpResponse<Object>> modBanUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/mod_ban_post")
    Observable<HttpResponse<Object>> modBanPost(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/forums_types")
    Observable<HttpResponse<List<ForumItem>>> getForumTypes(@FieldMap Map<String, String> params);

    /**
     * modPostStickAlt declares the same path, method and result type, so the two calls send
     * identical requests for the same map.
     */
    @FormUrlEncoded
    @POST("BBS/mod_post_stick")
    Observable<HttpResponse<Object>> modPostStick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/mod_post_stick")
    Observable<HttpResponse<Object>> modPostStickAlt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/thread_reward")
    Observable<HttpResponse<Object>> threadReward(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/thread_rewards")
    Observable<HttpResponse<RankResponse>> getThreadRewards(@FieldMap Map<String, String> params);

    /**
     * The path has no BBS or UCenter prefix, like sticks below, so it resolves directly under the
     * base URL.
     */
    @FormUrlEncoded
    @POST("banner")
    Observable<HttpResponse<BannerListBean>> getBanner(@FieldMap Map<String, String> params);

    /**
     * Sends the pairs map and the MultipartBody.Part array in one request; the array may hold several parts.
     */
    @Multipart
    @POST("BBS/new_thread")
    Observable<HttpResponse<PostLocation>> newThread(@PartMap Map<String, RequestBody> pairs,
                                               @Part MultipartBody.Part[] files);

    @FormUrlEncoded
    @POST("BBS/forum_guide_type")
    Observable<HttpResponse<GuideScreenResponse>> getForumGuideTypes(@FieldMap Map<String, String> params);

    /**
     * Same path as postReplyPlain, but multipart so file parts can travel with the text parts
     * built by ForumApiClient.textParts.
     */
    @Multipart
    @POST("BBS/post_reply")
    Observable<HttpResponse<ThreadLink>> postReply(@PartMap Map<String, RequestBody> pairs,
                                             @Part MultipartBody.Part[] files);

    @FormUrlEncoded
    @POST("sticks")
    Observable<HttpResponse<ThreadCountResponse>> getSticks(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/forums_follow")
    Observable<HttpResponse<List<ForumSummary>>> getFollowedForums(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("BBS/forum_guide_list")
    Observable<HttpResponse<ForumGuideListResponse>> getForumGuideList(@FieldMap Map<String, String> params);

    /**
     * The payload is a list of ForumCategory, unlike getForumTypes and getThreadTypes, which
     * return ForumItem lists.
     */
    @FormUrlEncoded
    @POST("BBS/forums")
    Observable<HttpResponse<List<ForumCategory>>> getForums(@FieldMap Map<String, String> params);
}
