/*
 * Handles taps on the pay confirm button by nesting two around advices. onClick sends a join point
 * to the single-click aspect with PayVipLoginClosure. If that proceeds, checkLoginAndSubmit passes
 * the same state to the login-check aspect with PayVipClickClosure. An order is requested through
 * submit only when both aspects proceed.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PayVipClickListener implements View.OnClickListener {
    // Join point of onClick, handed to the click and login aspects
    private static JoinPoint.StaticPart staticPart = null;

    final MinePayVipActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("MinePayVipActivity.java", PayVipClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.joinvip.PayVipClickListener",
                        "android.view.View", "view", "", "void"), 169);
    }

    PayVipClickListener(MinePayVipActivity activity) {
        this.activity = activity;
    }

    @Override
    @LoginCheck
    @SingleClick
    @Keep
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Both closures read slots 0, 1 and 2 as listener, view and join point, so this layout
            // holds along the whole chain.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new PayVipLoginClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void checkLoginAndSubmit(PayVipClickListener m, View v, JoinPoint point) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        // The join point built in onClick is reused for the login aspect instead of a new one.
        Object[] state = {m, v, point};
        aspect.aroundJoinPoint(new PayVipClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void submit(PayVipClickListener m, View v, JoinPoint point) {
        // payType is read at tap time, so the option selected last before the tap decides the
        // order.
        m.activity.viewModel.loadFirst(m.activity.vipType, m.activity.payType);
    }

    // Rethrows the aspect's throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
