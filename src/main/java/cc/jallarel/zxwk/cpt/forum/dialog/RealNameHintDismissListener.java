/*
 * Handles the cancel button of RealNameHintDialog and routes each click through SingleClickAspect
 * instead of acting directly. onClick builds a join point from the static part that the class
 * initializer prepares once. It packs the listener, view and join point into a
 * RealNameHintDismissClosure and hands it to the aspect; the dialog is dismissed only when that
 * closure runs dismissDialog.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RealNameHintDismissListener implements View.OnClickListener {
	private static JoinPoint.StaticPart onClickStaticPart = null;
	final RealNameHintDialog dialog;

	static {
		// This must run before any onClick, because makeJP reads onClickStaticPart.
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("RealNameHintDialog.java", RealNameHintDismissListener.class);
		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.dialog.RealNameHintDialog$1",
				"android.view.View", "view", "", "void"), 72);
	}
	
	RealNameHintDismissListener(RealNameHintDialog dialog) {
		this.dialog = dialog;
	}

	// 点击的实际处理，由 SingleClickAspect 通过闭包调用
	static final void dismissDialog(RealNameHintDismissListener listener, View v, JoinPoint point) {
		listener.dialog.dismiss();
	}
	
	@SingleClick
	@Override
	@Keep
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, v, point};
			aspect.aroundJoinPoint(new RealNameHintDismissClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Rethrows the caught Throwable unchanged; the erased generic cast lets onClick, which
	 * declares no exceptions, pass checked exceptions on without wrapping them.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
