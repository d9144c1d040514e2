/*
 * Holds a guide click inside the single-click aspect's around advice, so the click's handler runs
 * only when the aspect runs this closure.
 */
package cc.jallarel.zxwk.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * This around-closure forwards a saved click to GuideExperienceClickListener.handleClick.
 */
public class GuideClickClosure extends AroundClosure {
    public GuideClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The saved state must hold the listener, view and join point in that order. The args
        // passed to run are ignored and null is returned.
        GuideExperienceClickListener.handleClick((GuideExperienceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
