/*
 * Click listener for the follow button, attached to subtitleTv by PersonalCommunityActivity, whose
 * body method onClickBody asks the activity's view model to add or remove the follow for the shown
 * user. onClick builds a JoinPoint from the static part made once when the class loads and passes
 * it, with this listener and the view, inside a closure to SingleClickAspect. onClickAspectBody
 * passes the same trio inside another closure to LoginCheckAspect.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowUserClickListener implements View.OnClickListener {
	final PersonalCommunityActivity activity;

	/**
	 * Built once by initJoinPoints when the class loads and shared by every click.
	 */
	private static JoinPoint.StaticPart joinPointStatic = null;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory;
		joinPointStatic = (factory = new Factory("PersonalCommunityActivity.java", FollowUserClickListener.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.activity.FollowUserClickListener", "android.view.View", "v", "", "void"), 294);
	}

	FollowUserClickListener(PersonalCommunityActivity activity) {
		this.activity = activity;
	}

	static final void onClickBody(FollowUserClickListener me, View vip, JoinPoint joinPoint) {
		// followAction is read at click time, so it is "add" or "del" as last set by bindProfile
		// or onFollowResult in the activity.
		me.activity.viewModel.updateName(me.activity.userId, me.activity.followAction);
	}

	static final void onClickAspectBody(FollowUserClickListener me, View vip, JoinPoint joinPoint) throws Throwable {
		LoginCheckAspect aspect = LoginCheckAspect.aspectOf();

		Object[] args = new Object[]{me, vip, joinPoint};
		// The closure gets me, vip and joinPoint in this order; LoginCheckAspect's around advice
		// decides whether the wrapped call proceeds.
		aspect.aroundJoinPoint((new PersonalCommunityClickClosure(args)).linkClosureAndJoinPoint(69648));
	}

	@Override
	@LoginCheck
	@SingleClick
	@Keep
	public void onClick(View view) {
		try {
			// Each click gets its own JoinPoint with this listener as this and target and the view
			// as its single argument.
			JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();

			Object[] args = new Object[]{this, view, joinPoint};
			aspect.aroundJoinPoint((new PersonalCommunityLoginClosure(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Lets any Throwable, checked or not, escape onClick as is, since the cast to T satisfies the
	 * throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
