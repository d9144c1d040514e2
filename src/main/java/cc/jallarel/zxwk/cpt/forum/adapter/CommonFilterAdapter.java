/*
 * Renders LabeledItem entries as selectable text rows in the shared report-type layout, with
 * convert passing each item to bindFilter.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model.remote.LabeledItem;
import cc.jallarel.zxwk.cpt.forum.R;

import java.util.List;

/**
 * 通用筛选
 */

public class CommonFilterAdapter extends BaseQuickAdapter<LabeledItem, BaseViewHolder> {

    public CommonFilterAdapter(List<LabeledItem> data) {
        super(R.layout.forum_item_reporttype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabeledItem item) {
        bindFilter(helper,item);
    }

    /**
     * 填充筛选数据
     */
    protected void bindFilter(BaseViewHolder helper, LabeledItem item) {
        TextView typeTv = helper.getView(R.id.typeTv);
        typeTv.setText(item.getTitle());
        // isChecked picks the color, C1 when checked and C7 otherwise. The color is applied only
        // at bind time, so the row must be bound again after the flag changes.
        typeTv.setTextColor(ContextCompat.getColor(mContext, item.isChecked() ? R.color.common_C1 : R.color.common_C7));
    }
}
