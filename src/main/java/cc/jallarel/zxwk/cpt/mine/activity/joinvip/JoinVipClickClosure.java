/*
 * Holds the listener, view and join point for JoinVipOpenClickListener. When the single-click
 * aspect proceeds, run casts them back by position and calls handleClick.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JoinVipClickClosure extends AroundClosure {

    public JoinVipClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JoinVipOpenClickListener.handleClick((JoinVipOpenClickListener) state[0], (View) state[1], (JoinPoint) state[2]
        );
        return null;
    }
}
