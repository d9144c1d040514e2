package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for the dialog's copy click. state holds the listener, the view and the
 * join point, in that order.
 */
public class DialogClickClosure extends AroundClosure {
	public DialogClickClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// State indices must match the array built in WeChatNameCopyClickListener.onClick: handler, view,
		// join point.
		WeChatNameCopyClickListener.onClick_aroundBody0((WeChatNameCopyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}

}
