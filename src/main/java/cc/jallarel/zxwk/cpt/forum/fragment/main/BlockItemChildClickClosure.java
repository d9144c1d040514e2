/*
 * When run, passes the adapter, view and unboxed position from state slots 1 to 3 to
 * onItemChildClick on the listener in slot 0; the args given to run are not used.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlockItemChildClickClosure extends AroundClosure {
    public BlockItemChildClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        ((BaseQuickAdapter.OnItemChildClickListener) state[0]).onItemChildClick((BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]));
        return null;
    }
}
