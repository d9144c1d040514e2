/*
 * Handles a tap on a reason row in the pin popup. onItemClick builds a join point from a static
 * part made once at class load, wraps the click state in CommentToTopItemClickClosure and gives it
 * to SingleClickAspect. When that closure runs, selectItem writes the chosen reason into the
 * activity: the shown title, the checked mark, reasonCode and the closed popup.
 */
package cc.jallarel.zxwk.cpt.forum.activity.commentop;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 过滤器使用回调类
 */
class CommentToTopReasonItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Built once in the static block before any click, and shared by every instance to create join
     * points.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final CommentToTopActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentToTopActivity.java", CommentToTopReasonItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.activity.commentop.CommentToTopReasonItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 189);
    }

    CommentToTopReasonItemClickListener(CommentToTopActivity commentToTopActivity) {
        this.activity = commentToTopActivity;
    }

    /**
     * Only position is used; the adapter, view and join point are ignored, and position must index
     * into activity.items.
     */
    static final void selectItem(CommentToTopReasonItemClickListener _this, BaseQuickAdapter adapter, View view1, int position, JoinPoint joinPoint) {
        _this.activity.viewModel.topOption.set(_this.activity.items.get(position).getTitle());
        _this.activity.filterShown = false;
        // Exactly one row ends up checked: with three items and position 1, item 1 is set true and
        // items 0 and 2 false.
        for (int i = 0; i < _this.activity.items.size(); i++) {
            if (position == i) {
                _this.activity.items.get(i).setChecked(true);
            } else {
                _this.activity.items.get(i).setChecked(false);
            }
        }
        // The reason code is taken from the chosen item's subtitle, and this is the value the
        // submit listener later sends.
        _this.activity.reasonCode = _this.activity.items.get(position).getSubtitle();
        // Closing the popup also fires its dismiss listener, which sets filterShown false again.
        _this.activity.popupWindow.dismiss();
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The aspect receives the closure and decides whether selectItem runs for this tap.
            aspect.aroundJoinPoint(new CommentToTopItemClickClosure(new Object[]{this, adapter, view, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable unchanged through an unchecked generic cast, so checked
     * exceptions leave onItemClick without being declared; the RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
