/*
 * Handles a tap on a reason row in PostDeleteActivity's popup. onItemClick does no work of its
 * own. It builds an AspectJ join point and hands SingleClickAspect a closure holding the listener,
 * adapter, view, boxed position and join point. handleItemClick takes those same values. It stores
 * the chosen title in the view model's removeReason and the subtitle in selectedReason, leaves
 * only the picked item checked, and closes the popup.
 */
package cc.forum.activity.threadop;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import app.viewmodel2.ModerationViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PostDeleteReasonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * A static description of the onItemClick execution, built once when the class loads and
     * reused for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PostDeleteActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostDeleteActivity.java", PostDeleteReasonItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.activity.threadop.PostDeleteActivity$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 170);
    }

    PostDeleteReasonItemClickListener(PostDeleteActivity outer) {
        this.outer = outer;
    }

    /**
     * position indexes filterItems directly, so it must lie between 0 and size minus 1. For
     * example, with four items and position 2, item 2 is checked and items 0, 1 and 3 are
     * unchecked.
     */
    static final void handleItemClick(PostDeleteReasonItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        ((ModerationViewModel) listener.outer.viewModel).removeReason.set(listener.outer.filterItems.get(position).getTitle());
        PostDeleteActivity activity = listener.outer;
        activity.selectedReason = activity.filterItems.get(position).getSubtitle();
        for (int i = 0; i < listener.outer.filterItems.size(); i++) {
            if (position == i) {
                listener.outer.filterItems.get(i).setChecked(true);
            } else {
                listener.outer.filterItems.get(i).setChecked(false);
            }
        }
        // Nulling the popup makes the next button tap build a fresh one.
        listener.outer.filterShowing = false;
        if (listener.outer.filterPopup != null) {
            listener.outer.filterPopup.dismiss();
            listener.outer.filterPopup = null;
        }
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The int position is boxed so it fits the join point's argument array.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, adapter, view, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new PostDeleteItemClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable from the aspect unchanged. The generic cast lets a checked exception
     * pass through onItemClick, whose signature declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
