/*
 * Places every item in a single pass on each layout, line by line, and keeps no scroll state
 * between passes.
 */
package cc.jallarel.zxwk.cpt.common.weight.recylerview.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and starts a new line when the next item does not fit the
 * width (a wrapping tag cloud). Not scrollable: the list is measured to its full height.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Auto-measure lets RecyclerView measure the list by running this layout, so a wrap_content
     * list grows to the height of all its lines.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and added again on each pass, so every position is laid out
        // afresh starting from the first line.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int right = getWidth() - getPaddingRight();
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int fullWidth = width + lp.leftMargin + lp.rightMargin;
            int fullHeight = height + lp.topMargin + lp.bottomMargin;
            // Wraps when the item would pass the right edge, but never for the first item on a
            // line, so an item wider than the list gets a line of its own instead of leaving an
            // empty one. With a width of 300, no padding or margins and three items 120 wide, the
            // first two end at 240 and the third wraps, because 240 + 120 > 300.
            if (left + fullWidth > right && left > getPaddingLeft()) {
                left = getPaddingLeft();
                // The next line starts below the tallest item of the line before, margins
                // included.
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(view, left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + width, top + lp.topMargin + height);
            left += fullWidth;
            lineHeight = Math.max(lineHeight, fullHeight);
        }
    }
}
