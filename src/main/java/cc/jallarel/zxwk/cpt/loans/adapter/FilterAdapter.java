/*
 * Binds each FilterOption to a RadioButton row. The row shows the option's title and checked
 * state, and taps on the button are forwarded as item-child clicks. The TYPE constants and
 * selectedPosition are held on the adapter for callers, but binding reads only the option, so the
 * checked row follows option.isSelected().
 */
package cc.jallarel.zxwk.cpt.loans.adapter;

import com.appbyme.app239109.R;

import android.widget.RadioButton;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model2.FilterOption;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FilterAdapter extends BaseQuickAdapter<FilterOption, BaseViewHolder> {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTI = 2;
    private int selectedPosition = 0;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterOption option) {
        bindFilterItem(baseViewHolder, option);
    }

    public FilterAdapter() {
        super(R.layout.loans_adapter_filter);
    }

    protected void bindFilterItem(BaseViewHolder viewHolder, FilterOption option) {
        RadioButton btn = viewHolder.getView(R.id.singleBtn);
        btn.setText(option.getTitle());
        // Recycled rows are re-checked on every bind, so moving the selection means updating the
        // options' flags and rebinding.
        btn.setChecked(option.isSelected());
        // Taps reach the adapter's item-child click listener rather than toggling selection here.
        viewHolder.addOnClickListener(R.id.singleBtn);
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface FilterType {
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
