/*
 * AspectJ around-closure holding the fragment, a string and the join point; run ignores its
 * argument and passes them to Webview4JsHookFragment.gotoVipJoinFromMembership, returning null.
 */
package cc.jallarel.zxwk.cpt.h5.fragment.base;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GotoVipJoinFromMembershipClosure extends AroundClosure {
	public GotoVipJoinFromMembershipClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] state) {
		Object[] state1 = this.state;
		Webview4JsHookFragment.gotoVipJoinFromMembership((Webview4JsHookFragment) state1[0], (String) state1[1], (JoinPoint) state1[2]);
		return null;
	}
}
