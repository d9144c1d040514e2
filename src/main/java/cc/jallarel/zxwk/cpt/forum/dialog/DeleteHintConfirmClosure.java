/*
 * AspectJ closure whose run method unpacks the state array of handler, view and join point and
 * calls ViewClickAspect.performConfirm, the body of the DeleteHintDialog confirm click. It returns
 * null.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteHintConfirmClosure extends AroundClosure {
    public DeleteHintConfirmClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ViewClickAspect.performConfirm((ViewClickAspect)state[0], (View) state[1],(JoinPoint)state[2]);
        return null;
    }
}
