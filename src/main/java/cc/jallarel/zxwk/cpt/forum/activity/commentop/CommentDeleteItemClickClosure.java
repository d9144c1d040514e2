/*
 * Wraps the reason-row click state so an aspect can run it later: the state array holds the
 * listener, adapter, view, boxed position and join point, and run unboxes the position and hands
 * them all to CommentDeleteReasonItemClickListener.selectReason.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentDeleteItemClickClosure extends AroundClosure {
    public CommentDeleteItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored, and the call always returns null.
        CommentDeleteReasonItemClickListener.selectReason((CommentDeleteReasonItemClickListener) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
