/*
 * Handles the login button. A click is wrapped in SendSmsCodeClickClosure with the listener, view
 * and join point, and SingleClickAspect decides whether it proceeds. sendSmsCode then starts
 * smsLogin on the activity's view model.
 */
package cc.app.cpt.account.activity.login;

import android.view.View;

import androidx.annotation.Keep;

import account.SmsLoginViewModel;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SmsLoginSubmitClickListener implements View.OnClickListener {
    final AccountLoginSmsCodeActivity activity;

    SmsLoginSubmitClickListener(AccountLoginSmsCodeActivity activity) {
        this.activity = activity;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AccountLoginSmsCodeActivity.java", SmsLoginSubmitClickListener.class);
        // Filled once by the static initializer before any click happens.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.login.AccountLoginSmsCodeActivity$4", "android.view.View", "view", "", "void"), 126);

    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            // SendSmsCodeClickClosure unpacks the array in this order, so keep listener, view and
            // join point as they are.
            args[2] = Factory.makeJP(clickJoinPoint, this, this, view);

            // the click body runs through the single-click aspect
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new SendSmsCodeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Calls smsLogin on the view model; the cast requires the activity's viewModel to be an
     * SmsLoginViewModel.
     */
    static final void sendSmsCode(SmsLoginSubmitClickListener proxy, View v, JoinPoint joinPoint) {
        ((SmsLoginViewModel) proxy.activity.viewModel).smsLogin();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
