/*
 * Shows each ForumInfo.ThreadFilter as a text row in the shared report-type layout, with its title
 * and a color that marks whether the filter is selected.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cc.jallarel.zxwk.cpt.forum.R;
import forum.ForumInfo;

import java.util.List;

/**
 * 板块关注类型
 */

public class BlockTypeAdapter extends BaseQuickAdapter<ForumInfo.ThreadFilter, BaseViewHolder> {

    public BlockTypeAdapter(List<ForumInfo.ThreadFilter> data) {
        super(R.layout.forum_item_reporttype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumInfo.ThreadFilter item) {
        bindReportType(helper,item);
    }

    /**
     * 填充类型数据
     */
    protected void bindReportType(BaseViewHolder helper, ForumInfo.ThreadFilter item) {
        TextView typeTv = helper.getView(R.id.typeTv);
        typeTv.setText(item.getTitle());
        // Selected filters use C1 and the others C7. The color is set on every bind, so a recycled
        // row does not keep an old state.
        typeTv.setTextColor(ContextCompat.getColor(mContext, item.getSelected() ? R.color.common_C1 : R.color.common_C7));
    }
}
