/*
 * The innermost closure of the edit-password click, handed to LoginCheckAspect: run casts its
 * state back to listener, view and join point, calls navigateToEditPsw, ignores args and returns
 * null.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditPswNavClosure extends AroundClosure {
    public EditPswNavClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditPasswordClickListener.navigateToEditPsw((EditPasswordClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
