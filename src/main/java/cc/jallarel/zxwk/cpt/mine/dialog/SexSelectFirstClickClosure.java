package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SexSelectFirstClickClosure extends AroundClosure {
	public SexSelectFirstClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State indices must match the array built in SexSecretClickListener.onClick: handler, view,
		// join point.
		SexSecretClickListener.onClick_aroundBody0((SexSecretClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
