/*
 * When run, passes the adapter, view and unboxed position from state slots 1 to 3 to onItemClick
 * on the listener in slot 0, ignoring run's args.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BlockItemClickClosure extends AroundClosure {
    public BlockItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((BaseQuickAdapter.OnItemClickListener) state[0]).onItemClick((BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]));
        return null;
    }
}
