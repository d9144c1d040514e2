package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomServiceSecondClickClosure extends AroundClosure {
	public CustomServiceSecondClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State indices must match the array built in CustomServiceCancelClickListener.onClick: handler,
		// view, join point.
		CustomServiceCancelClickListener.onClick_aroundBody0((CustomServiceCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}

}
