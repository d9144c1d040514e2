package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the stick post click body when the around advice proceeds.
public class StickPostClickClosure extends AroundClosure {
    public StickPostClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is [AllStickFlipperClickListener, View, JoinPoint] as built by the caller. The args
        // passed to run are not used.
        Object[] state = this.state;
        AllStickFlipperClickListener.onStickPostClickAdvised((AllStickFlipperClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
