/*
 * Click listener for the follow and fans counts, attached to titleTv by PersonalCommunityActivity,
 * whose body method onFansClickBody opens the "/mine/focusandfans" route with the activity's
 * userId. onClick builds a JoinPoint from the static part prepared once in the static initializer
 * and hands it, with this listener and the view, inside a closure to SingleClickAspect.
 * onFansClickAspectBody hands the same trio inside another closure to LoginCheckAspect.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowAndFansClickListener implements View.OnClickListener {
	final PersonalCommunityActivity activity;

	/**
	 * Set once by initJoinPoints when the class loads, before any instance exists, and reused by
	 * every click to build that call's JoinPoint.
	 */
	private static JoinPoint.StaticPart joinPointStatic = null;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory;
		// Records a method-execution join point for public void onClick(View v) declared on this
		// class.
		joinPointStatic = (factory = new Factory("PersonalCommunityActivity.java", FollowAndFansClickListener.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.FollowAndFansClickListener", "android.view.View", "v", "", "void"), 304);
	}

	FollowAndFansClickListener(PersonalCommunityActivity activity) {
		this.activity = activity;
	}

	static final void onFansClickBody(FollowAndFansClickListener me, View view, JoinPoint joinPoint) {
		// Reads userId from the activity at click time rather than at construction, so it passes
		// whatever the autowired field holds then.
		ARouter.getInstance().build("/mine/focusandfans").withString("userId", me.activity.userId).navigation();
	}

	static final void onFansClickAspectBody(FollowAndFansClickListener me, View view, JoinPoint joinPoint) throws Throwable {
		LoginCheckAspect aspect = LoginCheckAspect.aspectOf();

		Object[] args = new Object[]{me, view, joinPoint};
		// The array order me, view, joinPoint is what the closure receives; the around advice
		// decides whether the wrapped call proceeds.
		aspect.aroundJoinPoint((new PersonalCommunityTabClickClosure(args)).linkClosureAndJoinPoint(69648));
	}

	@Override
	@LoginCheck
	@SingleClick
	@Keep
	public void onClick(View view) {
		try {
			// A fresh JoinPoint per click carries this listener as both this and target, with the
			// clicked view as the only argument.
			JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();

			Object[] args = new Object[]{this, view, joinPoint};
			aspect.aroundJoinPoint((new PersonalCommunityTabLoginClosure(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Any Throwable from the advice, checked ones included, leaves onClick unchanged
			// instead of being wrapped.
			throw rethrow(thrown);
		}
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
	 * RuntimeException return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
