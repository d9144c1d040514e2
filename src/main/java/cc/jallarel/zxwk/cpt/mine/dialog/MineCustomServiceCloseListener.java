/*
 * Handles the close icon of MineCustomServiceDialog. onClick wraps this listener, the view and a
 * JoinPoint built from the static part into a MineCustomServiceCloseClosure and passes it to
 * SingleClickAspect's around advice. dismissDialog only dismisses, and it runs only if the advice
 * proceeds.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineCustomServiceCloseListener implements View.OnClickListener {
    /**
     * The dialog to dismiss, fixed at construction.
     */
    final MineCustomServiceDialog dialog;

    MineCustomServiceCloseListener(MineCustomServiceDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Keep
    @Override
    public void onClick(View view) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            // Any change to the state order here needs the same change in
            // MineCustomServiceCloseClosure.run.
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineCustomServiceCloseClosure(new Object[]{this, view, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets checked throwables escape onClick, which cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    static final void dismissDialog(MineCustomServiceCloseListener mineCustomServiceCloseListener, View view, JoinPoint joinPoint) {
        mineCustomServiceCloseListener.dialog.dismiss();
    }

    /**
     * Assigned in the static block, which runs before the first instance can exist.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("MineCustomServiceDialog.java", MineCustomServiceCloseListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.MineCustomServiceCloseListener", "android.view.View", "view", "", "void"), 91);
    }

    // 不声明受检异常，原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
