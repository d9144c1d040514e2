/*
 * Holds a skip button click inside the single-click aspect's around advice, so the click's handler
 * runs only when the aspect runs this closure.
 */
package cc.jallarel.zxwk.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This around-closure forwards a saved skip click to SplashSkipClickListener.handleClick.
 */
public class SkipClickClosure extends AroundClosure {
    public SkipClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array SplashSkipClickListener.onClick builds: listener,
        // view, join point. The args passed to run are ignored.
        SplashSkipClickListener.handleClick((SplashSkipClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
