/*
 * Supplies a divider decoration whose per-position edge flags come from one reused array.
 */
package app.widget;

import android.content.Context;

import androidx.annotation.ColorInt;

import app.decoration.AdapterDividerDecoration;

public class TabStateAdapter extends AdapterDividerDecoration {

    private boolean[] checkedStates = new boolean[]{true, false, false, false};

    public TabStateAdapter(Context context, @ColorInt int color) {
        super(context, 10, color);
    }

    @Override
    public boolean[] getEdges(int totalCount, int position) {
        // Only index 2 changes: with 5 items, position 4 sets it true and positions 0 to 3 set it
        // false.
        checkedStates[2] = position == totalCount - 1;
        return checkedStates;
    }
}
