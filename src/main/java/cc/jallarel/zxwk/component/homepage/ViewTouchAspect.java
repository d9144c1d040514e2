/*
 * Handles taps on the message icon. onClick hands a closure over the listener, view and a fresh
 * join point to SingleClickAspect's around advice. requestScan holds the effect, calling the
 * fragment's getPermission, which opens the scan screen when camera and storage access are granted
 * and otherwise starts the permission request.
 */
package cc.jallarel.zxwk.component.homepage;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ViewTouchAspect implements View.OnClickListener{
    /**
     * Created once by the static initializer, before onClick can run.
     */
    private static JoinPoint.StaticPart staticPart = null;
    static {
        initStaticPart();
    }
    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory  factory = new org.aspectj.runtime.reflect.Factory("HomepageMainFragment.java", ViewTouchAspect.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.homepage.HomepageMainFragment$3", "android.view.View", "v", "", "void"), 236);
    }

    final HomepageMainFragment fragment;

    ViewTouchAspect(HomepageMainFragment fragment){
        this.fragment=fragment;
    }


    @SingleClick
    @Override
    @Keep
    public void onClick(View v) {
        try {
            JoinPoint joinPoint= Factory.makeJP(staticPart,this,this,v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new ViewTouchClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass through unwrapped via rethrow.
            throw rethrow(throwable);
        }
    }

    static final void requestScan(ViewTouchAspect listener, View v, JoinPoint joinPoint) {
        // getPermission is package-private and final, so this listener in the same package can
        // call it directly.
        listener.fragment.getPermission();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
