package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the current stick post click body when the around advice proceeds.
public class CurrentStickClickClosure extends AroundClosure {
    public CurrentStickClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is [AllFragment$4, View, JoinPoint] as built by the caller. The args
        // passed to run are not used.
        Object[] state = this.state;
        AllFragment$4.onCurrentStickClickAdvised((AllFragment$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
