/*
 * A closure handed to SingleClickAspect by EditPasswordClickListener.onClick: run casts the three
 * state slots back to listener, view and join point, forwards them to onClickWithLoginCheck,
 * ignores args and returns null.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditPswLoginClosure extends AroundClosure {
    public EditPswLoginClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args)  throws Throwable {
        Object[] state = this.state;
        EditPasswordClickListener.onClickWithLoginCheck((EditPasswordClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
