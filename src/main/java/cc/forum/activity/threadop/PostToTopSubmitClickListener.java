/*
 * Submit button listener for the pin screen. onClick passes the click to SingleClickAspect through
 * a closure. doLoginClick passes the same values to LoginCheckAspect. doClick calls
 * ModerationViewModel.setTop with the activity's threadId, reasonId and stickType plus a notify
 * flag. Choices the user never made reach setTop as null.
 */
package cc.forum.activity.threadop;

import android.view.View;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import app.viewmodel2.ModerationViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 确定按钮
 */
class PostToTopSubmitClickListener implements View.OnClickListener {

	// Fields
	final PostToTopActivity activity;

	// Constructors
	PostToTopSubmitClickListener(PostToTopActivity  activity) {
		// Holds the activity whose field values are read at click time, not at construction.
		this.activity = activity;
	}

	@Override
	@LoginCheck
	@SingleClick
	public void onClick(View view) {
		try {
			PostToTopSubmitClickListener listener = this;
			// The join point records this listener as both this and target, with the clicked view
			// as its argument.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, listener, listener, view);
			SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
			Object[] args = new Object[] { listener, view, joinPoint };
			PostToTopSecondClickClosure closure = new PostToTopSecondClickClosure(args);
			// The closure args follow doClick's parameter order, so the aspect can decide whether
			// the click proceeds.
			aspectOf.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Rethrows whatever the aspect throws without wrapping it.
			throw rethrow(throwable);
		}
	}

	static final void doClick(PostToTopSubmitClickListener listener, View view, JoinPoint joinPoint) {
		// The notify-author toggle becomes the last argument, "1" when checked and "0" otherwise;
		// all other arguments are the same in both calls.
		if (listener.activity.checked) {
			((ModerationViewModel) listener.activity.viewModel).setTop(listener.activity.threadId,listener.activity.reasonId,listener.activity.stickType,"1");
		} else {
			((ModerationViewModel) listener.activity.viewModel).setTop(listener.activity.threadId,listener.activity.reasonId,listener.activity.stickType,"0");
		}
	}

	/**
	 * Wraps the same listener, view and join point for LoginCheckAspect, which runs around them.
	 */
	static final void doLoginClick(PostToTopSubmitClickListener listener, View view, JoinPoint joinPoint)
			throws Throwable {
		LoginCheckAspect loginCheckAspect = LoginCheckAspect.aspectOf();
		Object[] args = new Object[] { listener, view, joinPoint };
		PostToTopFirstClickClosure closure = new PostToTopFirstClickClosure(
				args);
		loginCheckAspect.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Erased cast: the original throwable propagates unchanged and is not wrapped.
		throw (T) thrown;
	}

	private static JoinPoint.StaticPart ajc$tjp_0;

	private static void initJoinPoints() {
		Factory factory = new Factory("PostToTopActivity.java", PostToTopSubmitClickListener.class);
		// Describes a public void onClick(View) method; it is built once in the static
		// initializer.
		ajc$tjp_0 = factory
				.makeSJP(
						"method-execution",
						factory.makeMethodSig(
								"1",
								"onClick",
								"cc.jallarel.zxwk.cpt.forum.activity.threadop.PostToTopActivity$1",
								"android.view.View", "v", "", "void"), 163);
	}

	static {
		initJoinPoints();
	}
}
