/*
 * Handles child taps in the followed-users list of MineFocusFragment. onItemChildClick packs its
 * arguments into a FocusClickClosure for SingleClickAspect. When the advice proceeds, onChildClick
 * reads the tapped FollowUser from the fragment's adapter. It then either follows through the view
 * model or shows a confirmation dialog, whose answer reaches the fragment's onPositionSelected.
 */
package cc.jallarel.zxwk.cpt.mine.fragment;

import android.view.View;

import androidx.annotation.Keep;

import app.viewmodel5.ListCountViewModel;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.dialog.FollowOpHintDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import model.notice.FollowUser;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class FocusItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final MineFocusFragment fragment;


    FocusItemClickListener(MineFocusFragment fragmentF){fragment = fragmentF ;}

    /**
     * Built once in the static initializer and shared by every click.
     */
    private static JoinPoint.StaticPart staticPart;

    static { initStaticPart() ; }
    private static void initStaticPart() {
        Factory factory = new Factory("MineFocusFragment.java", FocusItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1","onItemChildClick","cc.jallarel.zxwk.cpt.mine.fragment.FocusItemClickListener","com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int","adapter:view:position","","void"),137);
    }

    // Routes the click through SingleClickAspect's around advice, which then runs onChildClick.
    @Override
    @Keep @SingleClick
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
            SingleClickAspect.aspectOf().aroundJoinPoint(new FocusClickClosure(new Object[]{this, adapter, view, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648 /* 0x11010 */));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    static final void onChildClick(FocusItemClickListener thiz, BaseQuickAdapter adapter, View view, int position, JoinPoint thisJoinPoint) {
        List<FollowUser> list = thiz.fragment.adapter.getData();
        // Set for every child tap, before the button check, from getFollowUid; onPositionSelected
        // later sends the unfollow for this id.
        thiz.fragment.targetUserId = list.get(position).getFollowUid();
        if (view.getId() == R.id.focusBtn) {
            // A follow value of "0" follows at once, "1" asks first, and any other value does
            // nothing.
            if ("0".equals(list.get(position).getFollow())) {
                ((ListCountViewModel) thiz.fragment.viewModel).updateCountOne(position, list.get(position).getFollowUid(), "add");
            } else if ("1".equals(list.get(position).getFollow())) {
                // Stored in cancelDialog on the fragment, replacing any earlier one.
                thiz.fragment.cancelDialog = FollowOpHintDialog.newInstance(position, thiz.fragment.getString(R.string.mine_hint), thiz.fragment.getString(R.string.mine_focus_cancle_hint), 2);
                thiz.fragment.cancelDialog.show(thiz.fragment.getChildFragmentManager(), "canclefocus");
            }
        }
    }

    /**
     * Throws any Throwable unwrapped, checked or not, as the cast to T is erased; the throw at the
     * call site only marks that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
