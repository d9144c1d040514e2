/*
 * Lists the operations that can be applied to a thread, and each row shows only the operation's
 * name.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import app.model.remote.ThreadDetail;
import cc.jallarel.zxwk.cpt.forum.R2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ThreadManageAdapter extends BaseQuickAdapter<ThreadDetail.OperationItem, BaseViewHolder> {

    /**
     * Each operation item becomes one row of the thread-manage layout.
     */
    public ThreadManageAdapter(List<ThreadDetail.OperationItem> list) {
        super(R2.layout.forum_item_threadmanage, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreadDetail.OperationItem item) {
        bindThread(helper, item);
    }

    protected void bindThread(BaseViewHolder helper, ThreadDetail.OperationItem item) {
        // Only the operation name is bound; any other fields of the item are not shown.
        helper.setText(R2.id.titleTv, item.getOperationName());
    }
}
