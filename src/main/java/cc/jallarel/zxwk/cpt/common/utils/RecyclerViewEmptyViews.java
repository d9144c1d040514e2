/*
 * Fills a quick adapter's empty-state slot with a layout inflated from the application context,
 * using the RecyclerView only as the layout parent. Most variants also set a minimum height from
 * common_extend_min_height. Each *WithLoadMore helper first sets its matching empty view and then
 * installs a new CommonLoadMoreView.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.CommonLoadMoreView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * RecyclerView 空布局 视图
 */

public class RecyclerViewEmptyViews {

    public static <T1 extends BaseQuickAdapter> void setDefaultEmptyView(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // Inflating with the RecyclerView as parent but attachToRoot false applies its layout
        // params without adding the view; the adapter places it.
        View emptyView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.common_adapter_view_empty, recyclerView, false);
        // getDimensionPixelOffset turns the dimension into whole pixels by truncating.
        emptyView.setMinimumHeight(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
    }

    public static <T1 extends BaseQuickAdapter> void setMessageEmptyView(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // No minimum height here, so the height comes only from the message layout.
        View emptyView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.common_recyler_view_empty_view_message, recyclerView, false);
        adapter.setEmptyView(emptyView);
    }

    public static <T1 extends BaseQuickAdapter> void setMessageEmptyViewWithLoadMore(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // The *WithLoadMore helpers set the empty view first, then install a new CommonLoadMoreView on
        // every call.
        setMessageEmptyView(recyclerView, adapter);
        adapter.setLoadMoreView(new CommonLoadMoreView());
    }

    /**
     * Same steps and resources as setDefaultEmptyView, so both produce the same result.
     */
    public static <T1 extends BaseQuickAdapter> void setDefaultEmptyViewMinHeight(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        View emptyView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.common_adapter_view_empty, recyclerView, false);
        emptyView.setMinimumHeight(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
    }

    public static <T1 extends BaseQuickAdapter> void setForumReplyEmptyViewWithLoadMore(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // Sets the empty view before the load-more view, the same order as the other *WithLoadMore
        // helpers.
        setForumReplyEmptyView(recyclerView, adapter);
        adapter.setLoadMoreView(new CommonLoadMoreView());
    }

    public static <T1 extends BaseQuickAdapter> void setForumReplyEmptyView(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // Forum-reply layout, with the shared minimum height.
        View emptyView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.common_recyler_view_empty_view_forumreply, recyclerView, false);
        emptyView.setMinimumHeight(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
    }

    public static <T1 extends BaseQuickAdapter> void setForumEmptyViewWithLoadMore(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // Forum empty view first, then a new load-more view.
        setForumEmptyView(recyclerView, adapter);
        adapter.setLoadMoreView(new CommonLoadMoreView());
    }

    public static <T1 extends BaseQuickAdapter> void setForumEmptyView(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // Main forum layout, with the shared minimum height.
        View emptyView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.common_recyler_view_empty_view_forumain, recyclerView, false);
        emptyView.setMinimumHeight(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
    }

    public static <T1 extends BaseQuickAdapter> void setProductEmptyViewWithLoadMore(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // Product empty view first, then a new load-more view.
        setProductEmptyView(recyclerView, adapter);
        adapter.setLoadMoreView(new CommonLoadMoreView());
    }

    public static <T1 extends BaseQuickAdapter> void setProductEmptyView(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // Product layout, with the shared minimum height.
        View emptyView = LayoutInflater.from(BaseApplication.getInstance()).inflate(R.layout.common_recyler_view_empty_view_products, recyclerView, false);
        emptyView.setMinimumHeight(BaseApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
    }

    public static <T1 extends BaseQuickAdapter> void setDefaultEmptyViewWithLoadMore(@NonNull RecyclerView recyclerView, @NonNull T1 adapter) {
        // Default empty view, with its minimum height, then a new load-more view.
        setDefaultEmptyView(recyclerView, adapter);
        adapter.setLoadMoreView(new CommonLoadMoreView());
    }

}
