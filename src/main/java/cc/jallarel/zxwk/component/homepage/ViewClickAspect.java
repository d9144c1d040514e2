/*
 * Handles taps on the sign-in icon, whose onClick carries both single-click and login-check
 * annotations. onClick gives SingleClickAspect's around advice a closure over the listener, view
 * and join point. checkLogin builds a second closure over the same three values and passes it to
 * LoginCheckAspect's around advice. performSignIn holds the effect, asking the fragment's view
 * model to sign in.
 */
package cc.jallarel.zxwk.component.homepage;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ViewClickAspect implements View.OnClickListener{
    private static JoinPoint.StaticPart staticPart = null;
    static {
        initStaticPart();
    }
    private static void initStaticPart() {
        org.aspectj.runtime.reflect.Factory  factory = new org.aspectj.runtime.reflect.Factory("HomepageMainFragment.java", ViewClickAspect.class);
        staticPart = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.homepage.HomepageMainFragment$2", "android.view.View", "v", "", "void"), 224);
    }

    final HomepageMainFragment fragment;

    ViewClickAspect(HomepageMainFragment fragment){
        this.fragment=fragment;
    }

    @LoginCheck
    @SingleClick
    @Override
    @Keep
    public void onClick(View v) {
        try {
            // Built fresh for each click, with this listener as both this and target and the view
            // as the only argument.
            JoinPoint  joinPoint= org.aspectj.runtime.reflect.Factory.makeJP(staticPart,this,this,v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new ViewLongClickClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void performSignIn(ViewClickAspect listener, View v, JoinPoint joinPoint) {
        // Nothing is returned here; the fragment observes signLiveData and shows any sign-in
        // result posted there.
        listener.fragment.viewModel.signIn();
    }

    static final void checkLogin(ViewClickAspect listener, View v, JoinPoint joinPoint) throws Throwable {
        // Declared to throw Throwable, so failures from the login advice reach the caller without
        // wrapping.
        LoginCheckAspect.aspectOf().aroundJoinPoint(new ViewClickClosure(new Object[]{listener,v,joinPoint}).linkClosureAndJoinPoint(69648));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
