/*
 * Bundles the listener, the clicked view and the join point as an AroundClosure for
 * SingleClickAspect; run casts state entries 0 to 2 back and calls
 * ReportOtherSubmitListener.handleSubmitClick.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportOtherSubmitClosure extends AroundClosure {
	public ReportOtherSubmitClosure(Object[] args) {
		super(args);
	}
	
	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		{
			ReportOtherSubmitListener this_ = (ReportOtherSubmitListener) state[0];
			View v = (View) state[1];
			
			ReportOtherSubmitListener.handleSubmitClick(this_, v, (JoinPoint) state[2]);
		}
		return null;
	}
}
