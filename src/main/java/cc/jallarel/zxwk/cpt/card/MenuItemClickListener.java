/*
 * Handles taps on the header's menu grid, passing each tap through SingleClickAspect before any
 * work is done. onItemClick builds a join point and a MenuItemClickClosure over its arguments and
 * hands them to the aspect. The closure calls handleItemClick, which looks up the item in the
 * fragment's menusAdapter and opens its jump URL on the web page route. The join point's static
 * part is built once at class load.
 */
package cc.jallarel.zxwk.cpt.card;

import android.view.View;

import androidx.annotation.Keep;

import app.bean.MenuBean;
import com.alibaba.android.arouter.launcher.ARouter;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class MenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by the static initializer and read by each onItemClick to build its join point.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final CardMainFragment fragment;

    MenuItemClickListener(CardMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Argument order must match MenuItemClickClosure, which reads listener, adapter, view,
        // boxed position and join point by index.
        try {
            JoinPoint point = Factory.makeJP(joinPointStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, adapter, view, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new MenuItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect is passed on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    static final void handleItemClick(MenuItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint point) {
        // The item comes from the fragment's menusAdapter, not from the adapter argument; if it is
        // null, the tap does nothing.
        MenuBean item = (MenuBean) listener.fragment.menusAdapter.getItem(position);
        if (item != null) {
            // Only the menu at position 2 needs a logged-in user, and a logged-out tap there shows
            // the login dialog instead. Other positions open with no login check.
            if (position == 2) {
                if (!AppHelper.isLoggedIn()) {
                    AppHelper.showNoLoginDialog();
                } else {
                    // showTitleMore is false for menu pages, unlike the bank and "more" links.
                    ARouter.getInstance().build("/h5/webpageactivity").withString("url", item.getJumpUrl()).withBoolean("showTitleMore", false).navigation();
                }
            } else {
                ARouter.getInstance().build("/h5/webpageactivity").withString("url", item.getJumpUrl()).withBoolean("showTitleMore", false).navigation();
            }
        }

    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CardMainFragment.java", MenuItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.card.MenuItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 218);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
