/*
 * Lets ItemTouchHelper drag and swipe RecyclerView items. It turns gestures into index events for
 * an ItemTouchListener. getMovementFlags picks the allowed directions from the layout manager.
 * onMove and onSwiped pass adapter positions to the listener, which owns the data change. The
 * remaining overrides keep the ItemTouchHelper.Callback defaults.
 */
package app.touch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动与拖动排序的处理类
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private static final String TAG = "RecycleItemTouchHelper";

    /**
     * Receives every move and swipe. Callers must pass a non-null listener, because onMove and
     * onSwiped call it without a check.
     */
    private final ItemTouchListener listener;

    public ItemTouchHelperCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    /**
     * 首先回调该方法
     *
     * @param recyclerView：RecyclerView
     * @param viewHolder：ViewHolder
     * @return 两个flag
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //单项表格拖动时 UP DOWN LEFT RIGHT
        //各个项同频的情况那么只需要 UP DOWN
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A grid can reorder in both axes. A null layout manager fails instanceof and takes the
        // list branch.
        if (manager instanceof GridLayoutManager) {
            int up = ItemTouchHelper.UP;
            int down = ItemTouchHelper.DOWN;
            int left = ItemTouchHelper.LEFT;
            int right = ItemTouchHelper.RIGHT;
            int dragFlag = up | down | left | right;
            //滑动不需要设置
            int swipeFlag = 0;
            // makeMovementFlags packs the drag and swipe bits into one int that ItemTouchHelper
            // reads for every gesture.
            return makeMovementFlags(dragFlag, swipeFlag);
        } else {
            // Lists drag only vertically and swipe either horizontal way. START and END follow the
            // layout direction.
            int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            int swipeFlag = ItemTouchHelper.END | ItemTouchHelper.START;
            return makeMovementFlags(dragFlag, swipeFlag);
        }
    }

    /**
     * 长按拖动回调，默认为true
     *
     * @return true：长按触发拖拽；false：不触发拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // The base default is true, so a long press starts a drag.
        return super.isLongPressDragEnabled();
    }

    /**
     * 是否支持滑动
     *
     * @return true 支持滑动操作
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        // Defaults to true. The flags from getMovementFlags still decide whether a given item can
        // be swiped.
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions are adapter positions. They can be RecyclerView.NO_POSITION (-1) while an
        // update is pending, so the listener should check for that.
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

        // Returning true tells ItemTouchHelper that the move took place, so it keeps dragging from
        // the new spot.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is not forwarded; the listener gets only the position.
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Passes through unchanged, so selection handling is the base behavior.
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Callers implement this to move or remove their adapter data.
     */
    public interface ItemTouchListener {
        void onItemSwap(int fromPosition, int toPosition);

        void onItemMove(int fromPosition, int toPosition);

        void onItemSwiped(int position);
    }

}
