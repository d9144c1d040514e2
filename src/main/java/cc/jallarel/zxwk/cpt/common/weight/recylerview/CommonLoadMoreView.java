/*
 * Supplies the layout and the child view ids for the list's load-more footer.
 */
package cc.jallarel.zxwk.cpt.common.weight.recylerview;

import cc.jallarel.zxwk.cpt.common.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/** The app's load-more row: loading, failed (tap to retry) or no more. */
public class CommonLoadMoreView extends LoadMoreView {
    /**
     * Each id returned below must name a view inside this layout; the library's LoadMoreView shows
     * one of them according to the load state.
     */
    @Override
    public int getLayoutId() {
        return R.layout.common_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
