/*
 * Lets SingleClickAspect's around advice resume a click on the pinned-thread layout by forwarding
 * the saved click to handleStickDetailClick.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the state built in CommunicateStickFlipperLayoutClickListener.onClick by fixed index: listener, view, join
 * point.
 */
public class StickDetailClickClosure extends AroundClosure {
    public StickDetailClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CommunicateStickFlipperLayoutClickListener stickDetailClickListener = (CommunicateStickFlipperLayoutClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // Only the state captured at click time reaches the handler, and null is returned because
        // onClick is void.
        CommunicateStickFlipperLayoutClickListener.handleStickDetailClick(stickDetailClickListener, view, joinPoint);
        return null;
    }
}
