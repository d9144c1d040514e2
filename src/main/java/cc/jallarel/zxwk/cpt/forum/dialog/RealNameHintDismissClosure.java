/*
 * Carries the listener, the clicked view and the join point into the aspect as an AroundClosure;
 * run unpacks the state array in that order and calls RealNameHintDismissListener.dismissDialog.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RealNameHintDismissClosure extends AroundClosure {
	public RealNameHintDismissClosure(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			RealNameHintDismissListener this_ = (RealNameHintDismissListener) state[0];
			View v = (View) state[1];
			
			RealNameHintDismissListener.dismissDialog(this_, v, (JoinPoint) state[2]);
		}
		return null;
	}
}
