/*
 * Handles taps on ReportDialog's reason list and passes each tap to LoginCheckAspect instead of
 * handling it directly. onItemClick boxes the position and builds a join point from the static
 * part set up in the class initializer. It then hands a ReportTypeItemClickClosure to the aspect;
 * the selection reaches the host, and the dialog closes, only when that closure calls
 * handleItemClick.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ReportTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	private static JoinPoint.StaticPart onItemClickStaticPart = null;
	final ReportDialog dialog;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("ReportDialog.java", ReportTypeItemClickListener.class);
		onItemClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.dialog.ReportDialog$1",
				"com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "",
				"void"), 103);
	}
	
	ReportTypeItemClickListener(ReportDialog dialog) {
		this.dialog = dialog;
	}

	// 点击的实际处理，由 LoginCheckAspect 通过闭包调用
	static final void handleItemClick(ReportTypeItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint point) {
		ReportDialog dialog = listener.dialog;
		if (dialog.typeSelectListener != null) {
			//noinspection SpellCheckingInspection
			if ("其他".equals(dialog.reportTypes.get(position))) {
				dialog.typeSelectListener.onOtherReportSelected(dialog.reportedPid);
			}
			else {
				dialog.typeSelectListener.onReportTypeSelected(position,dialog.reportedPid);
			}
		}
		// Runs whether or not a callback was made.
		dialog.dismiss();
	}
	
	@LoginCheck
	@Override
	@Keep
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		try {
			// The position is boxed twice, once for the join point's arguments and once for the
			// closure state; the closure reads index 3 of the state as the position, so that order
			// must stay.
			JoinPoint point = Factory.makeJP(onItemClickStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
			LoginCheckAspect aspect = LoginCheckAspect.aspectOf();
			Object[] state = {this, adapter, view, Conversions.intObject(position), point};
			aspect.aroundJoinPoint(new ReportTypeItemClickClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
