/*
 * Handles a tap on an extended-function row through SingleClickAspect. onClick packs itself, the
 * view and a JoinPoint into an ExtendFunClickClosure and passes it to the aspect's
 * aroundJoinPoint. When the aspect lets the click through, the closure calls openWebPage, which
 * uses ARouter to open the web page route with the item's link URL. The JoinPoint.StaticPart is
 * built once by the static block and shared by every instance and every click.
 */
package cc.app.cpt.homepage.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.homepage.bean.MenuBean;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExtendFunRowClickListener implements View.OnClickListener {
    /**
     * Set by makeClickPoint in the static block before any instance can exist, so onClick never
     * sees it as null.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        ExtendFunRowClickListener.makeClickPoint();
    }

    final /* synthetic */ ExtendFunAdapter adapter;
    final /* synthetic */ MenuBean item;

    ExtendFunRowClickListener(ExtendFunAdapter adapter, MenuBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    private static void makeClickPoint() {

        Factory factory = new Factory("ExtendFunAdapter.java", ExtendFunRowClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.homepage.adapter.ExtendFunAdapter$1", "android.view.View", "v", "", "void"), 39);
    }

    /**
     * Static, so it receives the listener as an argument. It runs only when the aspect accepts the
     * click, and it reads the item's link URL at that moment rather than at bind time.
     */
    static final void openWebPage(ExtendFunRowClickListener listener, View view, JoinPoint joinPoint) {
        ARouter.getInstance()
                .build("/h5/webpageactivity")
                .withString("url", listener.item.getLinkUrl())
                .withBoolean("showTitleMore", false)
                .navigation();
    }

    // The click body runs through SingleClickAspect, which filters repeated taps.
    @Override
    @Keep
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new ExtendFunClickClosure(args).linkClosureAndJoinPoint(69648));
            return;
        } catch (Throwable throwable) {
            for (; ; ) {
                throw rethrow$(throwable);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
