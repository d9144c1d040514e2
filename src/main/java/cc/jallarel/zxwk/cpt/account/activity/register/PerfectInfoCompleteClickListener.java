/*
 * Click listener for the completion button on the perfect-info screen that sends each click
 * through SingleClickAspect instead of acting directly. onClick builds a join point from the
 * static part set up when the class loads, packs listener, view and join point into a
 * PerfectInfoClickClosure, and hands the linked closure to aroundJoinPoint. If the aspect
 * proceeds, the closure calls handleClick, which asks the activity's view model to register with
 * the activity's phone. Whether and when that body runs is decided by the aspect.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PerfectInfoCompleteClickListener implements View.OnClickListener {
    final RegisterPerfectInfoActivity activity;

    PerfectInfoCompleteClickListener(RegisterPerfectInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Holds the real click body. It reads activity.phone at the moment the aspect lets the click
     * through, not when the listener was built.
     */
    static final void handleClick(PerfectInfoCompleteClickListener this$1, View view, JoinPoint joinPoint) {
        this$1.activity.viewModel.register(this$1.activity.phone);
    }

    @Override
    @Keep
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect singleClickAspect =
                    SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            PerfectInfoClickClosure perfectInfoClickClosure = new PerfectInfoClickClosure(args);
            // The order of the args array must match the indexes that PerfectInfoClickClosure.run
            // casts: listener first, then view, then join point.
            singleClickAspect.aroundJoinPoint(perfectInfoClickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the click body leaves unchanged, checked ones
            // included, because rethrow casts it instead of wrapping it.
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Null until the static block runs, which happens at class load, so it is set before any
     * onClick can use it.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("RegisterPerfectInfoActivity.java", PerfectInfoCompleteClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.register.PerfectInfoCompleteClickListener", "android.view.View", "view", "", "void"), 74);
    }
}
