package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SexSelectThirdClickClosure extends AroundClosure {
	public SexSelectThirdClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State indices must match the array built in SexFemaleClickListener.onClick: handler, view,
		// join point.
		SexFemaleClickListener.onClick_aroundBody0((SexFemaleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
