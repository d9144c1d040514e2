/*
 * Handles taps on the search text. onClick builds a join point for the click and hands a closure
 * holding the listener, view and join point to SingleClickAspect's around advice. openSearch holds
 * the effect of a tap, navigating to the search route with no extras.
 */
package cc.jallarel.zxwk.component.homepage;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ViewAttachAspect implements View.OnClickListener{
    /**
     * A shared signature descriptor, created once when the class loads and reused by every click.
     */
    private static JoinPoint.StaticPart staticPart = null;
    static {
        initStaticPart();
    }
    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory  factory = new org.aspectj.runtime.reflect.Factory("HomepageMainFragment.java", ViewAttachAspect.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.homepage.HomepageMainFragment$4", "android.view.View", "v", "", "void"), 245);
    }

    final HomepageMainFragment fragment;

    ViewAttachAspect(HomepageMainFragment fragment){
        this.fragment=fragment;
    }
    @SingleClick
    @Override
    @Keep
    public void onClick(View v) {
        try {
            // The clicked view is the join point's only argument; this listener is both this and
            // target.
            JoinPoint joinPoint= Factory.makeJP(staticPart,this,this,v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new ViewAttachClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow's RuntimeException return type lets this be written as a throw while letting
            // checked throwables through unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void openSearch(ViewAttachAspect listener, View v, JoinPoint joinPoint) {
        // Uses neither the listener, the view nor the join point.
        ARouter.getInstance().build("/search/main").navigation();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
