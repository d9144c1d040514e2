/*
 * Handles taps on the send-code view by opening PictureCodeDialog with the current phone. onClick
 * packs this listener, the view and a runtime join point into an array. It then wraps the array in
 * PictureCodeClickClosure and hands it to SingleClickAspect, which decides whether
 * openPictureCodeDialog runs.
 */
package cc.app.cpt.account.activity.login;

import android.view.View;

import androidx.annotation.Keep;

import account.SmsLoginViewModel;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import ui.login.PictureCodeDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SmsLoginPictureCodeClickListener implements View.OnClickListener {
    final AccountLoginSmsCodeActivity activity;

    SmsLoginPictureCodeClickListener(AccountLoginSmsCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Built once when the class loads and shared by every click; it describes the onClick
     * execution for the aspect.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AccountLoginSmsCodeActivity.java", SmsLoginPictureCodeClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.login.AccountLoginSmsCodeActivity$1", "android.view.View", "view", "", "void"), 89);

    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            // The order must match the closure's casts: slot 0 holds the listener, slot 1 the view
            // and slot 2 the join point.
            args[2] = Factory.makeJP(clickJoinPoint, this, this, view);

            // the click body runs through the single-click aspect
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new PictureCodeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, whether it is checked or not.
            throw rethrow(throwable);
        }
    }

    static final void openPictureCodeDialog(SmsLoginPictureCodeClickListener proxy, View v, JoinPoint joinPoint) {
        // Passes the view model's phone and the "login" tag; if newInstance returns null, nothing
        // is shown.
        PictureCodeDialog pictureCodeDialog = PictureCodeDialog.newInstance(((SmsLoginViewModel) proxy.activity.viewModel).phone.get(), "login");
        if (pictureCodeDialog != null) {
            pictureCodeDialog.show(proxy.activity.getSupportFragmentManager(), "PictureCodeDialog");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
