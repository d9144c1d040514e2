/*
 * Packages one login header click for later execution. The state array holds the listener, the
 * clicked view and the join point, in that order. run ignores its own args, casts those three
 * slots, calls LoginHeaderClickListener.onClickBody and always returns null.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-closure that runs the woven click body of LoginHeaderClickListener.
public class MineMainFragmentClickClosure extends AroundClosure {
   public MineMainFragmentClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LoginHeaderClickListener.onClickBody((LoginHeaderClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
