/*
 * Paints solid dividers around RecyclerView items and reserves space for them. The subclass
 * decides, from the adapter's item count and the item's layout position, which of the four sides
 * get one. getItemOffsets and onDraw both refresh the cached adapter and count before calling
 * getEdges, so reserved space and painted strips follow the same answer. Each strip sits just
 * outside the child's margins and is stretched by dividerSize at both ends, so neighbouring strips
 * meet at the corners.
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

public abstract class AdapterDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in whole pixels, used both as the reserved offset and as the painted strip width.
     */
    private int dividerSize;
    private Paint paint;
    public AdapterDividerDecoration(Context context, float dividerSize, @ColorInt int color) {
        // Converts dp to pixels for the screen density, and the cast truncates: 1.5dp at density
        // 2.0 gives 3px, while 0.75dp at density 2.0 gives 1.5 and becomes 1px.
        this.dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize,context.getResources().getDisplayMetrics());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The int overload widens the size to float and reuses the dp conversion above.
     */
    public AdapterDividerDecoration(Context context, int dividerSize, @ColorInt int color) {
        this(context,  (float) dividerSize, color);
    }

   /**
    * Looked up again whenever the RecyclerView's adapter changes; itemCount stays 0 until an adapter is
    * found.
    */
   private RecyclerView.Adapter adapter;

   private int itemCount;

    /**
     * Runs before the children draw, so the strips lie under item content; only the children
     * currently attached are visited.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = layoutParams.getViewLayoutPosition();
            {
                // Re-reads the adapter and its count for every child, so a swapped or resized
                // adapter is picked up within the same pass.
                if (adapter != parent.getAdapter()) {
                    adapter = parent.getAdapter();
                }
                if (adapter != null) itemCount = adapter.getItemCount();
            }
            boolean[] edges = getEdges(itemCount, position);
            if (edges[0]) drawLeft(child, c, parent);
            if (edges[1]) drawTop(child, c, parent);
            if (edges[2]) drawRight(child, c, parent);
            if (edges[3]) drawBottom(child, c, parent);
        }
    }

    private void drawBottom(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The strip starts just below the bottom margin: child bottom 100, bottomMargin 4 and
        // dividerSize 2 give a rect from y 104 to 106, widened by 2 on each side to fill the
        // corners.
        int top = child.getBottom() + layoutParams.bottomMargin;
        int bottom = top + dividerSize;
        int left = child.getLeft() - layoutParams.leftMargin - dividerSize;
        int right = child.getRight() + layoutParams.rightMargin + dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawTop(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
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
        // The strip ends just left of the left margin and is lengthened by dividerSize above and
        // below.
        int right = child.getLeft() - layoutParams.leftMargin;
        int left = right - dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    private void drawRight(View child, Canvas c, RecyclerView parent) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int top = child.getTop()- layoutParams.topMargin - dividerSize;
        int bottom = child.getBottom() + layoutParams.bottomMargin + dividerSize;
        int left = child.getRight() + layoutParams.rightMargin;
        int right = left + dividerSize;
        c.drawRect(left, top, right, bottom, paint);
    }

    /**
     * Returns which edges of the item get a divider, in the order left, top, right, bottom.
     */
    public abstract boolean[] getEdges(int itemCount, int position);

    /**
     * Reserves dividerSize on each side that getEdges marks, which gives onDraw room outside the
     * margins to paint. Both methods must get the same edges, or strips overlap items or leave
     * gaps.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getViewLayoutPosition();
        {
            if (adapter != parent.getAdapter()) {
                adapter = parent.getAdapter();
            }
            if (adapter != null) itemCount = adapter.getItemCount();
        }
        boolean[] edges = getEdges(itemCount, position);
        outRect.set(
                edges[0] ? dividerSize : 0,
                edges[1] ? dividerSize : 0,
                edges[2] ? dividerSize : 0,
                edges[3] ? dividerSize : 0
        );
    }
}
