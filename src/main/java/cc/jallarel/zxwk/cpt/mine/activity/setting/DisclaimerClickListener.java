/*
 * Opens the disclaimer web page from SettingActivity when its row is clicked. Each click passes
 * through SingleClickAspect as a join point plus a closure holding the listener, view and join
 * point. navigateToDisclaimer routes to the web page activity with the URL the activity keeps in
 * pageUrl, and with the title bar's more option turned off.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

//免责声明
class DisclaimerClickListener implements View.OnClickListener {
    /**
     * Set once by the static block below and shared by every click, so makeJP needs only the
     * per-click target and view.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final SettingActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory;
        joinPointStaticPart = (factory = new Factory("SettingActivity.java", DisclaimerClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.setting.DisclaimerClickListener",
                "android.view.View", "view", "", "void"), 184);
    }

    DisclaimerClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    static final void navigateToDisclaimer(DisclaimerClickListener listener, View view, JoinPoint joinPoint) {
        // pageUrl is filled only by SettingActivity.setAboutInfo when it gets a non-null result;
        // until then it holds null, and that value is what is passed as the url extra.
        ARouter.getInstance().build("/h5/webpageactivity")
                .withString("url", listener.activity.pageUrl)
                .withBoolean("showTitleMore", false)
                .navigation();
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            // The state order this, view, join point must match the casts in
            // SettingActivity6ClickClosure.
            aspect.aroundJoinPoint(new SettingActivity6ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect or the navigation leave onClick unchanged instead
            // of being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
