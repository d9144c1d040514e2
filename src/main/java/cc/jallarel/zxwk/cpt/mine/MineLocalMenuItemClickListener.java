/*
 * Handles taps on the fragment's local menu list by position, opening help, feedback, online
 * service, the WeChat dialogs or settings. Unlike the service grid, this class carries only
 * @SingleClick. Login is therefore checked per entry inside onItemClickBody with AppHelper, and
 * entries that need it show the no-login dialog instead. onItemClick boxes the position with
 * Conversions.intObject so that it fits both the join point's argument array and the state array
 * handed to SingleClickAspect.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;
import androidx.annotation.Keep;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import android.text.TextUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.mine.dialog.CustomServiceDialog;
import cc.jallarel.zxwk.cpt.mine.dialog.WeChatFocusDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.aspectj.runtime.internal.Conversions;
import com.alibaba.android.arouter.launcher.ARouter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 本地菜单：帮助中心、意见反馈、在线客服、微信客服、微信公众号、设置
class MineLocalMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineMainFragment fragment;

    static {
        Factory factory = new Factory("MineMainFragment.java", MineLocalMenuItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.mine.MineLocalMenuItemClickListener",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 424);
    }

    MineLocalMenuItemClickListener(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    static final void onItemClickBody(MineLocalMenuItemClickListener thiz, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        MineMainFragment fragment = thiz.fragment;
        // Positions follow the order in which localMenuItems is filled.
        switch (position) {
            case 0:
                // The help centre opens without any login check.
                ARouter.getInstance().build("/mine/helpcenter").navigation();
                break;
            case 1:
                // Feedback needs a login. A logged-out user sees AppHelper's dialog, and nothing
                // opens.
                if (AppHelper.isLoggedIn()) {
                    ARouter.getInstance().build("/mine/mine_feedback").navigation();
                } else {
                    AppHelper.showNoLoginDialog();
                }
                break;
            case 2:
                if (AppHelper.isLoggedIn()){
                    // When the user is logged in but there is no online service URL, the toast
                    // appears and the method returns, which ends the handler just as break would.
                    if (TextUtils.isEmpty(fragment.onlineServiceUrl)) {
                        ToastUtils.showToast(fragment.getString(R.string.mine_please_data_is_null));
                        return;
                    }
                    ARouter.getInstance()
                            .build("/h5/webpageactivity")
                            .withString("url", fragment.onlineServiceUrl)
                            .withBoolean("showTitleMore", false)
                            .navigation();
                }else {
                    AppHelper.showNoLoginDialog();
                }
                break;
            case 3:
                // Cases 3 and 4 need no login. They pass whatever the last profile
                // supplied, which is null before any profile has been bound.
                CustomServiceDialog.newInstance(fragment.getString(R.string.mine_wechat_customerservice), fragment.wechatServiceNumber, fragment.getString(R.string.mine_copy), 2)
                        .show(fragment.getChildFragmentManager(), "MineWeChatCustomServiceDialog");
                break;
            case 4:
                // wechatAccount and wechatQrCode are read at tap time, so the dialog shows
                // whatever the fragment holds at that moment.
                WeChatFocusDialog.newInstance(fragment.wechatAccount, fragment.wechatQrCode)
                        .show(fragment.getChildFragmentManager(), "MineWeChatFocusDialog");
                break;
            case 5:
                if (AppHelper.isLoggedIn()) {
                    // Like feedback, settings falls back to the no-login dialog when the user is
                    // logged out.
                    ARouter.getInstance().build("/mine/mine_setting").navigation();
                } else {
                    AppHelper.showNoLoginDialog();
                }
                break;
        }
    }


    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The join point needs the int position as an object, which is why it is boxed.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            Object[] state = {this, adapter, view, Conversions.intObject(position), joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineMainFragment2ItemClickBeforeAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets the caught throwable pass up unchanged, as though
        // it were unchecked.
        throw (T) thrown;
    }
}
