/*
 * Confirm click handler for DeleteHintDialog, routed the same way as its cancel handler. onClick
 * wraps the click in an AspectJ join point and passes a DeleteHintConfirmClosure to
 * SingleClickAspect.aroundJoinPoint, and the closure's run method calls performConfirm.
 * performConfirm reads position and pid from the owner dialog, which initViews filled in from the
 * arguments.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ViewClickAspect implements View.OnClickListener {

    final DeleteHintDialog owner;

    ViewClickAspect(DeleteHintDialog owner) {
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
            // position in DeleteHintConfirmClosure.run.
            aspect.aroundJoinPoint(new DeleteHintConfirmClosure(state).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("DeleteHintDialog.java", ViewClickAspect.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.dialog.DeleteHintDialog$2", "android.view.View", "view", "", "void"), 97);
    }

    // Click body, run through SingleClickAspect
    static final void performConfirm(ViewClickAspect inst, View view, JoinPoint pjp) {
        // The callback runs before owner.dismiss(). With no listener the callback is skipped, but
        // owner.dismiss() still runs.
        if (inst.owner.listener != null) {
            // Both values are read from the owner's fields at click time. For example, a dialog
            // made with position 3 calls onDelete(3, pid).
            inst.owner.listener.onDelete(inst.owner.position,inst.owner.pid);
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
