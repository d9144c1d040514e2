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
		// State indices must match the array built in SexSelectDialog$4.onClick: handler, view,
		// join point.
		SexSelectDialog$4.onClick_aroundBody0((SexSelectDialog$4) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}

}
