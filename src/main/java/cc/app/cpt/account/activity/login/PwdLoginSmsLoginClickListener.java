/*
 * Opens the SMS-code login screen from the password login screen and is attached to agreementTv.
 * onClick puts the listener, the view and an AspectJ join point into a closure for
 * SingleClickAspect's around advice. performClick does the navigation, routing to
 * "/account/login/smscode" with the current phone as "phoneStr".
 */
package cc.app.cpt.account.activity.login;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PwdLoginSmsLoginClickListener implements View.OnClickListener {
    /**
     * One value for all instances, set by the static initializer to describe onClick's execution.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final AccountLoginPwdActivity this$0;

    PwdLoginSmsLoginClickListener(AccountLoginPwdActivity activity) {
        this$0 = activity;
    }

    static final void performClick(PwdLoginSmsLoginClickListener listener, View view, JoinPoint joinPoint) {
        // The phone comes from the view model at click time, not from the value routed into the
        // screen.
        ARouter.getInstance().build("/account/login/smscode").withString("phoneStr", listener.this$0.viewModel.phone.get()).navigation();
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // The listener, the view and the join point go into the closure in that order.
            aspect.aroundJoinPoint((new PwdActivitySecondClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AccountLoginPwdActivity.java", PwdLoginSmsLoginClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.login.AccountLoginPwdActivity$3", "android.view.View", "view", "", "void"), 115);
    }

    static {
        // Class loading fills clickJoinPoint before the first click arrives.
        initJoinPoint();
    }
}
