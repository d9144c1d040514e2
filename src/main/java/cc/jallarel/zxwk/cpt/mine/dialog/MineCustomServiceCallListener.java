/*
 * Handles the confirm button of MineCustomServiceDialog. Each click becomes a JoinPoint for
 * onClick, which is wrapped with this listener and the view in a MineCustomServiceCallClosure and
 * given to SingleClickAspect's around advice. When the advice proceeds, requestCallAndDismiss
 * hands over to the dialog's requestCallPermission, which owns the permission check and the
 * dialing.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineCustomServiceCallListener implements View.OnClickListener {
    /**
     * Calling the package-private requestCallPermission works because this class is in the
     * dialog's package.
     */
    final MineCustomServiceDialog dialog;

    MineCustomServiceCallListener(MineCustomServiceDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        try {
            // The listener is passed as both this and target, and the view as the join point's
            // only argument.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineCustomServiceCallClosure(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass out unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Dials at once when the permission is already held. Otherwise only the request starts, and
     * dialing waits for the result callbacks; the dialog closes once it has dialed, as it must be
     * there to receive the result.
     */
    static final void requestCallAndDismiss(MineCustomServiceCallListener mineCustomServiceCallListener, View view, JoinPoint joinPoint) {
        mineCustomServiceCallListener.dialog.requestCallPermission();
    }

    /**
     * Filled by the static initializer, so each onClick finds it already set.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("MineCustomServiceDialog.java", MineCustomServiceCallListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.MineCustomServiceCallListener", "android.view.View", "view", "", "void"), 107);
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the declared return type only serves the throw in onClick.
        throw (T) thrown;
    }
}
