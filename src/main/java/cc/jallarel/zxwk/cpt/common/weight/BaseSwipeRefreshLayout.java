/*
 * Lets a mostly sideways gesture reach child views instead of starting a pull to refresh. Each
 * down records the start point and clears the horizontal flag. On a move, once the sideways
 * distance passes the touch slop and beats the vertical distance, the gesture is marked horizontal
 * and interception is declined for its remaining moves. Up or cancel clears the flag, and every
 * other path falls through to the superclass.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.R;

/**
 * 横向滑动时不拦截事件，防止与横向滑动的子控件发生滑动冲突。
 */

public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    private static final String TAG = "CCMagicSwipeRefreshLayo";

    /**
     * Smallest finger travel, in pixels scaled for the screen, that counts as a scroll.
     */
    private final int touchSlop;

    private float downY;

    private float downX;

    /**
     * True once the current gesture has been judged horizontal; reset on down, up and cancel.
     */
    private boolean dragging;

    public BaseSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setColorSchemeColors(getResources().getColor(R.color.common_colorAccent));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Later moves of a horizontal gesture skip super, so the refresh cannot take over
                // partway through the swipe.
                if (dragging) {
                    return false;
                }

                final float y = ev.getY();
                final float xDiff = Math.abs(ev.getX() - downX);
                final float yDiff = Math.abs(y - downY);

                // Down at (0, 0), move to (20, 5), slop 16: xDiff 20 > 16 and 20 > 5, so the move
                // is left to the child. An exact diagonal (xDiff equal to yDiff) stays with super.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    dragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
