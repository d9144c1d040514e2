/*
 * Click listener for the delete icon of one photo-grid tile, holding its adapter and the position
 * it was bound at. onClick packs this listener, the view and a new join point into a state array
 * and hands them to SingleClickAspect inside a DeleteClickClosure. When that closure runs,
 * removePhoto drops the photo at the stored position and refreshes the grid.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ViewClickAspect implements View.OnClickListener {

    final SelectedPhotoAdapter adapter;
    final int position;


    ViewClickAspect(SelectedPhotoAdapter adapter,int position) {
        this.adapter = adapter;
        this.position=position;
    }


    static final void removePhoto(ViewClickAspect aspect,
                                  View view, JoinPoint joinPoint) {
        // The int overload of List.remove removes by index. Deleting position 1 of 3 photos leaves
        // 2 photos and an item count of 3, including the add tile.
        aspect.adapter.mediaList.remove(aspect.position);
        // A full refresh rebinds every tile, and each rebound tile gets new listeners holding its
        // new position. Without it, tiles after the removed one would keep positions that are off
        // by one.
        aspect.adapter.notifyDataSetChanged();
    }
    private static JoinPoint.StaticPart joinPoint = null;
    static {
        // Runs once when the class loads, so joinPoint is ready before any onClick uses it.
        initJoinPoint();
    }
    private static void initJoinPoint() {
        Factory factory = new Factory("SelectedPhotoAdapter.java", ViewClickAspect.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cc.jallarel.zxwk.cpt.mine.adapter.ViewClickAspect", "android.view.View", "view", "", "void"), 91);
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

            // Slot order must match the casts in DeleteClickClosure.run.
            Object[] state = new Object[3];
            state[0] = this;

            state[1] = view;
            state[2] = point;

            aspect.aroundJoinPoint(new DeleteClickClosure(state).linkClosureAndJoinPoint(69648));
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
