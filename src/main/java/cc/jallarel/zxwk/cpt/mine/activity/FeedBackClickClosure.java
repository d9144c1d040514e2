/*
 * Packages one submit click for later execution. The state array carries the listener, the view
 * and the join point. run casts those three slots, calls FeedbackSubmitClickListener.onClickBody
 * and returns null.
 */
package cc.jallarel.zxwk.cpt.mine.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-closure that runs the woven click body of FeedbackSubmitClickListener.
public class FeedBackClickClosure extends AroundClosure {
   public FeedBackClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FeedbackSubmitClickListener.onClickBody((FeedbackSubmitClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}
