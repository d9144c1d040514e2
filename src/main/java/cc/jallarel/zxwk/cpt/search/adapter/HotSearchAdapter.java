/*
 * Binds plain strings to rows of search_adapter_hot_search, writing each string into the row's
 * searchHisItemTv text view. convert passes each item to setItemText, which is protected so a
 * subclass can change how a row is filled.
 */
package cc.jallarel.zxwk.cpt.search.adapter;

import android.widget.TextView;

import cc.jallarel.zxwk.cpt.search.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotSearchAdapter() {
        super(R.layout.search_adapter_hot_search);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        setItemText(baseViewHolder, s);
    }

    protected void setItemText(BaseViewHolder baseViewHolder, String s) {
        TextView view = baseViewHolder.getView(R.id.searchHisItemTv);
        view.setText(s);
    }

}
