/*
 * Handles the confirm tap on PostDeleteActivity. onClick builds an AspectJ join point and gives
 * SingleClickAspect a closure over the listener, view and join point. checkLoginAndClick gives
 * LoginCheckAspect a similar closure. handleClick does the actual work: it asks the view model to
 * remove the thread using the activity's tid, pid, selectedReason and anonymous flag.
 */
package cc.forum.activity.threadop;

import android.view.View;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import app.viewmodel2.ModerationViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostDeleteSubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PostDeleteActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostDeleteActivity.java", PostDeleteSubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.threadop.PostDeleteActivity$1", "android.view.View", "v", "", "void"), 128);
    }

    PostDeleteSubmitClickListener(PostDeleteActivity outer) {
        this.outer = outer;
    }

    static final void handleClick(PostDeleteSubmitClickListener listener, View view, JoinPoint joinPoint) {
        // The two calls differ only in the last argument, which is "1" when anonymous is checked
        // and "0" otherwise. selectedReason is still null if no reason was picked.
        if (listener.outer.anonymousChecked) {
            ((ModerationViewModel) listener.outer.viewModel).removeThread(listener.outer.tid, listener.outer.pid, "1", listener.outer.selectedReason, "", "1");
        } else {
            ((ModerationViewModel) listener.outer.viewModel).removeThread(listener.outer.tid, listener.outer.pid, "1", listener.outer.selectedReason, "", "0");
        }
    }

    // Runs the click body through the login check aspect
    static final void checkLoginAndClick(PostDeleteSubmitClickListener listener, View view, JoinPoint joinPoint) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        Object[] os = {listener, view, joinPoint};
        aspect.aroundJoinPoint(new PostDeleteFirstClickClosure(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    @LoginCheck
    @SingleClick
    public void onClick(View view) {
        try {
            // With a single argument, the View is passed directly rather than in an array.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, view, joinPoint};
            aspect.aroundJoinPoint(new PostDeleteSecondClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets a checked Throwable from the aspect escape onClick, which declares no exceptions, by
     * means of an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
