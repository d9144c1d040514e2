package cc.jallarel.zxwk.cpt.common.weight;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows whose action button (id itemSlide) sits at the row's end. The row layouts keep the button
 * in view, so the decoration adds no offsets and draws nothing over them.
 */
public class SwipeItemLayout {

    public static class SwipeItemDecoration extends RecyclerView.ItemDecoration {
        public SwipeItemDecoration(Context context) {
        }
    }
}
