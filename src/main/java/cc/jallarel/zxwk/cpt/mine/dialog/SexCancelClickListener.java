/*
 * Dismisses a SexSelectDialog when its cancel view is clicked, without calling the dialog's
 * listener. The click runs through SingleClickAspect: onClick builds a join point from staticPart,
 * wraps it with this listener and the view in a SexSelectCancelClickClosure, and the dismiss in
 * onClick_aroundBody0 happens only if the around advice proceeds. staticPart is set by the static
 * initializer before first use.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SexCancelClickListener implements View.OnClickListener { //cc.jallarel.zxwk.cpt.mine.dialog.MineSexSelectDialog$4

	// Static join point describing onClick for the SingleClick aspect
	private static JoinPoint.StaticPart staticPart = null;

	final SexSelectDialog dialog;

	SexCancelClickListener(SexSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Keep
	@SingleClick
	@Override
	public void onClick(View view) {

		try {
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(new SexSelectCancelClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// onClick cannot declare checked exceptions, so any the advice throws are passed on
			// unchanged through sneakyThrow.
			throw sneakyThrow(throwable);
		}

	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// The erased cast means the caught throwable itself is thrown, with no wrapper and no cast
		// failure.
		throw (T) throwable;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("MineSexSelectDialog.java", SexCancelClickListener.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.SexCancelClickListener", "android.view.View", "view", "", "void"), 104);
	}

	static final void onClick_aroundBody0(SexCancelClickListener clickListener, View view, JoinPoint joinPoint) {
		clickListener.dialog.dismiss();
	}

	static {
		initStaticPart();
	}

}
