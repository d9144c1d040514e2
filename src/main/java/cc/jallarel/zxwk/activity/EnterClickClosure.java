/*
 * Holds a splash area click inside the single-click aspect's around advice, so the click's handler
 * runs only when the aspect runs this closure.
 */
package cc.jallarel.zxwk.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This around-closure forwards a saved splash area click to SplashRootClickListener.handleClick.
 */
public class EnterClickClosure extends AroundClosure {
    public EnterClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array SplashRootClickListener.onClick builds: listener,
        // view, join point. The args passed to run are ignored.
        SplashRootClickListener.handleClick((SplashRootClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
