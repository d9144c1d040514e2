/*
 * Opens the fragment's jumpUrl on the web page route when the more-card text is tapped, with the
 * tap first passed through SingleClickAspect. onClick puts the listener, the view and a join point
 * into a MoreCardClickClosure and gives it to the aspect. handleClick receives those three values
 * and does the navigation. The join point's static part is built once at class load.
 */
package cc.jallarel.zxwk.cpt.card;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.alibaba.android.arouter.launcher.ARouter;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreCardClickListener implements View.OnClickListener {
    /**
     * Set by the static initializer before any tap and read by onClick.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final CardMainFragment fragment;

    MoreCardClickListener(CardMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Same order as handleClick's parameters: listener, view, join point.
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new MoreCardClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleClick(MoreCardClickListener listener, View view, JoinPoint point) {
        // Until home data sets jumpUrl it is null, and a null or empty value makes the tap a
        // no-op.
        if (!TextUtils.isEmpty(listener.fragment.jumpUrl)) {
            // Opens the same URL as MoreBankClickListener, with showTitleMore set to true.
            ARouter.getInstance().build("/h5/webpageactivity").withString("url", listener.fragment.jumpUrl).withBoolean("showTitleMore", true).navigation();
        }

    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CardMainFragment.java", MoreCardClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.card.MoreCardClickListener", "android.view.View", "view", "", "void"), 129);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
