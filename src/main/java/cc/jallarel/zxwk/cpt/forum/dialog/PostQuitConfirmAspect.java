/*
 * Confirm click handler for PostQuitDialog, routed the same way as its cancel handler. onClick
 * wraps the click in an AspectJ join point and passes a PostQuitConfirmClosure to
 * SingleClickAspect.aroundJoinPoint, and the closure's run method calls performConfirm.
 * performConfirm tells the dialog's QuitListener and then dismisses the dialog.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostQuitConfirmAspect implements View.OnClickListener {

    final PostQuitDialog owner;

    PostQuitConfirmAspect(PostQuitDialog owner) {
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
            // position in PostQuitConfirmClosure.run.
            aspect.aroundJoinPoint(new PostQuitConfirmClosure(state).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("PostQuitDialog.java", PostQuitConfirmAspect.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.dialog.PostQuitDialog$2", "android.view.View", "view", "", "void"), 95);
    }

    // Click body, run through SingleClickAspect
    static final void performConfirm(PostQuitConfirmAspect inst, View view, JoinPoint pjp) {
        // onQuit runs before owner.dismiss(). With no listener, only owner.dismiss() runs.
        if (inst.owner.listener != null) {
            inst.owner.listener.onQuit();
        }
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
