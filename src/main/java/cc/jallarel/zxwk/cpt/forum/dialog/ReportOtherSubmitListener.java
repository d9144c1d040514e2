/*
 * Handles the submit button of ReportOtherDialog, and each click goes through SingleClickAspect
 * wrapped in a ReportOtherSubmitClosure. When the closure runs, handleSubmitClick checks the
 * content field, reports the pid and text to the host and closes the dialog. The static join-point
 * part is built once in the class initializer.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReportOtherSubmitListener implements View.OnClickListener {
	private static JoinPoint.StaticPart onClickStaticPart = null;
	final ReportOtherDialog dialog;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("ReportOtherDialog.java", ReportOtherSubmitListener.class);
		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.dialog.ReportOtherDialog$1",
				"android.view.View", "view", "", "void"), 83);
	}
	
	ReportOtherSubmitListener(ReportOtherDialog dialog) {
		this.dialog = dialog;
	}

	// 点击的实际处理，由 SingleClickAspect 通过闭包调用
	static final void handleSubmitClick(ReportOtherSubmitListener listener, View v, JoinPoint point) {
		ReportOtherDialog dialog = listener.dialog;
		// Empty text only shows a toast and leaves the dialog open, so nothing reaches the host.
		// Text of two spaces is not empty here and is submitted.
		if (TextUtils.isEmpty(dialog.binding.reportContentEt.getText().toString())) {
			//noinspection SpellCheckingInspection
			ToastUtils.show("请输入举报内容");
		}
		else {
			if (dialog.reportOtherListener != null) {
				dialog.reportOtherListener.onReportOtherSubmitted(dialog.reportedPid, dialog.binding.reportContentEt.getText().toString());
			}
			// The dialog is dismissed even when reportOtherListener is null, and the typed text is
			// then dropped.
			dialog.dismiss();
		}
	}
	
	@SingleClick
	@Override
	@Keep
	public void onClick(View v) {
		try {
			JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
			SingleClickAspect aspect = SingleClickAspect.aspectOf();
			Object[] state = {this, v, point};
			aspect.aroundJoinPoint(new ReportOtherSubmitClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
