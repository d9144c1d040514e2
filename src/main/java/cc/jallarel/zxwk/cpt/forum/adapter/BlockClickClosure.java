package cc.jallarel.zxwk.cpt.forum.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BlockClickClosure extends AroundClosure {
    public BlockClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BlockAdapter$1 listener = (BlockAdapter$1)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        BlockAdapter$1.openBlockPost(listener, view, joinPoint);
        return null;
    }
}
