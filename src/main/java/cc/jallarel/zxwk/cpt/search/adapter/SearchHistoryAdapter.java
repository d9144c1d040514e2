/*
 * Shows SearchHistory records as rows of search_adapter_search_history. convert passes each record
 * to bindSearchHistory, which writes the record's name into the name view. It also registers
 * closeIv as a child-click target, so taps on that icon go to the adapter's child-click listener
 * rather than the row click.
 */
package cc.jallarel.zxwk.cpt.search.adapter;

import android.widget.TextView;

import app.data.SearchHistory;

import cc.jallarel.zxwk.cpt.search.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {
    public SearchHistoryAdapter() {
        super(R.layout.search_adapter_search_history);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchHistory s) {
        bindSearchHistory(baseViewHolder, s);
    }

    protected void bindSearchHistory(BaseViewHolder baseViewHolder, SearchHistory s) {
        TextView view = baseViewHolder.getView(R.id.name);
        view.setText(s.getName());
        baseViewHolder.addOnClickListener(R.id.closeIv);
    }
}
