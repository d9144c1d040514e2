package cc.jallarel.zxwk.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This around-closure forwards a saved splash area click to SplashActivity$3.handleClick.
 */
public class EnterClickClosure extends AroundClosure {
    public EnterClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match onClick's packing: listener, view, join point.
        SplashActivity$3.handleClick((SplashActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
