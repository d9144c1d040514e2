/*
 * A button that the user drags around inside its parent by changing its translation, and that also
 * reports short presses as clicks. The first down caches the parent and the translation limits.
 * Each move adds the finger's raw delta to the translation and clamps it to those limits. On up, a
 * listener stored through setOnClickListener is called if the press lasted under 200 ms. Every
 * event is consumed, and the listener is kept here rather than handed to the superclass, so the
 * built-in click handling does not run.
 */
package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/**
 * 一个可以滑动的按钮
 */

public class FloatMovingView extends AppCompatButton {

    /**
     * The limits are measured only at the first down, so later changes to the parent's size or
     * this view's position are not picked up.
     */
    private boolean firstTouch = true;
    private float lastRawX;
    private float lastRawY;
    private float rawX;
    private float rawY;
    private float transX;
    private float transY;
    /**
     * Lower limits are negated when used: translation must be at least -minX and at most maxX.
     */
    private float minX, minY, maxX, maxY;
    private ViewGroup parentView;
    private long downTime;
    /**
     * Held here instead of being passed to super, so only the timing test in onTouchEvent fires
     * it.
     */
    private View.OnClickListener clickListener;

    public FloatMovingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FloatMovingView(Context context) {
        this(context, null);
    }

    public FloatMovingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downTime = System.currentTimeMillis();
                if (firstTouch) {
                    parentView = (ViewGroup) getParent();
                    // With left 50 and no translation, minX is 50, so the translation can fall to
                    // -50, which puts the view at the parent's left edge.
                    minX = getTranslationX() + getLeft();
                    minY = getTranslationY() + getTop();
                    // With parent width 400 and right 150, maxX is 250, so the view can move 250
                    // pixels to the right.
                    maxX = parentView.getMeasuredWidth() - getRight();
                    maxY = parentView.getMeasuredHeight() - getBottom();
                    firstTouch = false;
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Screen coordinates are used because event coordinates local to the view would
                // shift as the view itself moves.
                rawX = event.getRawX();
                rawY = event.getRawY();
                transX = getTranslationX() + rawX - lastRawX;
                transY = getTranslationY() + rawY - lastRawY;
                transX = transX < -minX ? -minX : transX;
                transY = transY < -minY ? -minY : transY;
                transX = transX > maxX ? maxX : transX;
                transY = transY > maxY ? maxY : transY;
                setTranslationX(transX);
                setTranslationY(transY);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (clickListener != null) {
                    long timeDiff = System.currentTimeMillis() - downTime;
                    // Only the duration is tested, so a fast drag shorter than 200 ms also counts
                    // as a click.
                    if (timeDiff < 200) {  //点击事件
                        clickListener.onClick(this);
                    }
                }

                break;
            }
        }
        // Returning true for every action keeps the whole gesture on this view.
        return true;
    }
}
