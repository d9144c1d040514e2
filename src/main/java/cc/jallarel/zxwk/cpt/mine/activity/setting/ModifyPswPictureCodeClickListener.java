/*
 * Click listener for confirmButton on the password screen, woven for AspectJ. onClick builds a
 * join point and hands SingleClickAspect an around-closure holding listener, view and join point.
 * The aspect decides whether performClick runs. performClick creates a PictureCodeDialog for the
 * view model's phone with the scene "reset_pass" and shows it on the activity's support fragment
 * manager. The static initializer builds the static join point part before any click.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import ui.login.PictureCodeDialog;

class ModifyPswPictureCodeClickListener implements View.OnClickListener {

    /**
     * Static description of onClick's execution, built once in the class initializer and reused
     * for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final ModifyPswActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ModifyPswActivity.java", ModifyPswPictureCodeClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.setting.ModifyPswPictureCodeClickListener",
                "android.view.View", "view", "", "void"), 81);
    }

    ModifyPswPictureCodeClickListener(ModifyPswActivity activity) {
        this.activity = activity;
    }

    static final void performClick(ModifyPswPictureCodeClickListener listener, View view, JoinPoint joinPoint) {
        // The phone comes from the view model, which ModifyPswActivity.initData filled from
        // AppPreferences.
        final PictureCodeDialog dialog = PictureCodeDialog.newInstance(listener.activity.viewModel.phone.get(), "reset_pass");
        // newInstance may return null, in which case the click does nothing.
        if (dialog != null) {
            // The fragment is added under the tag "PictureCodeDialog".
            dialog.show(listener.activity.getSupportFragmentManager(), "PictureCodeDialog");
        }

    }

    // The click is routed through SingleClickAspect, which decides whether performClick runs
    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The state order is listener, view, then join point, and ModifyPswClickClosure is
            // built from this array.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ModifyPswClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable from the aspect, checked ones included, leave
     * onClick undeclared and unwrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
