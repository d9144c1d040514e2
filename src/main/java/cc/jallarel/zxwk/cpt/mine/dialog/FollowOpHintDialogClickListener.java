/*
 * Handles the confirm button of FollowOpHintDialog by routing each click through
 * SingleClickAspect's around advice. onClick builds a JoinPoint from the static part that the
 * static initializer sets up. It packs itself, the view and that join point into a
 * FollowOpHintDialogClickClosure and hands the linked join point to the aspect. confirmAndDismiss
 * runs only if the advice proceeds.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowOpHintDialogClickListener implements View.OnClickListener {
    /**
     * The dialog whose listener and position are read on confirm.
     */
    final FollowOpHintDialog dialog;

    FollowOpHintDialogClickListener(FollowOpHintDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        try {
            // This object is both the executing object and the target, and the view is the only
            // argument.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new FollowOpHintDialogClickClosure(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, is rethrown unchanged even
            // though onClick declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The callback is skipped when no listener was found at attach, but dismiss() runs either way.
     */
    static final void confirmAndDismiss(FollowOpHintDialogClickListener followOpHintDialogClickListener, View view, JoinPoint joinPoint) {
        if (followOpHintDialogClickListener.dialog.listener != null) {
            followOpHintDialogClickListener.dialog.listener.onPositionSelected(followOpHintDialogClickListener.dialog.position);
        }
        followOpHintDialogClickListener.dialog.dismiss();
    }

    /**
     * Assigned by the static block when the class initialises, so it is already set by the time
     * any instance handles a click.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("FollowOpHintDialog.java", FollowOpHintDialogClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.FollowOpHintDialogClickListener", "android.view.View", "view", "", "void"), 98);
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
