/*
 * Click listener for the register button on the phone registration screen, with each click routed
 * through SingleClickAspect. onClick builds a join point from the class-load static part, wraps
 * listener, view and join point in a StorageNextClosure, and hands the linked closure to
 * aroundJoinPoint. When the aspect proceeds, the closure calls submitRegister, which asks the
 * activity's view model to register. Clicks only arrive while the agreement box is checked,
 * because the activity makes the button unclickable otherwise.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterStorageActivity activity;

    RegisterSubmitClickListener(RegisterStorageActivity activity) {
        this.activity = activity;
    }

    /**
     * Static so the closure can call it with its unpacked state. Only the listener is read, to
     * reach the activity's view model.
     */
    static final void submitRegister(RegisterSubmitClickListener this$1, View view,
                                     JoinPoint joinPoint) {
        this$1.activity.viewModel.register();
    }

    @Override
    @Keep
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect singleClickAspect =
                    SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            StorageNextClosure storageNextClosure = new StorageNextClosure(args);
            // The args order must match the casts in StorageNextClosure.run: listener, view, join
            // point.
            singleClickAspect.aroundJoinPoint(storageNextClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect or from register() pass through unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set by the static block at class load, before any click can happen.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("RegisterStorageActivity.java", RegisterSubmitClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.register.RegisterSubmitClickListener", "android.view.View", "view", "", "void"), 148);
    }
}
