/*
 * Routes a tap on the countdown text through SingleClickAspect. onClick builds a join point, packs
 * itself, the view and that join point into a SkipClickClosure, and hands the closure to the
 * aspect's around advice. handleClick, reached only through that closure, cancels the skip timer
 * and leaves the splash. The static initializer at the end of the class sets the join point part
 * when the class loads, before any click.
 */
package cc.jallarel.zxwk.activity;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Skip button click handler, woven with the single-click aspect
class SplashSkipClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * The owning activity. handleClick reaches skipTimer and enterNextPage through it.
     */
    final SplashActivity this$0;

    SplashSkipClickListener(SplashActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The element order must match the order SkipClickClosure.run reads back: listener,
            // view, join point.
            Object[] objArr = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint(new SkipClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ throws the caught Throwable unchanged, checked ones included, even though
            // onClick declares none.
            throw rethrow$(undeclared$);
        }
    }

    static void handleClick(SplashSkipClickListener ajc$this, View v, JoinPoint joinPoint) {
        // The timer is cancelled before navigating, so its onFinish does not fire on a finished
        // activity. enterNextPage's flag would ignore it anyway.
        if (ajc$this.this$0.skipTimer != null) {
            ajc$this.this$0.skipTimer.cancel();
        }
        ajc$this.this$0.enterNextPage();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("SplashActivity.java", SplashSkipClickListener.class);
        // Records the onClick signature once, and every click's join point is built from it.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.activity.SplashSkipClickListener", "android.view.View", "view", "", "void"), 169);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception propagates unwrapped.
        throw (T) thrown;
    }

    static {
        // Static initializers run at class load whatever their position, so clickJoinPoint is set
        // before the first onClick.
        initJoinPoint();
    }
}
