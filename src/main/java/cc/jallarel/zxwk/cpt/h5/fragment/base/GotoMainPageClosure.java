/*
 * AspectJ around-closure holding the fragment and join point; run ignores its argument, passes
 * both to Webview4JsHookFragment.gotoMainPage and returns null.
 */
package cc.jallarel.zxwk.cpt.h5.fragment.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GotoMainPageClosure extends AroundClosure {
	public GotoMainPageClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		Webview4JsHookFragment.gotoMainPage((Webview4JsHookFragment) state1[0], (JoinPoint) state1[1]);
		return null;
	}
}
