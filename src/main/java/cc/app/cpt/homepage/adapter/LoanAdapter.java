/*
 * Binds each ProductSummaryBean to a loan row showing its logo, name, tags, amount range, period
 * range and period unit. Missing values fall back to the common placeholder image or string. The
 * logo gets a LoanLogoPreviewClickListener that opens an image preview. One LoanApplyClickListener
 * is shared by the apply button and the loan type view, and both open the product's page. The
 * adapter starts with an empty list.
 */
package cc.app.cpt.homepage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cc.jallarel.zxwk.component.homepage.R2;
import cc.jallarel.zxwk.cpt.homepage.bean.ProductSummaryBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class LoanAdapter extends BaseQuickAdapter<ProductSummaryBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ProductSummaryBean item) {
        ImageView imageView = holder.getView(R2.id.iconIv);
        if (!TextUtils.isEmpty(item.getLogo()))
            Glide.with(imageView)
                    .load(item.getLogo())
                    .apply(new RequestOptions()
                            .placeholder(R2.drawable.common_default_holder_wid_match)
                            .error(R2.drawable.common_default_holder_wid_match)
                            .centerCrop())
                    .into(imageView);
        else imageView.setImageResource(R2.drawable.common_default_holder_wid_match);
        // The preview listener is attached even when the logo string is empty, so the preview can
        // receive an empty or null URL.
        imageView.setOnClickListener(new LoanLogoPreviewClickListener(this, item));
        holder.setText(R2.id.titleTv, item.getProductName());
        TextView labelView = holder.getView(R2.id.labelTv);
        // Each tag is prefixed with "、", and the first character is then dropped. For example,
        // ["A","B"] builds "、A、B", which becomes "A、B". An empty list gives "" and a single empty
        // tag gives "、"; both have length 1 or less, so the placeholder is shown.
        if (item.getTags() != null) {
            StringBuilder sb = new StringBuilder();
            for (String flag : item.getTags()) {
                sb.append("、").append(flag);
            }
            String productLabel = sb.toString();
            if (productLabel.length() > 1)
                labelView.setText(productLabel.substring(1));
            else labelView.setText(mContext.getString(R2.string.common_holder));
        } else labelView.setText(mContext.getString(R2.string.common_holder));
        TextView limitMoney = holder.getView(R2.id.limitMoneyTv);
        // Amount text follows these rules. If max equals min, or min is empty, only max is shown.
        // If both are present and differ, the homepage_range format is used with min first. If max
        // is empty, min is shown, or the placeholder if min is also empty. For example, min "1000"
        // and max "5000" give the range string, while "5000" and "5000" give "5000".
        if (!TextUtils.isEmpty(item.getMaxLimit())) {
            if (item.getMaxLimit().equals(item.getMinLimit()))
                limitMoney.setText(item.getMaxLimit());
            else if (TextUtils.isEmpty(item.getMinLimit()))
                limitMoney.setText(item.getMaxLimit());
            else
                limitMoney.setText(mContext.getString(R2.string.homepage_range, item.getMinLimit(), item.getMaxLimit()));
        } else
            limitMoney.setText(TextUtils.isEmpty(item.getMinLimit()) ? mContext.getString(R2.string.common_holder) : item.getMinLimit());

        TextView limitTime = holder.getView(R2.id.limitTimeTv);
        // The period uses the same rules as the amount.
        if (!TextUtils.isEmpty(item.getMaxPeriod())) {
            if (item.getMaxPeriod().equals(item.getMinPeriod()))
                limitTime.setText(item.getMaxPeriod());
            else if (TextUtils.isEmpty(item.getMinPeriod()))
                limitTime.setText(item.getMaxPeriod());
            else
                limitTime.setText(mContext.getString(R2.string.homepage_range, item.getMinPeriod(), item.getMaxPeriod()));
        } else
            limitTime.setText(TextUtils.isEmpty(item.getMinPeriod()) ? mContext.getString(R2.string.common_holder) : item.getMinPeriod());
        holder.setText(R2.id.unitTv, item.getPeriodUnit());
        LoanApplyClickListener singleClick = new LoanApplyClickListener(this, item);
        holder.getView(R2.id.loadApplyBtn).setOnClickListener(singleClick);
        holder.getView(R2.id.loanType).setOnClickListener(singleClick);
    }

    public LoanAdapter() {
        super(R2.layout.homepage_adapter_homepage_loans, new ArrayList<>());
    }
}
