/*
 * Opens the picture-code dialog from the forgot-password screen through SingleClickAspect's around
 * advice. onClick packs itself, the view and a join point into an OnClickClosure, and the
 * closure's run calls performClick, which builds and shows the dialog.
 */
package cc.jallarel.zxwk.cpt.account.activity;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import ui.login.PictureCodeDialog;

class ForgetPwdPictureCodeClickListener implements View.OnClickListener {
    /**
     * Filled once by the static initializer and shared by all instances.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final AccountForgetPwdActivity this$0;

    ForgetPwdPictureCodeClickListener(AccountForgetPwdActivity activity) {
        this$0 = activity;
    }

    static final void performClick(ForgetPwdPictureCodeClickListener listener, View view, JoinPoint joinPoint) {
        // The dialog gets the phone as it stands at click time plus the fixed "reset_pass" string;
        // a null from newInstance means nothing is shown.
        PictureCodeDialog dialog = PictureCodeDialog.newInstance(listener.this$0.viewModel.phone.get(), "reset_pass");
        if (dialog != null) {
            dialog.show(listener.this$0.getSupportFragmentManager(), "PictureCodeDialog");
        }
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            // OnClickClosure reads this array in the same order: listener, view, join point.
            aspect.aroundJoinPoint((new OnClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("AccountForgetPwdActivity.java", ForgetPwdPictureCodeClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.ForgetPwdPictureCodeClickListener", "android.view.View", "view", "", "void"), 116);
    }

    static {
        // Class loading sets clickJoinPoint before the first click.
        initJoinPoint();
    }
}
