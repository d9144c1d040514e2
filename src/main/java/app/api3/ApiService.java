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

import lo.ab_2;

import model.notice.FollowUser;
import model.notice.NotificationItem;

import mu.y_2;

import no.d_2;
import no.e_2;
import no.l_2;
import no.o_2;
import no.q_2;
import no.r_2;

/**
 * Every call takes its request values as a string map and gets its result wrapped in HttpResponse.
 */
public interface ApiService {

    @e_2
    @o_2(a = "UCenter/home")
    ab_2<HttpResponse<UserProfile>> getHome(@d_2 Map<String, String> params);

    /**
     * The avatar upload sends exactly one file part, while feedback sends an array that may be
     * empty.
     */
    @l_2
    @o_2(a = "UCenter/avatar_update")
    ab_2<HttpResponse<Object>> uploadAvatar(@r_2 Map<String, String> params,
                                            @q_2 y_2.b_2 file);


    @l_2
    @o_2(a = "UCenter/feedback")
    ab_2<HttpResponse<Object>> submitFeedback(@r_2 Map<String, String> params,
                                              @q_2 y_2.b_2[] file);


    @e_2
    @o_2(a = "UCenter/user_info")
    ab_2<HttpResponse<UserDetail>> getUserInfo(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/profile_modify")
    ab_2<HttpResponse<Object>> modifyProfile(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/verify")
    ab_2<HttpResponse<Object>> verifyRealName(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/follow_public")
    ab_2<HttpResponse<Object>> followPublic(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/reply_thread")
    ab_2<HttpResponse<ItemPage>> getReplyThread(@d_2 Map<String, String> params);

    /**
     * This uses the same path and signature as getReplyThread, so any difference between the two
     * comes only from the map the caller passes.
     */
    @e_2
    @o_2(a = "UCenter/reply_thread")
    ab_2<HttpResponse<ItemPage>> getReplyThreadPage(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/favorite_op")
    ab_2<HttpResponse<Object>> favoriteOp(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/follow_following")
    ab_2<HttpResponse<List<FollowUser>>> getFollowingList(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/follow_op")
    ab_2<HttpResponse<Object>> followOp(@d_2 Map<String, String> params);

    /**
     * These two paths lack the UCenter/ prefix that the other endpoints share.
     */
    @e_2
    @o_2(a = "login_out")
    ab_2<HttpResponse<Object>> loginOut(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/my_config_info")
    ab_2<HttpResponse<AppSettings>> getMyConfigInfo(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/my_config_push")
    ab_2<HttpResponse<Object>> pushMyConfig(@d_2 Map<String, String> params);

    /**
     * The notice body is read as a plain String, not a model.
     */
    @e_2
    @o_2(a = "UCenter/notice")
    ab_2<HttpResponse<String>> getNotice(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/reset_pass")
    ab_2<HttpResponse<Object>> resetPass(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "faq")
    ab_2<HttpResponse<List<NotificationItem>>> getFaqList(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/vip_info")
    ab_2<HttpResponse<VipList>> getVipInfo(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/vip_buy")
    ab_2<HttpResponse<PayOrder>> buyVip(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/check_order")
    ab_2<HttpResponse<ApiResult>> checkOrder(@d_2 Map<String, String> params);
}
