/*
 * Cancel click handler for DeleteHintDialog. onClick wraps the click in an AspectJ join point and
 * passes a DeleteHintClickClosure over this handler, the view and the join point to
 * SingleClickAspect.aroundJoinPoint. The closure's run method calls performClick, which only
 * dismisses the owner dialog, so DeleteListener is never called from here.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SignInClickAspect implements View.OnClickListener {

    final DeleteHintDialog owner;

    SignInClickAspect(DeleteHintDialog owner) {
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
            // position in DeleteHintClickClosure.run.
            aspect.aroundJoinPoint(new DeleteHintClickClosure(state).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("DeleteHintDialog.java", SignInClickAspect.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.dialog.DeleteHintDialog$1", "android.view.View", "view", "", "void"), 89);
    }

    // Click body, run through SingleClickAspect
    static final void performClick(SignInClickAspect inst, View view, JoinPoint pjp) {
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
