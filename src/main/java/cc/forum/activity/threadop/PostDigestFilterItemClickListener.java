/*
 * Handles a tap on an item in either filter popup of PostDigestActivity. onItemClick builds a join
 * point from the adapter, view and position and passes it, with a closure over those arguments, to
 * the single-click aspect's around advice. applyFilterSelection takes the same arguments plus the
 * join point and applies the choice. It marks only the tapped item as checked, stores its subtitle
 * as the digest or reason value, writes its title to the view model, clears the matching shown
 * flag and dismisses the shared popup. The static block builds the join point's static part once,
 * when the class initializes.
 */
package cc.forum.activity.threadop;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PostDigestFilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PostDigestActivity this$0;
    /**
     * 1 selects the digest list and 2 the reason list. Any other value makes a tap only dismiss
     * the popup.
     */
    final int val$filterType;

    PostDigestFilterItemClickListener(PostDigestActivity postDigestActivity, int i) {
        this.this$0 = postDigestActivity;
        this.val$filterType = i;
    }

    // The item click passes the single-click aspect before the selection is applied.
    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        try {
            // The position is boxed so it fits the join point's Object argument array.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order (listener, adapter, view, position, join point) matches
            // applyFilterSelection's parameters.
            Object[] args = {this, baseQuickAdapter, view, Conversions.intObject(i), makeJP};
            aspectOf.aroundJoinPoint(new PostDigestItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$0) {
            // Any throwable from the aspect, checked or not, leaves unchanged through rethrow$.
            throw rethrow$(undeclared$0);
        }
    }

    /**
     * Position i must be a valid index into the list chosen by filterType. Example: tapping
     * position 2 of the digest list sets digestValue to "2", sets lockDuration to that row's
     * title, and unchecks rows 0, 1 and 3.
     */
    static final void applyFilterSelection(PostDigestFilterItemClickListener this$1, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint ajc$this_0) {
        if (this$1.val$filterType == 1) {
            this$1.this$0.digestPopupShown = false;
            this$1.this$0.digestValue = this$1.this$0.digestItems.get(i).getSubtitle();
            for (int i2 = 0; i2 < this$1.this$0.digestItems.size(); i2++) {
                if (i == i2) {
                    this$1.this$0.digestItems.get(i2).setChecked(true);
                } else {
                    this$1.this$0.digestItems.get(i2).setChecked(false);
                }
            }
            this$1.this$0.viewModel.lockDuration.set(this$1.this$0.digestItems.get(i).getTitle());
        } else if (this$1.val$filterType == 2) {
            this$1.this$0.reasonValue = this$1.this$0.reasonItems.get(i).getSubtitle();
            this$1.this$0.viewModel.warnReason.set(this$1.this$0.reasonItems.get(i).getTitle());
            this$1.this$0.reasonPopupShown = false;
            for (int i3 = 0; i3 < this$1.this$0.reasonItems.size(); i3++) {
                if (i == i3) {
                    this$1.this$0.reasonItems.get(i3).setChecked(true);
                } else {
                    this$1.this$0.reasonItems.get(i3).setChecked(false);
                }
            }
        }
        // Dismissing also runs the activity's dismiss listener, which clears both shown flags.
        this$1.this$0.popupWindow.dismiss();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostDigestActivity.java", PostDigestFilterItemClickListener.class);
        // Records onItemClick's signature, which the join point built on each click reuses.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.activity.threadop.PostDigestActivity$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 217);
    }

    static {
        ajc$preClinit();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
