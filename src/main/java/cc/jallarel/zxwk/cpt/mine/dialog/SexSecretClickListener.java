/*
 * Reports the secret choice to the SexSelectDialog's listener and dismisses the dialog. The click
 * is routed through SingleClickAspect: onClick builds a join point from staticPart and gives it,
 * with this listener and the view, to the advice inside a SexSelectFirstClickClosure.
 * onClick_aroundBody0 runs only when the advice proceeds. staticPart is initialized by the static
 * block.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SexSecretClickListener implements View.OnClickListener { //cc.jallarel.zxwk.cpt.mine.dialog.MineSexSelectDialog$1

	// Static join point describing onClick for the SingleClick aspect
	private static JoinPoint.StaticPart staticPart = null;

	final SexSelectDialog dialog;

	SexSecretClickListener(SexSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Keep
	@SingleClick
	@Override
	public void onClick(View view) {

		try {
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(new SexSelectFirstClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// A checked throwable from the advice is rethrown unchanged, as onClick's signature
			// allows none.
			throw sneakyThrow(throwable);
		}

	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("MineSexSelectDialog.java", SexSecretClickListener.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.SexSecretClickListener", "android.view.View", "view", "", "void"), 65);
	}

	static final void onClick_aroundBody0(SexSecretClickListener clickListener, View view, JoinPoint joinPoint) {
		if (clickListener.dialog.getActivity() != null && clickListener.dialog.listener != null) {
			// The call is guarded because listener is nulled in onDestroyView and the fragment may
			// be detached; in either case only the dismiss below happens.
			clickListener.dialog.listener.onSecretSelected();
		}
		clickListener.dialog.dismiss();
	}

	static {
		initStaticPart();
	}
}
