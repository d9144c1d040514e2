/*
 * Handles the experience button on GuideActivity. onClick wraps the tap as a join point in a
 * GuideClickClosure for SingleClickAspect. handleClick opens the main page and closes the guide.
 * The static join point part is built at class load.
 */
package cc.jallarel.zxwk.activity;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

class GuideExperienceClickListener implements View.OnClickListener {

	@Keep
	@SingleClick
	@Override
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] args = {this, v, joinPoint};
			// 交给 SingleClickAspect 处理点击
			aspect.aroundJoinPoint(new GuideClickClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Its null initializer comes before the static block, which runs after it in source order and
	 * assigns the real part.
	 */
	private static JoinPoint.StaticPart staticPart = null;

	private static void initJoinPoint() {
		Factory fact = new Factory("GuideActivity.java", GuideExperienceClickListener.class);
		staticPart = fact.makeSJP("method-execution", fact.makeMethodSig("1", "onClick", "", "android.view.View", "view", "", "void"), 81);
	}

	static {
		initJoinPoint();
	}

	final GuideActivity activity;

	GuideExperienceClickListener(final GuideActivity activity) {
		this.activity = activity;
	}

	static final void handleClick(GuideExperienceClickListener listener, View view, JoinPoint joinPoint) {
		// The route is started before finish, and both happen in the same click.
		ARouter.getInstance().build("/app/mainpage").navigation();
		// Finishing takes the guide off the back stack, so Back from the main page does not return
		// here.
		listener.activity.finish();
	}

	// 不经声明地重新抛出受检异常
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
