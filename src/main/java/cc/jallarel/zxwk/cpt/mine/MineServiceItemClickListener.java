/*
 * Handles taps on the fragment's service grid by position, opening the community page, the
 * promotion page, the shopping city payment page or the mall. The whole method is guarded by
 * @LoginCheck and @SingleClick. onItemClick packs the listener, adapter, view, boxed position and
 * join point for SingleClickAspect, onItemClickLoginCheck repacks the same five for
 * LoginCheckAspect, and onItemClickBody runs last. Entries backed by a URL read it from the
 * fragment at tap time and stop at a toast when it is empty.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;
import androidx.annotation.Keep;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import android.text.TextUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import android.view.Gravity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.aspectj.runtime.internal.Conversions;
import com.alibaba.android.arouter.launcher.ARouter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 服务：我的社区、邀请好友、积分兑换、我的任务
class MineServiceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineMainFragment fragment;

    static {
        Factory factory = new Factory("MineMainFragment.java", MineServiceItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.mine.MineServiceItemClickListener",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 196);
    }

    MineServiceItemClickListener(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    static final void onItemClickBody(MineServiceItemClickListener thiz, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        MineMainFragment fragment = thiz.fragment;
        // The switch maps positions to the entries of the service grid, so their order must match.
        switch (position) {
            case 0:
                // Position 0 needs no URL and always navigates.
                ARouter.getInstance().build("/mine/mycc").navigation();
                break;
            case 1:
                // Each URL comes from the last profile bound while logged in. Empty or
                // null shows a toast instead of navigating.
                if (TextUtils.isEmpty(fragment.promotionUrl)) {
                    ToastUtils.showToast(fragment.getString(R.string.mine_please_data_is_null));
                    return;
                }
                ARouter.getInstance()
                        .build("/h5/webpageactivity")
                        .withString("url", fragment.promotionUrl)
                        .withBoolean("showTitleMore", false)
                        .navigation();
                break;
            case 2:
                if (TextUtils.isEmpty(fragment.shoppingCityUrl)) {
                    ToastUtils.showToast(fragment.getString(R.string.mine_please_data_is_null));
                    return;
                }
                // This origin must equal the source that payState checks, "shopping_city",
                // or the follow-up page after payment is never opened.
                AppPreferences.setPayOrigin("shopping_city");
                // Shopping city opens the payment web activity instead of the plain web page, and
                // it is not given the showTitleMore extra.
                ARouter.getInstance()
                        .build("/h5/alipayActivity")
                        .withString("url", fragment.shoppingCityUrl)
                        .navigation();
                break;
            case 3:
                if (TextUtils.isEmpty(fragment.mallUrl)) {
                    // Gravity is set just before this toast so that it shows centred. The fixed
                    // text replaces the no-data string that the other entries use.
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showToast("建设中");
                    return;
                }
                ARouter.getInstance()
                        .build("/h5/webpageactivity")
                        .withString("url", fragment.mallUrl)
                        .withBoolean("showTitleMore", false)
                        .navigation();
                break;
        }
    }

    // The login check wraps the handler; SingleClickAspect wraps this.
    static final void onItemClickLoginCheck(MineServiceItemClickListener thiz, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) throws Throwable {
        // The position is boxed again here because the state array holds objects only.
        Object[] state = {thiz, adapter, view, Conversions.intObject(position), joinPoint};
        LoginCheckAspect.aspectOf().aroundJoinPoint(new MineMainFragment1ItemClickBeforeAdvice(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    @LoginCheck
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The join point's argument array repeats the method's three parameters in the same
            // order.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            Object[] state = {this, adapter, view, Conversions.intObject(position), joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineMainFragment1ItemClickAfterAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throwing the erased T lets any throwable from the aspect chain leave onItemClick without
        // wrapping.
        throw (T) thrown;
    }
}
