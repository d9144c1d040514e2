/*
 * Routes the cancel click of PostQuitDialog through an AspectJ join point. onClick passes a
 * PostQuitClickClosure over this handler, the view and the join point to
 * SingleClickAspect.aroundJoinPoint. The closure's run method then calls performClick, so that
 * advice decides whether the dismiss happens.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel listener for PostQuitDialog. It only runs owner.dismiss(), inside SingleClickAspect's around
 * advice.
 */
class PostQuitClickAspect implements View.OnClickListener {

    final PostQuitDialog owner;

    PostQuitClickAspect(PostQuitDialog owner) {
        this.owner = owner;
    }

    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // The state order of this handler, the view and the join point must match the casts by
            // position in PostQuitClickClosure.run.
            aspect.aroundJoinPoint(new PostQuitClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked Throwable from the advice leave onClick without a throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    static {
        // Sets staticPart once when the class loads, before any click uses it.
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("PostQuitDialog.java", PostQuitClickAspect.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.dialog.PostQuitDialog$1", "android.view.View", "view", "", "void"), 87);
    }

    // Click body, run through SingleClickAspect
    static final void performClick(PostQuitClickAspect inst, View view, JoinPoint pjp) {
        inst.owner.dismiss();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The field has no initializer, so the value set by the static block above is kept.
     */
    private static JoinPoint.StaticPart staticPart;
}
