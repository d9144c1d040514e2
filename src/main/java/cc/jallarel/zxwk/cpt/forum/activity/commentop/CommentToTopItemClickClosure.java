/*
 * Holds the state of one reason-row click, namely listener, adapter, view, boxed position and join
 * point, so the single-click aspect can replay it; run unboxes the position and calls
 * CommentToTopReasonItemClickListener.selectItem.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentToTopItemClickClosure extends AroundClosure {
    public CommentToTopItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args given to run are not used, and the method always returns null.
        CommentToTopReasonItemClickListener.selectItem((CommentToTopReasonItemClickListener) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
