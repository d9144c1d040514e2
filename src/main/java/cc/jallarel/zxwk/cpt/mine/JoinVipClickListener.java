/*
 * Handles the membership-join tap by routing to /mine/myvip/join with no extras. The call goes
 * through two around advices. onClick makes a JoinPoint from the static part set once in the class
 * initializer and gives SingleClickAspect a closure leading to onClickLoginCheck. That method
 * gives LoginCheckAspect a closure that runs onClickBody. The route opens only when both advices
 * let the call through.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;
import androidx.annotation.Keep;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import com.alibaba.android.arouter.launcher.ARouter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 开通会员
class JoinVipClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineMainFragment fragment;

    static {
        Factory factory = new Factory("MineMainFragment.java", JoinVipClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.JoinVipClickListener",
                "android.view.View", "view", "", "void"), 582);
    }

    JoinVipClickListener(MineMainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static, so the listener arrives as thiz; the JoinPoint is part of the shape the closure
     * calls.
     */
    static final void onClickBody(JoinVipClickListener thiz, View view, JoinPoint joinPoint) {
        MineMainFragment fragment = thiz.fragment;
        ARouter.getInstance().build("/mine/myvip/join").navigation();
    }

    // The login check wraps the handler; SingleClickAspect wraps this.
    static final void onClickLoginCheck(JoinVipClickListener thiz, View view, JoinPoint joinPoint) throws Throwable {
        // Packs the same listener, view and JoinPoint order as onClick, so both closures receive
        // matching state.
        Object[] state = {thiz, view, joinPoint};
        LoginCheckAspect.aspectOf().aroundJoinPoint(new MineMainFragment11ClickBeforeAdvice(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    @LoginCheck
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            // A new JoinPoint per tap, with this as both caller and target and the view as its
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineMainFragment11ClickAfterAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from either advice escape unwrapped, since onClick cannot declare
            // them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the throwable is thrown unchanged; the RuntimeException return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
