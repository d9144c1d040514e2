/*
 * Dismisses a CustomServiceDialog when its cancel view is clicked, with the click routed through
 * SingleClickAspect's around advice. onClick packs this listener, the view and a join point built
 * from staticPart into a CustomServiceSecondClickClosure and hands it to the aspect. The real
 * body, onClick_aroundBody0, runs only if the advice proceeds through that closure. The static
 * initializer sets staticPart when the class loads, before any instance can be clicked.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomServiceCancelClickListener implements View.OnClickListener { //cc.jallarel.zxwk.cpt.mine.dialog.MineWeChatCustomServiceDialog$2

	// Static join point describing onClick for the SingleClick aspect
	private static JoinPoint.StaticPart staticPart = null;

	final CustomServiceDialog dialog;

	CustomServiceCancelClickListener(CustomServiceDialog dialog) {
		this.dialog = dialog;
	}

	@Keep
	@SingleClick
	@Override
	public void onClick(View view) {

		try {
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(new CustomServiceSecondClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// The advice may throw checked exceptions, which onClick cannot declare; sneakyThrow
			// lets them leave unchanged instead of wrapping them.
			throw sneakyThrow(throwable);
		}

	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The cast to T is erased at run time, so it never fails and the original throwable,
		// checked or not, propagates as is.
		throw (T) throwable;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("MineWeChatCustomServiceDialog.java", CustomServiceCancelClickListener.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.CustomServiceCancelClickListener", "android.view.View", "view", "", "void"), 93);
	}

	static final void onClick_aroundBody0(CustomServiceCancelClickListener clickListener, View view, JoinPoint joinPoint) {
		clickListener.dialog.dismiss();
	}

	static {
		initStaticPart();
	}

}
