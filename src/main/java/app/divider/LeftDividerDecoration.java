/*
 * Draws a divider on the left of every item except the one at position 0.
 */
package app.divider;

import android.content.Context;

import androidx.annotation.ColorInt;

import app.decoration.ColorDividerDecoration;

public class LeftDividerDecoration extends ColorDividerDecoration {
    /**
     * One shared array is returned for every non-zero position, so changing it alters every later
     * answer.
     */
    boolean[] edges = {true, false, false, false};

    public LeftDividerDecoration(Context context, int dividerSize, @ColorInt int color) {
        super(context, dividerSize, color);
    }

    @Override
    public boolean[] getEdges(int position) {
        if (position == 0) {
            return new boolean[] {false, false, false, false};
        }
        return edges;
    }
}
