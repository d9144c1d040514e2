/*
 * Click listener for the agreement text on the phone registration screen that routes each click
 * through SingleClickAspect. onClick builds a join point from the static part created at class
 * load, packs listener, view and join point into a StorageAgreementClosure, and passes the linked
 * closure to aroundJoinPoint. When the aspect proceeds, the closure calls openAgreement, which
 * opens the agreement page through the "/h5/webpageactivity" route with a fixed url and
 * showTitleMore false. The held activity is not used by that body.
 */
package cc.jallarel.zxwk.cpt.account.activity.register;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RegisterAgreementClickListener implements View.OnClickListener {
    final RegisterStorageActivity activity;

    RegisterAgreementClickListener(RegisterStorageActivity activity) {
        this.activity = activity;
    }

    /**
     * Static so the closure can call it with the unpacked state. The view and join point are
     * received but not read, and the page address is fixed rather than taken from the activity.
     */
    static final void openAgreement(RegisterAgreementClickListener this$1, View v,
                                    JoinPoint joinPoint) {
        ARouter.getInstance().build("/h5/webpageactivity")
                .withString("url", "https://agreement.example/share/xieyi.html")
                .withBoolean("showTitleMore", false)
                .navigation();
    }

    @Override
    @Keep
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect singleClickAspect =
                    SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            StorageAgreementClosure storageAgreementClosure = new StorageAgreementClosure(args);
            // The closure reads its state by position, so the array must stay in the order
            // listener, view, join point.
            singleClickAspect.aroundJoinPoint(storageAgreementClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes on whatever the aspect throws without wrapping it, checked throwables
            // included.
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Filled by the static block at class load, before any click can reach onClick.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("RegisterStorageActivity.java", RegisterAgreementClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.account.activity.register.RegisterAgreementClickListener", "android.view.View", "v", "", "void"), 116);
    }
}
