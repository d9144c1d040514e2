/*
 * A closure whose run casts its three state slots to a ModifyPswPictureCodeClickListener, a view
 * and a join point, passes them to that listener's static performClick, ignores args and returns
 * null.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ModifyPswClickClosure extends AroundClosure {
    public ModifyPswClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ModifyPswPictureCodeClickListener.performClick((ModifyPswPictureCodeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
