/*
 * Opens the edit-password screen from SettingActivity behind two layers: the single-click aspect
 * and a login check. onClick wraps its listener, view and join point in an EditPswLoginClosure and
 * hands it to SingleClickAspect. When that closure runs, onClickWithLoginCheck builds an
 * EditPswNavClosure over the same three values and hands it to LoginCheckAspect, whose closure
 * calls navigateToEditPsw. Both aspects share the single join point made in onClick, so each sees
 * the onClick signature recorded in the static part.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

// 修改密码
class EditPasswordClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SettingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("SettingActivity.java", EditPasswordClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.setting.EditPasswordClickListener",
                "android.view.View", "view", "", "void"), 118);
    }

    EditPasswordClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    static final void navigateToEditPsw(EditPasswordClickListener listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/mine/mine_setting/editpsw").navigation();
    }

    // Login check wraps the actual navigation
    static final void onClickWithLoginCheck(EditPasswordClickListener listener, View view, JoinPoint joinPoint) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        Object[] state = {listener, view, joinPoint};
        // Keeps the listener, view, join point slot order, because EditPswNavClosure casts the
        // slots back in exactly that order.
        aspect.aroundJoinPoint(new EditPswNavClosure(state).linkClosureAndJoinPoint(69648));
    }

    @Override
    @LoginCheck
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The closure given to SingleClickAspect calls onClickWithLoginCheck rather than the
            // navigation, which is how the login check ends up nested inside the single-click
            // check.
            aspect.aroundJoinPoint(new EditPswLoginClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
