/*
 * Handles the confirm button of RealNameHintDialog: each click is passed to SingleClickAspect as a
 * RealNameVerifyClosure. When that closure runs, ARouter opens the real-name page and the dialog
 * is dismissed. The join point's static part is built once in the class initializer and reused for
 * every click.
 */
package cc.jallarel.zxwk.cpt.forum.dialog;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.alibaba.android.arouter.launcher.ARouter;

class RealNameVerifyListener implements View.OnClickListener {
	private static JoinPoint.StaticPart onClickStaticPart = null;
	final RealNameHintDialog dialog;

	static {
		initStaticPart();
	}

	private static void initStaticPart() {
		Factory factory = new Factory("RealNameHintDialog.java", RealNameVerifyListener.class);
		onClickStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.forum.dialog.RealNameHintDialog$2",
				"android.view.View", "view", "", "void"), 81);
	}
	
	RealNameVerifyListener(RealNameHintDialog dialog) {
		this.dialog = dialog;
	}

	// 点击的实际处理，由 SingleClickAspect 通过闭包调用：打开实名认证页并关闭对话框
	static final void openRealNameVerifyAndDismiss(RealNameVerifyListener listener, View v, JoinPoint point) {
		// Navigates with isCheck set to false and empty idCardNum and realName extras. Navigation
		// comes before dismiss, so the route starts while the dialog is still showing.
		ARouter.getInstance().build("/mine/myinfo/fullname").withBoolean("isCheck", false).withString("idCardNum", "")
				.withString("realName", "").navigation();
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
			aspect.aroundJoinPoint(new RealNameVerifyClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Throws the caught Throwable as it is; the erased generic cast avoids wrapping checked
	 * exceptions.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
