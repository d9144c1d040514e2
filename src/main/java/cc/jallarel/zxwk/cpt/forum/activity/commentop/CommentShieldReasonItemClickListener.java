/*
 * Handles a tap on a reason in the popup list. onItemClick builds a join point with the boxed
 * position and passes a closure to SingleClickAspect. onItemClick_aroundBody0 records the pick:
 * its subtitle becomes the reason sent on submit, and its title is shown through the view model's
 * shieldReason field. Only the tapped item is then marked checked, and the popup is closed.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import androidx.annotation.Keep;

import app.model.remote.LabeledItem;
import app.viewmodel2.ModerationViewModel;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CommentShieldReasonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CommentShieldActivity this$0;

    static {
        ajc$preClinit();
    }

    /**
     * Holds the activity whose reasonItems, reason, filterShown and popup the handler reads and
     * changes.
     */
    CommentShieldReasonItemClickListener(CommentShieldActivity activity) {
        this.this$0 = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CommentShieldActivity.java", CommentShieldReasonItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.activity.commentop.CommentShieldReasonItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 196);
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        try {
            // The int position is boxed with Conversions.intObject because join point arguments
            // are Objects.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, v, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, adapter, v, Conversions.intObject(position), point};
            aspect.aroundJoinPoint(new CommentShieldItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // The generic cast in rethrow$ lets a checked Throwable leave onItemClick unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    static final void onItemClick_aroundBody0(CommentShieldReasonItemClickListener listener, BaseQuickAdapter adapter, View v, int position, JoinPoint joinPoint) {
        // The position indexes reasonItems directly, so the adapter must show that same list in
        // the same order; a position past its end throws IndexOutOfBoundsException.
        listener.this$0.reason = ((LabeledItem) listener.this$0.reasonItems.get(position)).getSubtitle();
        ((ModerationViewModel) listener.this$0.viewModel).shieldReason.set(((LabeledItem) listener.this$0.reasonItems.get(position)).getTitle());
        // Cleared here as well as in the dismiss listener, so the next tap on the reason row opens
        // a new popup.
        listener.this$0.filterShown = false;
        // Exactly one item ends up checked. With three items and position 1, items 0 and 2 get
        // false and item 1 gets true.
        for (int i = 0; i < listener.this$0.reasonItems.size(); i++) {
            if (position == i) {
                ((LabeledItem) listener.this$0.reasonItems.get(i)).setChecked(true);
            } else {
                ((LabeledItem) listener.this$0.reasonItems.get(i)).setChecked(false);
            }
        }
        // Dismissing runs the popup's dismiss listener, which also sets filterShown to false.
        listener.this$0.filterPopup.dismiss();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
