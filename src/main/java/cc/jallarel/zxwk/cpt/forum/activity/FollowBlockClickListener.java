/*
 * Routes a follow-button tap in BlockDetailActivity through the login-check advice before
 * followBlock calls the activity's view model with fid and the current follow state. A static join
 * point part, built once when the class loads, describes onClick. Each click packs the listener,
 * the view and a fresh join point into a closure and hands it to the advice, and any Throwable
 * from the advice is rethrown unchanged.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Follow button listener. The click goes through LoginCheckAspect, which decides whether
 * followBlock runs.
 */
class FollowBlockClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every click.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final BlockDetailActivity activity;

    FollowBlockClickListener(BlockDetailActivity activity) {
        this.activity = activity;
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("BlockDetailActivity.java", FollowBlockClickListener.class);

        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.FollowBlockClickListener", "android.view.View", "v", "", "void"), 326);
    }

    /**
     * Sends fid with the current state as "0" or "1", or the server's value before any toggle. The
     * button only changes when statusLiveData emits.
     */
    static final void followBlock(FollowBlockClickListener listener, View view, JoinPoint joinPoint) {
        // String concatenation turns followState into text, so a value of 1 is sent as "1".
        listener.activity.viewModel.remove(listener.activity.fid, "" + listener.activity.followState);
    }

    @LoginCheck
    @Keep
    @Override
    public void onClick(View view) {
        try {
            JoinPoint eventHandlerJoinPoint = Factory.makeJP(staticPart, this, this, view);
            LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
            // The array holds the listener, the view and the join point in that order, and the
            // closure carries them to the advice.
            Object[] args = new Object[]{this, view, eventHandlerJoinPoint};
            ProceedingJoinPoint closureJoinPoint = (new BlockDetailClick3Closure(args)).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(closureJoinPoint);
        } catch (Throwable annotationHandlerJoinPoint) {
            throw rethrow$(annotationHandlerJoinPoint);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable passes through even though
     * onClick declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable annotationHandlerJoinPoint) throws T {
        throw (T) annotationHandlerJoinPoint;
    }
}
