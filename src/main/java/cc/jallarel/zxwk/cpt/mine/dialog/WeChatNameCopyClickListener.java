/*
 * Copies a WeChatFocusDialog's copyName to the clipboard, shows the result in a toast, notifies
 * the dialog's listener on success and dismisses the dialog. onClick builds a join point from
 * staticPart and passes it, with this listener and the view, to SingleClickAspect's around advice
 * inside a DialogClickClosure. The copy in onClick_aroundBody0 runs only if the advice proceeds.
 * The static initializer sets staticPart.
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

class WeChatNameCopyClickListener implements View.OnClickListener { //cc.jallarel.zxwk.cpt.mine.dialog.MineWeChatFocusDialog$1

	// Static join point describing onClick for the SingleClick aspect
	private static JoinPoint.StaticPart staticPart = null;

	final WeChatFocusDialog dialog;

	WeChatNameCopyClickListener(WeChatFocusDialog dialog) {
		this.dialog = dialog;
	}

	@Keep
	@SingleClick
	@Override
	public void onClick(View view) {

		try {
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(new DialogClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Checked exceptions raised by the advice pass through sneakyThrow, since onClick
			// declares none.
			throw sneakyThrow(throwable);
		}

	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}

	private static void initStaticPart() {
		Factory factory = new Factory("MineWeChatFocusDialog.java", WeChatNameCopyClickListener.class);
		staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.dialog.WeChatNameCopyClickListener", "android.view.View", "v", "", "void"), 104);
	}

	static final void onClick_aroundBody0(WeChatNameCopyClickListener clickListener, View view, JoinPoint joinPoint) {
		//复制到粘贴板
		if (ClipboardUtils.copyLink(clickListener.dialog.copyName)) {
			ToastUtils.show("复制公众号名称成功");
			// onCopySuccess fires only after a successful copy, and only while the fragment has an
			// activity and the host supplied a listener; otherwise the copy still succeeds
			// silently.
			if (clickListener.dialog.getActivity() != null && clickListener.dialog.listener != null) {
				clickListener.dialog.listener.onCopySuccess();
			}
		} else {
			ToastUtils.show("复制公众号名称失败");
		}
		// The dialog closes on both outcomes, so a failed copy only leaves the failure toast.
		clickListener.dialog.dismiss();
	}

	static {
		initStaticPart();
	}

}
