/*
 * Handles a tap on an option in the position or reason popup. onItemClick packs the listener,
 * adapter, view, boxed position and an AspectJ join point into a closure and hands it to
 * SingleClickAspect, which runs around the click. handleItemClick takes those same values in the
 * same order. Depending on filterType, it records the picked option's subtitle as stickType or
 * reasonId, shows its title in the view model, marks only that option checked, clears the
 * activity's open flag and dismisses the popup.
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

class PostToTopFilterItemClickListener
        implements BaseQuickAdapter.OnItemClickListener
{

    // Fields
    final PostToTopActivity activity;
    /**
     * Fixed at construction to 1 for position or 2 for reason; with any other value
     * handleItemClick only dismisses the popup.
     */
    final int filterType;

    // Constructors
    PostToTopFilterItemClickListener(PostToTopActivity activity, int filterType)
    {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        try {
            PostToTopFilterItemClickListener listener = this;
            // The join point carries the three original arguments, with position boxed by
            // Conversions.intObject.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, listener, listener, new Object[] { adapter, view, Conversions.intObject(position) });
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The order listener, adapter, view, position, join point matches handleItemClick's
            // parameter list.
            Object[] args = { listener, adapter, view, Conversions.intObject(position), joinPoint };
            PostToTopItemClickClosure closure = new PostToTopItemClickClosure(args);
            aspectOf.aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * 选择
     */
    static final void handleItemClick(PostToTopFilterItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint)
    {
        int i;
        int filterType = listener.filterType;
        // Position indexes positionOptions directly. For example, tapping the third row picks the
        // "分区置顶" entry added in initParams, stores its subtitle as stickType and shows its title.
        if (filterType == 1) {
            listener.activity.positionOpened = false;
            listener.activity.stickType = listener.activity.positionOptions.get(position).getSubtitle();
            ((ModerationViewModel) listener.activity.viewModel).topPosition.set(listener.activity.positionOptions.get(position).getTitle());
            // Keeps a single selection: only the tapped index ends up checked and every other
            // option is unchecked.
            for (i = 0; i < listener.activity.positionOptions.size(); i++) {
                if (position == i) {
                    listener.activity.positionOptions.get(i).setChecked(true);
                    continue;
                }
                listener.activity.positionOptions.get(i).setChecked(false);
            }
        } else if (filterType == 2) {
            ((ModerationViewModel)listener.activity.viewModel).topReason.set(listener.activity.reasonOptions.get(position).getTitle());
            listener.activity.reasonOpened = false;
            listener.activity.reasonId = listener.activity.reasonOptions.get(position).getSubtitle();
            // Same single-selection pass over reasonOptions, so reopening the popup shows the last
            // picked reason.
            for (i = 0; i < listener.activity.reasonOptions.size(); i++) {
                if (position == i) {
                    listener.activity.reasonOptions.get(i).setChecked(true);
                    continue;
                }
                listener.activity.reasonOptions.get(i).setChecked(false);
            }
        }
        //关闭弹框
        listener.activity.popupWindow.dismiss();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * Static description of the intercepted onItemClick method, built once when the class loads
     * and reused for every join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void initJoinPoints()
    {
        Factory factory = new Factory("PostToTopActivity.java", PostToTopFilterItemClickListener.class);
        // Describes a public (modifier "1") void onItemClick taking an adapter, a view and an int
        // position.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.activity.threadop.PostToTopActivity$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 212);
    }

    static
    {
        // Runs before any click can be handled, so ajc$tjp_0 is set before the first makeJP call.
        initJoinPoints();
    }
}
