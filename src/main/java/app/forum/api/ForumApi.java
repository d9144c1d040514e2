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

import lo.ab_2;

import mu.y_2;

import no.d_2;
import no.e_2;
import no.f_2;
import no.l_2;
import no.o_2;
import no.q_2;
import no.r_2;
import no.u_2;

import retrofit2.Call;

/**
 * Several paths below are mapped by more than one method, each with a different result type or
 * parameter set. Changing one path means checking its twins.
 */
public interface ForumApi {

    @e_2
    @o_2(a = "UCenter/favorite_op")
    ab_2<HttpResponse<UserIdResult>> favoriteOp(@d_2 Map<String, String> params);

    /**
     * Same path as getForumDisplay, but the body comes back as an unparsed String instead of a
     * ThreadListPage.
     */
    @e_2
    @o_2(a = "BBS/forum_display")
    ab_2<String> getForumDisplayRaw(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/forum_display")
    ab_2<HttpResponse<ThreadListPage>> getForumDisplay(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/forum_info")
    ab_2<HttpResponse<ForumInfo>> getForumInfo(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/thread_types")
    ab_2<HttpResponse<List<ForumItem>>> getThreadTypes(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/smilies")
    ab_2<HttpResponse<SmileyList>> getSmilies(@d_2 Map<String, String> params);

    /**
     * Same path as newThread, but it sends only the pairs map and no file array.
     */
    @l_2
    @o_2(a = "BBS/new_thread")
    ab_2<HttpResponse<PostLocation>> newThreadForm(@r_2 Map<String, String> pairs);

    /**
     * Same path as postReply, but it sends only the params map, under a different annotation, and
     * no file array.
     */
    @e_2
    @o_2(a = "BBS/post_reply")
    ab_2<HttpResponse<ThreadLink>> postReplyPlain(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/view_thread_list")
    ab_2<HttpResponse<ThreadDetail>> getThreadList(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/view_thread")
    ab_2<HttpResponse<ThreadBean>> getThread(@d_2 Map<String, String> params);

    /**
     * Returns Call instead of ab_2 and passes its map under a different annotation. Its path has
     * no BBS or UCenter prefix.
     */
    @f_2(a = "geocoder/v2/")
    Call<GeocodeResponse> geocode(@u_2 Map<String, String> qs);

    /**
     * Returns Call instead of ab_2 and takes no ab_2-style body map. The path is a bare script
     * name.
     */
    @o_2(a = "log.php")
    Call<Object> logEvent(@u_2 Map<String, String> query);

    @e_2
    @o_2(a = "BBS/forum_user_info")
    ab_2<HttpResponse<UserProfile>> getForumUserInfo(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/follow_op")
    ab_2<HttpResponse<Object>> followOp(@d_2 Map<String, String> params);

    /**
     * This path is also mapped by getUserRepliedSummary. The same response is parsed here as
     * ReplyListResponse and there as ThreadListResponse.
     */
    @e_2
    @o_2(a = "BBS/forum_user_reply_thread")
    ab_2<HttpResponse<ReplyListResponse>> getUserReplyThreads(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/forum_user_reply_thread")
    ab_2<HttpResponse<ThreadListResponse>> getUserRepliedSummary(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/perm_report")
    ab_2<HttpResponse<ReportList>> getPermReport(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/report")
    ab_2<HttpResponse<Object>> report(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/re_commend")
    ab_2<HttpResponse<Object>> recommend(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/share_thread")
    ab_2<HttpResponse<Object>> shareThread(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/mod_stick")
    ab_2<HttpResponse<Object>> modStick(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/mod_move")
    ab_2<HttpResponse<Object>> modMove(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/mod_reason_type")
    ab_2<HttpResponse<List<TitleListResponse.TitleItem>>> getModReasonTypes(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/mod_delete")
    ab_2<HttpResponse<Object>> modDelete(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/mod_digest")
    ab_2<HttpResponse<Object>> modDigest(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/mod_ban_user")
    ab_2<HttpResponse<Object>> modBanUser(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/mod_ban_post")
    ab_2<HttpResponse<Object>> modBanPost(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/forums_types")
    ab_2<HttpResponse<List<ForumItem>>> getForumTypes(@d_2 Map<String, String> params);

    /**
     * modPostStickAlt has an identical path and signature, so both reach the same endpoint.
     */
    @e_2
    @o_2(a = "BBS/mod_post_stick")
    ab_2<HttpResponse<Object>> modPostStick(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/mod_post_stick")
    ab_2<HttpResponse<Object>> modPostStickAlt(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/thread_reward")
    ab_2<HttpResponse<Object>> threadReward(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/thread_rewards")
    ab_2<HttpResponse<RankResponse>> getThreadRewards(@d_2 Map<String, String> params);

    /**
     * Like sticks, this path has no BBS or UCenter prefix.
     */
    @e_2
    @o_2(a = "banner")
    ab_2<HttpResponse<BannerListBean>> getBanner(@d_2 Map<String, String> params);

    /**
     * Sends the pairs map and the y_2.b_2 array in one request; the array may hold several parts.
     */
    @l_2
    @o_2(a = "BBS/new_thread")
    ab_2<HttpResponse<PostLocation>> newThread(@r_2 Map<String, String> pairs,
                                               @q_2 y_2.b_2[] files);

    @e_2
    @o_2(a = "BBS/forum_guide_type")
    ab_2<HttpResponse<GuideScreenResponse>> getForumGuideTypes(@d_2 Map<String, String> params);

    @l_2
    @o_2(a = "BBS/post_reply")
    ab_2<HttpResponse<ThreadLink>> postReply(@r_2 Map<String, String> pairs,
                                             @q_2 y_2.b_2[] files);

    @e_2
    @o_2(a = "sticks")
    ab_2<HttpResponse<ThreadCountResponse>> getSticks(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/forums_follow")
    ab_2<HttpResponse<List<ForumSummary>>> getFollowedForums(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/forum_guide_list")
    ab_2<HttpResponse<ForumGuideListResponse>> getForumGuideList(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "BBS/forums")
    ab_2<HttpResponse<List<ForumCategory>>> getForums(@d_2 Map<String, String> params);
}
