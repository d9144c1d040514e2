/*
 * Adapts a pending click for an AspectJ around advice: run ignores its argument and calls onClick
 * on the listener held in state[0] with the view in state[1].
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostingTopStickClickClosure extends AroundClosure {
    public PostingTopStickClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((View.OnClickListener) state[0]).onClick((View) state[1]);
        return null;
    }
}
