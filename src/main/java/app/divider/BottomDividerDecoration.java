/*
 * Reserves and paints a divider only below each item, the last one included.
 */
package app.divider;

import android.content.Context;

import androidx.annotation.ColorInt;

import app.decoration.ColorDividerDecoration;

public class BottomDividerDecoration extends ColorDividerDecoration {
    public BottomDividerDecoration(Context context, float dividerSize, @ColorInt int color) {
        super(context, dividerSize, color);
    }

    @Override
    public boolean[] getEdges(int position) {
        // Returns a fresh array on each call, so callers can change it without affecting later
        // answers.
        return new boolean[] {false, false, false, true};
    }
}
