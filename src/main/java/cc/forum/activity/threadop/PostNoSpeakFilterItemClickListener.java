/*
 * Forwards a row tap in one of PostNoSpeakActivity's popup lists to onFilterItemClick, along with
 * the list type and tapped position. The tap goes first to SingleClickAspect as a join point plus
 * a PostNoSpeakItemClickClosure. The static onItemClickBody is the part that calls the activity.
 * The join point part is made when the class loads.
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

/**
 * Row handler of a popup list; type is the list the popup was built for.
 */
class PostNoSpeakFilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * It is declared above the static block on purpose. Source-order initialisation would
     * otherwise null out what ajc$preClinit assigns.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PostNoSpeakActivity outer;
    final int type;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostNoSpeakActivity.java", PostNoSpeakFilterItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "cc.forum.activity.threadop.PostNoSpeakFilterItemClickListener", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "adapter:view:position", "", "void"), 170);
    }

    PostNoSpeakFilterItemClickListener(PostNoSpeakActivity outer, int type) {
        this.outer = outer;
        this.type = type;
    }

    static final void onItemClickBody(PostNoSpeakFilterItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
        // type comes from the constructor, so a listener built for one popup always reports that
        // popup's list. adapter, view and joinPoint are unused.
        listener.outer.onFilterItemClick(listener.type, position);
    }

    @Override
    @SingleClick
    @Keep
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The int position is boxed, because join point arguments are held as Objects.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] os = {this, adapter, view, Conversions.intObject(position), joinPoint};
            aspect.aroundJoinPoint(new PostNoSpeakItemClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets the caller write
        // throw, and the erased cast lets any Throwable pass unchanged.
        throw (T) thrown;
    }
}
