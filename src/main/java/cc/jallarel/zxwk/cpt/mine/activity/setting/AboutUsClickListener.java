/*
 * Handles clicks on the about-us row of SettingActivity and runs each click through
 * SingleClickAspect before the real work. onClick builds an AspectJ join point from the static
 * part prepared when the class loads. It packs the listener, view and join point into an array and
 * hands a closure over that array to aroundJoinPoint. showAboutUs does the work: it opens the
 * about-us route with three strings from the activity's cached about info, or, when that info has
 * not arrived yet, asks the view model to load user info again.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

//关于我们
class AboutUsClickListener implements View.OnClickListener {
    /**
     * Assigned by the static block below; the null initializer runs first only because this field
     * is declared above that block, so moving the declaration under the block would reset it to
     * null.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SettingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("SettingActivity.java", AboutUsClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.setting.AboutUsClickListener",
                "android.view.View", "view", "", "void"), 129);
    }

    AboutUsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    static final void showAboutUs(AboutUsClickListener listener, View view, JoinPoint joinPoint) {
        // hasAboutInfo becomes true only in SettingActivity.setAboutInfo; while it is false,
        // aboutInfo may still be null, so this branch never touches it.
        if (listener.activity.hasAboutInfo) {
            ARouter.getInstance().build("/mine/mine_setting/aboutus")
                    .withString("icon", listener.activity.aboutInfo.getName())
                    .withString("copyRight", listener.activity.aboutInfo.getCopyright())
                    .withString("cont", listener.activity.aboutInfo.getContent())
                    .navigation();
        } else {
            // Nothing opens on this click; a later click can navigate once setAboutInfo has stored
            // the loaded result.
            listener.activity.viewModel.loadUserInfo();
        }
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The order this, view, join point must match the casts in SettingActivity2ClickClosure.
            aspect.aroundJoinPoint(new SettingActivity2ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
