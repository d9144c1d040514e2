/*
 * Copies the dialog's copyText to the clipboard when the dialog's confirm view is clicked, shows a
 * toast with the result and dismisses the dialog. The click goes through SingleClickAspect's
 * around advice: onClick wraps this listener, the view and a join point from staticPart in a
 * CustomServiceCopyClickClosure, and the copy in onClick_aroundBody0 runs only if the advice
 * proceeds. staticPart is set by the static initializer.
 */
package cc.jallarel.zxwk.cpt.mine.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.ClipboardUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomServiceCopyClickListener implements View.OnClickListener { //cc.jallarel.zxwk.cpt.mine.dialog.MineWeChatCustomServiceDialog$3

	// Static join point describing onClick for the SingleClick aspect
	private static JoinPoint.StaticPart staticPart = null;

	final CustomServiceDialog dialog;

	CustomServiceCopyClickListener(CustomServiceDialog dialog) {
		this.dialog = dialog;
	}

	@Keep
	@SingleClick
	@Override
	public void onClick(View view) {

		try {
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(new CustomServiceCopyClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Checked exceptions from the advice pass through sneakyThrow so onClick can rethrow
			// them without declaring them.
			throw sneakyThrow(throwable);
		}

	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("MineWeChatCustomServiceDialog.java", CustomServiceCopyClickListener.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.CustomServiceCopyClickListener", "android.view.View", "view", "", "void"), 101);
	}

	static final void onClick_aroundBody0(CustomServiceCopyClickListener clickListener, View view, JoinPoint joinPoint) {
		// copyText comes from CustomServiceDialog.initViews and defaults to an empty string when
		// the argument is missing; the toast only reports the boolean that copyLink returns.
		if (ClipboardUtils.copyLink(clickListener.dialog.copyText)) {
			ToastUtils.show("复制成功");
		} else {
			ToastUtils.show("复制失败");
		}
		// The dialog closes after a failed copy as well as a successful one, so the user cannot
		// retry from the same dialog.
		clickListener.dialog.dismiss();
	}

	static {
		initStaticPart();
	}

}
