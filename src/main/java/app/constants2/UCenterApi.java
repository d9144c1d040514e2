package app.constants2;

/**
 * 用户中心API
 */
public interface UCenterApi {

    //用户首页
    String homePath = "UCenter/home";
    //用户信息
    String userInfoPath = "UCenter/user_info";
    //头像更新
    String avatarUpdatePath = "UCenter/avatar_update";
    //资料修改
    String profileModifyPath = "UCenter/profile_modify";
    //认证
    String verifyPath = "UCenter/verify";
    //回复
    String replyThreadPath = "UCenter/reply_thread";
    //我的收藏
    String myFavoritePath = "UCenter/my_favorite";
    //收藏操作
    String favoriteOpPath = "UCenter/favorite_op";
    //关注列表
    String followFollowingPath = "UCenter/follow_following";
    //退出登录
    String loginOutPath = "login_out";
    //问题反馈
    String feedbackPath = "UCenter/feedback";
    //关注操作
    String followOpPath = "UCenter/follow_op";
    //查询当前登录用户设置
    String myConfigInfoPath = "UCenter/my_config_info";
    //更新当前登录用户设置
    String myConfigPushPath = "UCenter/my_config_push";
    //VIP信息
    String vipInfoPath = "UCenter/vip_info";
    //开通VIP
    String vipBuyPath = "UCenter/vip_buy";
    //查询订单
    String checkOrderPath = "UCenter/check_order";
    //关注公众号
    String followPublicPath = "UCenter/follow_public";
    //通知
    String noticePath = "UCenter/notice";
    //重置密码
    String resetPassPath = "UCenter/reset_pass";
    //常见问题
    String faqPath = "faq";

}
