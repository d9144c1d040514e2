/*
 * Handles the confirm button of MineSettingHintDialog. onClick builds a JoinPoint from the static
 * part, wraps this listener, the view and the join point in a MineSettingHintConfirmClosure, and
 * gives it to SingleClickAspect's around advice. If the advice proceeds, confirmAndDismiss calls
 * onCancel2 on the listener the dialog found in onAttach, then dismisses.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineSettingHintConfirmListener implements View.OnClickListener {
    /**
     * Read for its listener field, which is package-private so this class can reach it.
     */
    final MineSettingHintDialog dialog;

    MineSettingHintConfirmListener(MineSettingHintDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        try {
            // The listener is both this and target, with the view as the only argument.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineSettingHintConfirmClosure(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the advice's throwable as it is, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The callback fires only when a listener was found at attach, but dismiss() runs in both cases.
     */
    static final void confirmAndDismiss(MineSettingHintConfirmListener mineSettingHintConfirmListener, View view, JoinPoint joinPoint) {
        if (mineSettingHintConfirmListener.dialog.listener != null) {
            mineSettingHintConfirmListener.dialog.listener.onCancel2();
        }
        mineSettingHintConfirmListener.dialog.dismiss();
    }

    /**
     * Already assigned by the static block whenever an instance handles a click.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("MineSettingHintDialog.java", MineSettingHintConfirmListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.MineSettingHintConfirmListener", "android.view.View", "view", "", "void"), 102);
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the return type only lets onClick write throw before the call.
        throw (T) thrown;
    }
}
