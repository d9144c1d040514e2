/*
 * Bridges SingleClickAspect's around advice back to the flipper listener: when the advice
 * proceeds, run forwards the saved click to handleStickClick and returns null, matching onClick's
 * void result.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the state array built in CommunicateStickFlipperClickListener.onClick by fixed index. The run arguments
 * are ignored.
 */
public class FlipClickClosure extends AroundClosure {
    public FlipClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order must match the array {this, view, point} built in onClick; any mismatch fails
        // with a ClassCastException.
        CommunicateStickFlipperClickListener flipClickListener = (CommunicateStickFlipperClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CommunicateStickFlipperClickListener.handleStickClick(flipClickListener, view, joinPoint);
        return null;
    }
}
