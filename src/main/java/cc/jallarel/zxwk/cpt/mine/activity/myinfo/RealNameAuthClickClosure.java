package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs RealNameSubmitClickListener.performClick when the aspect proceeds, and so submits the
 * verification.
 */
public class RealNameAuthClickClosure extends AroundClosure {

    public RealNameAuthClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state comes from RealNameSubmitClickListener.onClick as listener, view, join point; the
        // casts depend on that order.
        Object[] state = this.state;
        RealNameSubmitClickListener.performClick((RealNameSubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
