/*
 * Gives only the item at position 0 a divider, on its top side, and no dividers anywhere else.
 */
package app.divider;

import android.content.Context;

import androidx.annotation.ColorInt;

import app.decoration.ColorDividerDecoration;

public class FirstItemTopDividerDecoration extends ColorDividerDecoration {
    public FirstItemTopDividerDecoration(Context context, float dividerSize, @ColorInt int color) {
        super(context, dividerSize, color);
    }

    @Override
    public boolean[] getEdges(int position) {
        // A fresh all-false array on each call, so the top flag set for position 0 never carries
        // over to other items.
        boolean[] edges = {false, false, false, false};
        if (position == 0) {
            edges[1] = true;
        }
        return edges;
    }
}
