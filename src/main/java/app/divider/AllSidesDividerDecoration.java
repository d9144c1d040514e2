/*
 * Puts a divider on all four sides of every item, so two adjacent items are separated by two
 * strips, one from each.
 */
package app.divider;

import android.content.Context;

import androidx.annotation.ColorInt;

import app.decoration.ColorDividerDecoration;

public class AllSidesDividerDecoration extends ColorDividerDecoration {
    public AllSidesDividerDecoration(Context context, int dividerSize, @ColorInt int color) {
        super(context, dividerSize, color);
    }

    @Override
    public boolean[] getEdges(int position) {
        return new boolean[] {true, true, true, true};
    }
}
