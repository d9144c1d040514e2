/*
 * Shows the logout confirmation dialog from SettingActivity, with each click passing through
 * SingleClickAspect and then LoginCheckAspect. onClick builds the join point from the class's
 * static part and gives SingleClickAspect a closure over the listener, view and join point.
 * onClickWithLoginCheck repeats that packing for LoginCheckAspect, and showLogoutDialog stores a
 * hint dialog in the activity under the tag logout. The logout itself happens later, when
 * SettingActivity.onCancel2 matches that tag and asks the view model to log out.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.dialog.MineSettingHintDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 退出登录
class LogoutClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SettingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("SettingActivity.java", LogoutClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.setting.LogoutClickListener",
                "android.view.View", "view", "", "void"), 160);
    }

    LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    static final void showLogoutDialog(LogoutClickListener listener, View view, JoinPoint joinPoint) {
        SettingActivity activity = listener.activity;
        // Storing the dialog on the activity is required: onCancel2 reads its tag to choose
        // logout, and SettingActivity.logout dismisses and clears this same field when the logout
        // result arrives.
        activity.dialog = MineSettingHintDialog.newInstance(activity.getString(R.string.mine_hint),
                activity.getString(R.string.mine_setting_logoutsure), 2);
        activity.dialog.show(activity.getSupportFragmentManager(), "logout");
    }

    // Login check wraps showing the dialog
    static final void onClickWithLoginCheck(LogoutClickListener listener, View view, JoinPoint joinPoint) throws Throwable {
        LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
        // Reuses the join point made in onClick, so LoginCheckAspect sees the onClick signature
        // from the static part rather than this method's signature.
        Object[] state = {listener, view, joinPoint};
        aspect.aroundJoinPoint(new SettingActivity4ClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * SingleClickAspect runs first around SettingActivity4SecondClickClosure, which calls onClickWithLoginCheck.
     * LoginCheckAspect then wraps SettingActivity4ClickClosure, which shows the dialog.
     */
    @Override
    @LoginCheck
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state order this, view, join point must match the casts in SettingActivity4SecondClickClosure.
            aspect.aroundJoinPoint(new SettingActivity4SecondClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
