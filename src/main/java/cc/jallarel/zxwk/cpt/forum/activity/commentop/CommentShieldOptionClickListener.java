/*
 * Handles taps on the shield option row. onClick builds an AspectJ join point and hands a closure
 * to SingleClickAspect; onClick_aroundBody2 passes the call on through LoginCheckAspect, and
 * onClick_aroundBody0 does the work. That work sets postOnly to true and swaps the two check icons
 * so only the shield row shows checked. A Throwable raised along the way leaves onClick unchanged
 * through rethrow$.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import app.forum.binding.ActivityCommentShieldBinding;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.forum.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentShieldOptionClickListener implements View.OnClickListener {
    /**
     * Describes the onClick execution; built once in the static initializer and shared by every
     * join point this class makes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CommentShieldActivity this$0;

    static {
        ajc$preClinit();
    }

    /**
     * Holds the activity whose postOnly field and binding the handler updates.
     */
    CommentShieldOptionClickListener(CommentShieldActivity activity) {
        this.this$0 = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentShieldActivity.java", CommentShieldOptionClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.commentop.CommentShieldOptionClickListener", "android.view.View", "v", "", "void"), 141);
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
            // The order this, view, join point matches the parameters of the aroundBody methods.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new CommentShieldSecondLoginClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ casts through a generic type, so a checked Throwable leaves onClick
            // unwrapped even though onClick declares none.
            throw rethrow$(undeclared$);
        }
    }

    static final void onClick_aroundBody0(CommentShieldOptionClickListener listener, View v, JoinPoint joinPoint) {
        // postOnly true makes the submit handler send "1"; the other option row sets it back to
        // false.
        listener.this$0.postOnly = true;
        ((ActivityCommentShieldBinding) listener.this$0.binding).cancleShieldIv.setImageResource(R.drawable.common_check_nor);
        ((ActivityCommentShieldBinding) listener.this$0.binding).shieldIv.setImageResource(R.drawable.common_check_pre);
    }

    static final void onClick_aroundBody2(CommentShieldOptionClickListener listener, View v, JoinPoint joinPoint) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        // The listener, view and join point go to LoginCheckAspect inside a new closure.
        Object[] args = {listener, v, joinPoint};
        aspect.aroundJoinPoint(new CommentShieldSecondClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
