package cc.jallarel.zxwk.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for ensureTv. The body is in onClickAdvice, which is reached through
 * EnsureClickClosure.run.
 */
class PrivacyEnsureClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart JOIN_POINT;
    final PrivacyAgreementDialog outer;

    static {
        initJoinPoint();
    }

    PrivacyEnsureClickListener(PrivacyAgreementDialog dialog) {
        this.outer = dialog;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("PrivacyAgreementDialog.java", PrivacyEnsureClickListener.class);
        JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.dialog.PrivacyEnsureClickListener", "android.view.View", "v", "", "void"), 109);
    }

    /**
     * onAgree is called first, and only when a listener is attached. outer.dismiss() then runs in
     * every case.
     */
    static final void onClickAdvice(PrivacyEnsureClickListener clickListener, View view, JoinPoint joinPoint) {
        if (clickListener.outer.listener != null) {
            clickListener.outer.listener.onAgree();
        }
        clickListener.outer.dismiss();
    }

    // The click body runs through SingleClickAspect.
    @Override // android.view.View.OnClickListener
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JOIN_POINT, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, join point must match the casts in EnsureClickClosure.run.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new EnsureClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable and onClick cannot, so the throwable is rethrown
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
