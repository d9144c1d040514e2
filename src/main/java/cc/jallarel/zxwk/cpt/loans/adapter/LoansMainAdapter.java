package cc.jallarel.zxwk.cpt.loans.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cc.jallarel.zxwk.cpt.loans.LoansResources;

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
        super(LoansResources.LayoutRes.loans_adapter_loans_main);
    }

    protected void bindLoanItem(BaseViewHolder itemView, Product bean) {
        ImageView logoIv = itemView.getView(LoansResources.IdRes.logoIv);
        if (!TextUtils.isEmpty(bean.getLogo())) {
            Glide.with(logoIv).load(bean.getLogo()).placeholder(LoansResources.DrawableRes.common_default_holder_square).into(logoIv);
        } else {
            logoIv.setImageResource(LoansResources.DrawableRes.common_default_holder_square);
        }
        TextView nameTv = itemView.getView(LoansResources.IdRes.nameTv);
        nameTv.setText(bean.getProductName());
        TextView maxLimitTv = itemView.getView(LoansResources.IdRes.maxLimitTv);
        maxLimitTv.setText(bean.getMaxLimit());
        TextView desTv = itemView.getView(LoansResources.IdRes.desTv);
        desTv.setText(bean.getTitle());
    }
}
