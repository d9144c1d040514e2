package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomServiceCopyClickClosure extends AroundClosure {
	public CustomServiceCopyClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State indices must match the array built in CustomServiceCopyClickListener.onClick: handler,
		// view, join point.
		CustomServiceCopyClickListener.onClick_aroundBody0((CustomServiceCopyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}

}
