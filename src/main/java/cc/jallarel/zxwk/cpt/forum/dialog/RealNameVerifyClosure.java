/*
 * Wraps the listener, the clicked view and the join point for the aspect; run takes them from
 * indexes 0, 1 and 2 of the state array and calls
 * RealNameVerifyListener.openRealNameVerifyAndDismiss.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RealNameVerifyClosure extends AroundClosure {
	public RealNameVerifyClosure(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			RealNameVerifyListener this_ = (RealNameVerifyListener) state[0];
			View v = (View) state[1];
			
			RealNameVerifyListener.openRealNameVerifyAndDismiss(this_, v, (JoinPoint) state[2]);
		}
		return null;
	}
}
