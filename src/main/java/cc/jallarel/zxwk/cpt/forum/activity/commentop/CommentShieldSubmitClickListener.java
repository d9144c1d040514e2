/*
 * Handles the submit button. onClick passes a join point through SingleClickAspect, and
 * onClick_aroundBody2 routes the call through LoginCheckAspect. onClick_aroundBody0 then sends the
 * request by calling ModerationViewModel.shield with the activity's current choices. The view
 * model's answer reaches the activity through its shieldResult observer.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import app.viewmodel2.ModerationViewModel;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentShieldSubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CommentShieldActivity this$0;

    static {
        ajc$preClinit();
    }

    /**
     * Holds the activity whose ids and choices are read when the request is sent.
     */
    CommentShieldSubmitClickListener(CommentShieldActivity activity) {
        this.this$0 = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentShieldActivity.java", CommentShieldSubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.commentop.CommentShieldSubmitClickListener", "android.view.View", "v", "", "void"), 156);
    }

    @Override
    @LoginCheck
    @SingleClick
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with v as its only
            // argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            JoinPoint joinPoint = point;
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new CommentShieldThirdLoginClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // The generic cast in rethrow$ lets a checked Throwable leave onClick unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The booleans are sent as strings: postOnly true with notifyChecked false sends "1" and "0".
     * reason is null when no reason was picked, and an id is null when its extra was absent; the
     * call is made either way.
     */
    static final void onClick_aroundBody0(CommentShieldSubmitClickListener listener, View v, JoinPoint joinPoint) {
        ((ModerationViewModel) listener.this$0.viewModel).shield(listener.this$0.postOnly ? "1" : "0", listener.this$0.forumId, listener.this$0.threadId, listener.this$0.postId, listener.this$0.reason, listener.this$0.notifyChecked ? "1" : "0");
    }

    /**
     * The listener, view and join point go to LoginCheckAspect inside a new closure.
     */
    static final void onClick_aroundBody2(CommentShieldSubmitClickListener listener, View v, JoinPoint joinPoint) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        Object[] args = {listener, v, joinPoint};
        aspect.aroundJoinPoint(new CommentShieldThirdClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
