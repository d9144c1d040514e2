/*
 * Opens the push-settings screen from SettingActivity when its row is clicked. Each click becomes
 * an AspectJ join point built from the class's static part, and a closure over the listener, view
 * and join point is handed to SingleClickAspect.aroundJoinPoint. navigateToPushSetting does the
 * navigation itself: it builds the push-setting route that SettingPushActivity declares and
 * navigates with no extras.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

// 推送设置页面
class PushSettingClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SettingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        // Built once when the class loads so every click reuses it; makeJP in onClick adds only
        // the per-click target and view.
        joinPointStaticPart = (factory = new Factory("SettingActivity.java", PushSettingClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.setting.PushSettingClickListener",
                "android.view.View", "view", "", "void"), 148);
    }

    PushSettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    static final void navigateToPushSetting(PushSettingClickListener listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance().build("/mine/mine_setting/pushsetting").navigation();
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The order this, view, join point must match the casts in SettingActivity3ClickClosure.
            aspect.aroundJoinPoint(new SettingActivity3ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect or the navigation, checked ones included, leave onClick
            // as they are, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
