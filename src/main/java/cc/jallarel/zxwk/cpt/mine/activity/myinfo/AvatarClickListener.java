/*
 * Opens an album selection dialog on the info activity when the avatar is tapped. onClick builds a
 * join point from the shared static part and hands AvatarClickClosure a state array of listener,
 * view and join point. SingleClickAspect decides whether the closure runs, and the closure calls
 * performClick with the three values cast back from that array.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;
import cc.jallarel.zxwk.cpt.common.dialog.AlbumSelectDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 头像
class AvatarClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final MineInfoActivity activity;

    static {
        Factory factory = new Factory("MineInfoActivity.java", AvatarClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.activity.myinfo.AvatarClickListener",
                "android.view.View", "view", "", "void"), 244);
    }

    AvatarClickListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    static final void performClick(AvatarClickListener listener, View view, JoinPoint joinPoint) {
        MineInfoActivity activity = listener.activity;
        // The dialog is placed on the activity's support fragment manager under the tag head.
        AlbumSelectDialog.newInstance(true, true, "请选择").show(activity.getSupportFragmentManager(), "head");
    }

    @Override
    @SingleClick
    @Keep
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            // The order must match the casts in AvatarClickClosure.run: listener, view, join
            // point. Any other order fails there with a ClassCastException.
            Object[] state = {this, view, joinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new AvatarClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
