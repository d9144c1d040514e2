/*
 * Renders each Product as a list row. Glide loads the logo with a square placeholder, then the row
 * shows the product name, maximum limit and title text.
 */
package cc.jallarel.zxwk.cpt.loans.adapter;

import com.appbyme.app239109.R;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model2.Product;

public class LoansMainAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Product product) {
        bindLoanItem(baseViewHolder, product);
    }

    public LoansMainAdapter() {
        super(R.layout.loans_adapter_loans_main);
    }

    protected void bindLoanItem(BaseViewHolder itemView, Product bean) {
        ImageView logoIv = itemView.getView(R.id.logoIv);
        // Rows are recycled, so an empty logo must cancel any Glide load still pending for this
        // ImageView and reset the placeholder. Otherwise a previous product's logo could appear in
        // the row.
        if (!TextUtils.isEmpty(bean.getLogo())) {
            Glide.with(logoIv).load(bean.getLogo()).placeholder(R.drawable.common_default_holder_square).into(logoIv);
        } else {
            Glide.with(logoIv).clear(logoIv);
            logoIv.setImageResource(R.drawable.common_default_holder_square);
        }
        TextView nameTv = itemView.getView(R.id.nameTv);
        // Text fields are set on every bind for the same reason, overwriting whatever the recycled
        // row last showed.
        nameTv.setText(bean.getProductName());
        TextView maxLimitTv = itemView.getView(R.id.maxLimitTv);
        maxLimitTv.setText(bean.getMaxLimit());
        TextView desTv = itemView.getView(R.id.desTv);
        desTv.setText(bean.getTitle());
    }
}
