/*
 * AspectJ around-closure holding the fragment, a string and the join point; run ignores its
 * argument and passes this state to Webview4JsHookFragment.finishEditPost.
 */
package cc.jallarel.zxwk.cpt.h5.fragment.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FinishEditPostClosure extends AroundClosure {
	public FinishEditPostClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		Webview4JsHookFragment.finishEditPost((Webview4JsHookFragment) state1[0], (String) state1[1], (JoinPoint) state1[2]);
		return null;
	}
}
