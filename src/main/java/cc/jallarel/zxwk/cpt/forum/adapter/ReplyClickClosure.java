package cc.jallarel.zxwk.cpt.forum.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplyClickClosure extends AroundClosure {
    public ReplyClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indexes must match the array built in ReplyAvatarClickListener.onClick: listener, view, join
        // point. args is ignored.
        ReplyAvatarClickListener listener = (ReplyAvatarClickListener)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        ReplyAvatarClickListener.openPersonalCenter(listener, view, joinPoint);
        return null;
    }
}
