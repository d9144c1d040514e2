/*
 * Puts dividers above and below every item, regardless of position.
 */
package app.divider;

import android.content.Context;

import androidx.annotation.ColorInt;

import app.decoration.ColorDividerDecoration;

public class TopBottomDividerDecoration extends ColorDividerDecoration {
    private boolean[] edges = {false, true, false, true};
    public TopBottomDividerDecoration(Context context, float dividerSize, @ColorInt int color) {
        super(context, dividerSize, color);
    }

    @Override
    public boolean[] getEdges(int position) {
        // Returns the same field array each time, so every item shares one answer.
        return edges;
    }
}
