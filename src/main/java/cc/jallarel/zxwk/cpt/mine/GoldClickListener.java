/*
 * Handles the gold tap by opening the Alipay web screen at the fragment's goldUrl, or showing a
 * toast when no URL is set. The call passes through two around advices. onClick builds a JoinPoint
 * from the static part that the class initializer made once, and hands SingleClickAspect a
 * closure. That closure's path reaches onClickLoginCheck, whose LoginCheckAspect closure runs
 * onClickBody. The URL is read at tap time, so a value loaded after the listener was created is
 * still used.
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
import com.alibaba.android.arouter.launcher.ARouter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 金币
class GoldClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineMainFragment fragment;

    static {
        Factory factory = new Factory("MineMainFragment.java", GoldClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.GoldClickListener",
                "android.view.View", "view", "", "void"), 525);
    }

    GoldClickListener(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static, so the listener comes in as thiz; the JoinPoint is passed along for the closure's
     * call shape.
     */
    static final void onClickBody(GoldClickListener thiz, View view, JoinPoint joinPoint) {
        MineMainFragment fragment = thiz.fragment;
        // TextUtils.isEmpty treats null and empty alike, so a goldUrl that is not loaded yet shows
        // the toast and stops, instead of opening a page with no address.
        if (TextUtils.isEmpty(fragment.goldUrl)) {
            ToastUtils.showToast(fragment.getString(R.string.mine_please_data_is_null));
            return;
        }
        // The url extra reaches the hosted fragment because WebPageHostActivity copies the intent
        // extras into the fragment's arguments.
        ARouter.getInstance()
                .build("/h5/alipayActivity")
                .withString("url", fragment.goldUrl)
                .navigation();
    }

    // The login check wraps the handler; SingleClickAspect wraps this.
    static final void onClickLoginCheck(GoldClickListener thiz, View view, JoinPoint joinPoint) throws Throwable {
        // Keeps the listener, view and JoinPoint in the same order as the state built in onClick.
        Object[] state = {thiz, view, joinPoint};
        LoginCheckAspect.aspectOf().aroundJoinPoint(new MineMainFragment7ClickBeforeAdvice(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    @LoginCheck
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            // Each tap builds a fresh JoinPoint, with this as caller and target and the view as
            // the one argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineMainFragment7ClickAfterAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice chain are rethrown unwrapped, since onClick's
            // signature cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the throwable leaves as it is; the RuntimeException return
        // type only lets the caller write throw.
        throw (T) thrown;
    }
}
