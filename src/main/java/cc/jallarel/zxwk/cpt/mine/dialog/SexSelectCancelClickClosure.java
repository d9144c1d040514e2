package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SexSelectCancelClickClosure extends AroundClosure {
	public SexSelectCancelClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State indices must match the array built in SexCancelClickListener.onClick: handler, view,
		// join point.
		SexCancelClickListener.onClick_aroundBody0((SexCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}

}
