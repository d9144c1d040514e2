/*
 * Gives every item except position 0 a top divider, so a single strip separates neighbours.
 */
package app.divider;

import android.content.Context;

import androidx.annotation.ColorInt;

import app.decoration.ColorDividerDecoration;

public class ToggleTopDividerDecoration extends ColorDividerDecoration {
    boolean[] edges = {false, true, false, false};
    public ToggleTopDividerDecoration(Context context, float dividerSize, @ColorInt int color) {
        super(context, dividerSize, color);
    }

    @Override
    public boolean[] getEdges(int position) {
        // Rewrites the one shared array on each call, so its contents describe only the latest
        // position asked about.
        edges[1] = position != 0;
        return edges;
    }
}
