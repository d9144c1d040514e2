/*
 * Closure that stores a reason-row click and replays it through
 * CommentShieldReasonItemClickListener.onItemClick_aroundBody0; state holds listener, adapter,
 * view, boxed position and join point, and run turns the position back into an int with
 * Conversions.intValue.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommentShieldItemClickClosure extends AroundClosure {
    public CommentShieldItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args passed to run are ignored, so only the captured state drives the call.
        CommentShieldReasonItemClickListener.onItemClick_aroundBody0((CommentShieldReasonItemClickListener) state[0], (BaseQuickAdapter) state[1], (View) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
