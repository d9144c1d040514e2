/*
 * Click listener for the "login" title text on the phone registration screen, with each click
 * routed through SingleClickAspect. onClick builds a join point from the class-load static part,
 * wraps listener, view and join point in a StorageLoginClosure, and gives the linked closure to
 * aroundJoinPoint. When the aspect proceeds, the closure calls openLogin, which opens the password
 * login route with the phone typed so far and then leaves the registration screen.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RegisterLoginClickListener implements View.OnClickListener {
    final RegisterStorageActivity activity;

    RegisterLoginClickListener(RegisterStorageActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the phone from the view model at click time, so the login screen gets exactly what the
     * field holds, which may be empty or null.
     */
    static final void openLogin(RegisterLoginClickListener this$1, View view,
                                JoinPoint joinPoint) {
        ARouter.getInstance().build("/account/login/pwd")
                .withString("phoneStr", this$1.activity.viewModel.phone.get())
                .navigation();
        // Goes through the activity's onBackPressed rather than finish(), so the activity first
        // posts its phone as a NameValue event before closing.
        this$1.activity.onBackPressed();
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
            StorageLoginClosure storageLoginClosure = new StorageLoginClosure(args);
            // Array order must match the casts in StorageLoginClosure.run.
            singleClickAspect.aroundJoinPoint(storageLoginClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Assigned by the static block when the class loads.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("RegisterStorageActivity.java", RegisterLoginClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.register.RegisterLoginClickListener", "android.view.View", "view", "", "void"), 130);
    }
}
