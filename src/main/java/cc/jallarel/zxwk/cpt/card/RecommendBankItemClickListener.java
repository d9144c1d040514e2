/*
 * Handles taps on the header's recommended-bank grid, passing each tap through SingleClickAspect
 * first. onItemClick wraps its arguments and a join point in a RecommendBankItemClickClosure for
 * the aspect. The closure calls handleItemClick, which reads the tapped bank from the adapter and
 * opens its jump URL with its bank id. The join point's static part is built once at class load.
 */
package cc.jallarel.zxwk.cpt.card;

import android.view.View;

import androidx.annotation.Keep;

import app.bean.BankBean;
import com.alibaba.android.arouter.launcher.ARouter;
import cc.jallarel.zxwk.cpt.card.adapter.RecommendBankAdapter;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RecommendBankItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by the static initializer and read by each onItemClick to build its join point.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final CardMainFragment fragment;

    RecommendBankItemClickListener(CardMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Argument order must match RecommendBankItemClickClosure, which reads listener, adapter, view,
        // boxed position and join point by index.
        try {
            JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, adapter, view, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new RecommendBankItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect is passed on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    static final void handleItemClick(RecommendBankItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint point) {
        // Taps from any other adapter type are ignored; the item comes from the adapter that was
        // tapped.
        if (adapter instanceof RecommendBankAdapter) {
            BankBean item = (BankBean) ((RecommendBankAdapter) adapter).getItem(position);
            if (item != null) {
                // The bank id goes along with the URL, and no login check is made, unlike the menu
                // at position 2.
                ARouter.getInstance().build("/h5/webpageactivity").withString("url", item.getJumpUrl()).withString("bankId", item.getBankId()).withBoolean("showTitleMore", true).navigation();
            }
        }

    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CardMainFragment.java", RecommendBankItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.card.RecommendBankItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 262);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
