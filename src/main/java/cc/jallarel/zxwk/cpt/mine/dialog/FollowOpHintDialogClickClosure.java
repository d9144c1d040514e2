/*
 * Stores the confirm listener, the clicked View and its JoinPoint; when the around advice
 * proceeds, run() calls FollowOpHintDialogClickListener.confirmAndDismiss and returns null.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FollowOpHintDialogClickClosure extends AroundClosure {
    public FollowOpHintDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the array built in onClick; run's own arguments are unused.
        FollowOpHintDialogClickListener mAdapter = (FollowOpHintDialogClickListener) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        FollowOpHintDialogClickListener.confirmAndDismiss(mAdapter, view, joinPoint);
        return null;
    }
}
