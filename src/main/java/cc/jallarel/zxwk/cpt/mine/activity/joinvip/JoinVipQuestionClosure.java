/*
 * Lets the single-click aspect proceed into JoinVipQuestionClickListener.handleClick. The state
 * array holds listener, view and join point, which run casts back by index before returning null.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinVipQuestionClosure extends AroundClosure {
    public JoinVipQuestionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JoinVipQuestionClickListener.handleClick((JoinVipQuestionClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
