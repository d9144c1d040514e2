/*
 * AspectJ closure that calls onItemClick on PostTypeDialog. Its run method reads the dialog,
 * adapter, view and boxed position from the state array in that order. It unboxes the position
 * with Conversions.intValue before the call and returns null.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PostTypeClickClosure extends AroundClosure {
    public PostTypeClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((PostTypeDialog) state[0]).onItemClick((BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]));
        return null;
    }
}
