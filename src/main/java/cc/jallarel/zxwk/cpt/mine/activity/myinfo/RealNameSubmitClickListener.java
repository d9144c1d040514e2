/*
 * Click listener for the real-name submit button, woven for AspectJ. onClick builds a join point
 * and hands SingleClickAspect an around-closure holding listener, view and join point. The aspect
 * decides whether the closure proceeds into performClick, which asks the activity's view model to
 * submitVerification. The static initializer builds the static join point part that every onClick
 * call depends on.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RealNameSubmitClickListener implements View.OnClickListener {

    /**
     * Static description of onClick's execution, built once in the class initializer and reused
     * for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final RealNameAuthActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("RealNameAuthActivity.java", RealNameSubmitClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.myinfo.RealNameSubmitClickListener",
                "android.view.View", "view", "", "void"), 116);
    }

    RealNameSubmitClickListener(RealNameAuthActivity activity) {
        this.activity = activity;
    }

    static final void performClick(RealNameSubmitClickListener listener, View view, JoinPoint joinPoint) {
        // The view and the join point are ignored; only the activity's view model is used.
        listener.activity.viewModel.submitVerification();
    }

    // The click is routed through SingleClickAspect, which decides whether performClick runs
    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // This order must match the casts in RealNameAuthClickClosure.run: listener, view,
            // join point.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new RealNameAuthClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable from the aspect, checked ones included, leave
     * onClick undeclared and unwrapped. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
