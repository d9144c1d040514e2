package cc.forum.activity.threadop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Wraps the move filter list item click so around advice can proceed with it.
 */
public class PostMoveItemClickClosure extends AroundClosure {
    public PostMoveItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state=this.state;
        // State is ordered listener, adapter, view, boxed position, join point;
        // Conversions.intValue unboxes the position for handleItemClick.
        PostMoveFilterItemClickListener.handleItemClick((PostMoveFilterItemClickListener) state[0], (BaseQuickAdapter)state[1], (View)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
        return null;
    }
}
