/*
 * Same divider painting, but getEdges sees only the item's layout position, with no adapter or
 * item count involved. getItemOffsets reserves dividerSize pixels on each side that getEdges
 * marks. onDraw paints a strip of that thickness just outside the child's margins on the same
 * sides, stretching each strip by dividerSize at both ends so neighbouring strips join at the
 * corners.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel thickness after dp conversion; the same value serves as the offset and as the strip
     * width.
     */
    private int dividerSize;
    private Paint paint;
    public ColorDividerDecoration(Context context, float dividerSize, @ColorInt int color) {
        // Converts dp to px for the device density, truncated by the cast: 2dp at density 1.5
        // gives 3px, and 1dp at 1.5 gives 1px.
        this.dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize,context.getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public ColorDividerDecoration(Context context, int dividerSize, @ColorInt int color) {
        this(context,  (float) dividerSize, color);
    }

    /**
     * Visits only the attached children; getViewLayoutPosition gives each child's position in the
     * current layout, and that position is what getEdges is asked about.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = layoutParams.getViewLayoutPosition();
            // Indexes 0 to 3 mean left, top, right and bottom; a subclass must return at least
            // four entries, or this throws ArrayIndexOutOfBoundsException.
            boolean[] edges = getEdges(position);
            if (edges[0]) drawLeft(child, c, parent);
            if (edges[1]) drawTop(child, c, parent);
            if (edges[2]) drawRight(child, c, parent);
            if (edges[3]) drawBottom(child, c, parent);
        }
    }

    private void drawBottom(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getBottom() + layoutParams.bottomMargin;
        int bottom = top + dividerSize;
        int left = child.getLeft() - layoutParams.leftMargin - dividerSize;
        int right = child.getRight() + layoutParams.rightMargin + dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawTop(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The strip sits directly above the top margin: child top 50, topMargin 4 and dividerSize
        // 2 give y 44 to 46.
        int bottom = child.getTop()- layoutParams.topMargin;
        int top = bottom - dividerSize;
        int left = child.getLeft() - layoutParams.leftMargin - dividerSize;
        int right = child.getRight() + layoutParams.rightMargin + dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawLeft(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getTop()- layoutParams.topMargin - dividerSize;
        int bottom = child.getBottom() + layoutParams.bottomMargin + dividerSize;
        int right = child.getLeft() - layoutParams.leftMargin;
        int left = right - dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawRight(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getTop()- layoutParams.topMargin - dividerSize;
        int bottom = child.getBottom() + layoutParams.bottomMargin + dividerSize;
        // Starts right after the right margin, spans dividerSize pixels, and is lengthened by
        // dividerSize above and below.
        int left = child.getRight() + layoutParams.rightMargin;
        int right = left + dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * Returns which edges of the item get a divider, in the order left, top, right, bottom.
     */
    public abstract boolean[] getEdges(int position);

    /**
     * Asks getEdges the same way onDraw does, so each painted strip fills exactly the gap reserved
     * here. A getEdges that answered differently between the two calls would leave gaps or draw
     * over items.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();
        boolean[] edges = getEdges(position);
        outRect.set(
                edges[0] ? dividerSize : 0,
                edges[1] ? dividerSize : 0,
                edges[2] ? dividerSize : 0,
                edges[3] ? dividerSize : 0
        );
    }
}
