/*
 * Clickable span placed over each link in the privacy dialog text. A tap goes through
 * SingleClickAspect, which gets a LinkClickClosure holding this span, the view and a join point.
 * Running the closure calls openLinkAdvice, which opens the link's URL in a web page through
 * ARouter with the title menu hidden. The join point's static part is built once, when the class
 * loads.
 */
package cc.jallarel.zxwk.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.appbyme.app239109.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrivacyLinkClickSpan extends ClickableSpan {
    private static JoinPoint.StaticPart JOIN_POINT;
    final PrivacyAgreementDialog outer;
    /**
     * The URLSpan it replaced, kept only for its URL.
     */
    final URLSpan span;

    static {
        initJoinPoint();
    }

    PrivacyLinkClickSpan(PrivacyAgreementDialog dialog, URLSpan urlSpan) {
        super();
        this.outer = dialog;
        this.span = urlSpan;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("PrivacyAgreementDialog.java", PrivacyLinkClickSpan.class);
        JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.dialog.PrivacyLinkClickSpan", "android.view.View", "view", "", "void"), 135);
    }

    static final void openLinkAdvice(PrivacyLinkClickSpan clickSpan, View view, JoinPoint joinPoint) {
        String url = clickSpan.span.getURL();
        ARouter.getInstance().build("/h5/webpageactivity").withString("url", url).withBoolean("showTitleMore", false).navigation();
    }

    // The click body runs through SingleClickAspect.
    @Override // android.text.style.ClickableSpan
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(JOIN_POINT, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, join point must match the casts in LinkClickClosure.run.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new LinkClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect, checked ones included, are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // The color is looked up through the application instance rather than the dialog, and the
        // underline is turned off.
        textPaint.setColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1));
        textPaint.setUnderlineText(false);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
