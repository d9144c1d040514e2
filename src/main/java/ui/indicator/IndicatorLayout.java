/*
 * Gives ColorDividerDecoration four edge flags per item position, with one pattern for even
 * positions and another for odd ones.
 */
package ui.indicator;

import android.content.Context;

import androidx.annotation.ColorInt;

import app.decoration.ColorDividerDecoration;

/**
 * 偶数位置与奇数位置绘制不同边的分割线
 */
public class IndicatorLayout extends ColorDividerDecoration {

    /**
     * One array is reused and returned by every call, so a kept reference changes on the next
     * call.
     */
    private boolean[] checkStates = new boolean[]{false, false, false, false};

    public IndicatorLayout(Context context, float width, @ColorInt int color) {
        super(context, width, color);
    }

    @Override
    public boolean[] getEdges(int position) {
        // Position 4 yields true, true, true, false and position 5 yields false, true, true,
        // false.
        if (position % 2 == 0) {
            checkStates[0] = true;
            checkStates[1] = true;
            checkStates[2] = true;
            checkStates[3] = false;
        } else {
            checkStates[0] = false;
            checkStates[1] = true;
            checkStates[2] = true;
            checkStates[3] = false;
        }
        return checkStates;
    }
}
