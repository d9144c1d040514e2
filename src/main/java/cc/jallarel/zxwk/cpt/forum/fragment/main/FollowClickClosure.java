/*
 * Replays an item click for around advice: the state holds the listener, the adapter, the view and
 * the boxed position in that order, and run calls onItemClick with them, unboxing the position
 * through Conversions.intValue.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FollowClickClosure extends AroundClosure {
    public FollowClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ((BaseQuickAdapter.OnItemClickListener) state[0]).onItemClick((BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]));
        return null;
    }
}
