/*
 * Lists comment operations as plain text rows, writing each ThreadDetail.OperationItem's name into
 * typeTv of the shared report-type layout. Unlike the filter adapters that use this layout, it
 * sets no selection color.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model.remote.ThreadDetail;
import cc.jallarel.zxwk.cpt.forum.R;

import java.util.List;

/**
 * 评论操作类型
 */

public class CommentOperationAdapter extends BaseQuickAdapter<ThreadDetail.OperationItem, BaseViewHolder> {

    public CommentOperationAdapter(List<ThreadDetail.OperationItem> data) {
        super(R.layout.forum_item_reporttype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreadDetail.OperationItem item) {
        bindOperation(helper,item);
    }

    /**
     * 填充数据
     */
    protected void bindOperation(BaseViewHolder helper, ThreadDetail.OperationItem item) {
        helper.setText(R.id.typeTv, item.getOperationName());
    }
}
