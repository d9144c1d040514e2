/*
 * Adapts a pending click for an AspectJ around advice: run ignores its argument, casts the stored
 * state to a click listener and a view, and calls onClick.
 */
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
        ((View.OnClickListener) state[0]).onClick((View) state[1]);
        return null;
    }
}
