/*
 * Handles the register tap: it routes to "/account/register/storage" with the typed phone as
 * phoneStr. Unlike the password-login listener, it keeps this screen open. Each click is wrapped
 * as a RegisterNavigateClickClosure carrying the listener, view and join point and handed to
 * SingleClickAspect, which decides whether navigateToRegister runs.
 */
package cc.app.cpt.account.activity.login;

import android.view.View;

import androidx.annotation.Keep;

import account.SmsLoginViewModel;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SmsLoginRegisterClickListener implements View.OnClickListener {
    final AccountLoginSmsCodeActivity activity;

    SmsLoginRegisterClickListener(AccountLoginSmsCodeActivity activity) {
        this.activity = activity;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AccountLoginSmsCodeActivity.java", SmsLoginRegisterClickListener.class);
        // The static part is set once at class load, and makeJP reuses it for every click.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.login.AccountLoginSmsCodeActivity$3", "android.view.View", "view", "", "void"), 114);

    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            // Slots 0, 1 and 2 must stay listener, view and join point, to match the closure's
            // casts.
            args[2] = Factory.makeJP(clickJoinPoint, this, this, view);

            // the click body runs through the single-click aspect
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new RegisterNavigateClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the caught throwable as it is, without wrapping.
            throw rethrow(throwable);
        }
    }

    static final void navigateToRegister(SmsLoginRegisterClickListener proxy, View v, JoinPoint joinPoint) {
        // There is no finish call here, so this screen stays in the back stack behind the route's
        // target.
        ARouter.getInstance().build("/account/register/storage")
                .withString("phoneStr", ((SmsLoginViewModel) proxy.activity.viewModel).phone.get())
                .navigation();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
