/*
 * Opens a full-screen preview of a reply's pictures when one is tapped, with each tap going
 * through an AspectJ around advice. onItemClick boxes the position and builds a join point over
 * the adapter, view and position. It then gives SingleClickAspect a ReplyItemClickClosure whose
 * state lists the listener, adapter, view, boxed position and join point in that order. Running
 * the closure calls openImagePreview, which routes to the preview screen with the whole image list
 * and the tapped index.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ReplyPictureItemClickListener implements BaseQuickAdapter.OnItemClickListener {


        /**
         * The same image URL list that the picture adapter shows, so a tapped position indexes
         * straight into it.
         */
        final ArrayList images;
        final ReplyAdapter adapter;

        ReplyPictureItemClickListener(ReplyAdapter adapter, ArrayList images) {
            this.adapter = adapter;
            this.images = images;
        }

        /**
         * Sends the full image list as "images" and the tapped index as "position"; for a tap on
         * the second of three pictures, position is 1, so the preview opens on that picture.
         */
        static final void openImagePreview(ReplyPictureItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
            ARouter.getInstance().build("/common/previewimage")
                    .withStringArrayList("images", listener.images)
                    .withInt("position", position)
                    .navigation();
        }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        try {
            // The int position is boxed with Conversions.intObject, because the join point and the
            // closure state both take only objects.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[] { adapter, view, Conversions.intObject(position) });

            // The state order here must match the indexes ReplyItemClickClosure reads, with the
            // position fourth and the join point last.
            SingleClickAspect.aspectOf().aroundJoinPoint(new ReplyItemClickClosure(new Object[]{this, adapter, view, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Checked throwables from the advice pass through unchanged via rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set by the static block before any click, and read on every call to onItemClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoint() {
        Factory factory = new Factory("ReplyAdapter.java", ReplyPictureItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.jallarel.zxwk.cpt.forum.adapter.ReplyPictureItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 184);
    }

    static {
        initJoinPoint();
    }

}
