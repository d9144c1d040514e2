/*
 * Shows a list of report reasons, binding each string to the type text view of the row layout.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import cc.jallarel.zxwk.cpt.forum.R2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data; each entry fills one row.
     */
    public ReportTypeAdapter(List<String> list) {
        super(R2.layout.forum_item_reporttype, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindType(helper, item);
    }

    protected void bindType(BaseViewHolder helper, String item) {
        helper.setText(R2.id.typeTv, item);
    }

}
