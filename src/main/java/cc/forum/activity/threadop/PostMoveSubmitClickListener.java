/*
 * Routes taps on PostMoveActivity's sure button to submitMove through two around advices. onClick
 * builds a join point and a PostMoveSecondClickClosure for SingleClickAspect. loginCheckedMove
 * packs the same listener, view and join point into a PostMoveFirstClickClosure for
 * LoginCheckAspect. doMove is the body. The static join point part is built once at class load,
 * before any click.
 */
package cc.forum.activity.threadop;

import android.view.View;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sure button handler. The click passes the single-click check, then the login check, before
 * PostMoveActivity.submitMove sends the request.
 */
class PostMoveSubmitClickListener implements View.OnClickListener {
    /**
     * This null initializer must stay before the static block, because fields and static blocks
     * initialise in source order and a later null would erase the built part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PostMoveActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostMoveActivity.java", PostMoveSubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.forum.activity.threadop.PostMoveSubmitClickListener", "android.view.View", "v", "", "void"), 128);
    }

    PostMoveSubmitClickListener(PostMoveActivity outer) {
        this.outer = outer;
    }

    static final void doMove(PostMoveSubmitClickListener listener, View view, JoinPoint joinPoint) {
        // Nothing from the click is used here; view and joinPoint are ignored.
        listener.outer.submitMove();
    }

    // Runs the click body through the login check aspect
    static final void loginCheckedMove(PostMoveSubmitClickListener listener, View view, JoinPoint joinPoint) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        Object[] os = {listener, view, joinPoint};
        aspect.aroundJoinPoint(new PostMoveFirstClickClosure(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    @LoginCheck
    @SingleClick
    public void onClick(View view) {
        try {
            // onClick has a single argument, so the view is passed directly instead of in an
            // Object[].
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, joinPoint};
            // The array order is listener, view, join point, the same order loginCheckedMove later
            // repacks.
            aspect.aroundJoinPoint(new PostMoveSecondClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
