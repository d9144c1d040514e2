/*
 * Click listener for one photo-grid tile, holding its adapter and the position it was bound at.
 * onClick builds a join point for itself, packs this listener, the view and that join point into a
 * state array, and hands them to SingleClickAspect inside an ItemClickClosure. When that closure
 * runs, onPhotoClicked forwards the view and the stored position to the adapter's listener.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SignInClickAspect implements View.OnClickListener {

    final SelectedPhotoAdapter adapter;
    final int position;


    SignInClickAspect(SelectedPhotoAdapter adapter,int position) {
        this.adapter = adapter;
        this.position=position;
    }


    static final void onPhotoClicked(SignInClickAspect aspect,
                                     View view, JoinPoint joinPoint) {
        // The adapter's listener is read at click time, so a listener set after binding is still
        // used. With none set, the click does nothing.
        if (aspect.adapter.itemClickListener != null) {
            aspect.adapter.itemClickListener.onItemClick(view, aspect.position);
        }
    }

    private static JoinPoint.StaticPart joinPoint = null;
    static {
        // Runs once when the class loads, so joinPoint is ready before any onClick uses it.
        initJoinPoint();
    }
    private static void initJoinPoint() {
        Factory factory = new Factory("SelectedPhotoAdapter.java", SignInClickAspect.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.adapter.SignInClickAspect", "android.view.View", "view", "", "void"), 80);
    }
    @SingleClick
    @Override
    @Keep
    public void onClick(View view) {
        try {
            // This listener is both the executing object and the target, and the view is the only
            // argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();

            // Slot order must match the casts in ItemClickClosure.run.
            Object[] state = new Object[3];
            state[0] = this;

            state[1] = view;
            state[2] = point;

            // The closure is linked to its join point before the aspect receives it, so the aspect
            // can proceed into onPhotoClicked.
            aspect.aroundJoinPoint(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the aspect, checked ones included, leave onClick, which
            // cannot declare them.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast converts nothing. The RuntimeException return type exists only so
        // that callers can write throw rethrow(...).
        throw (T) throwable;
    }

}
