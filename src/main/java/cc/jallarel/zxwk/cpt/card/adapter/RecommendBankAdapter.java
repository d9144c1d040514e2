/*
 * Binds each BankBean to a card_adapter_recommend_bank row: the bank name goes into nameTv, and
 * Glide loads the logo URL into logoIv, with the square holder image shown while it loads, on
 * failure, or straight away when the URL is null or empty.
 */
package cc.jallarel.zxwk.cpt.card.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.bean.BankBean;
import cc.jallarel.zxwk.cpt.card.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Recommended banks of the card tab (a two-row horizontal grid): logo and name.
 */
public class RecommendBankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    /**
     * The caller's list becomes the data source, so the positions that a click listener passes to
     * getItem index into this same list.
     */
    public RecommendBankAdapter(List<BankBean> data) {
        super(R.layout.card_adapter_recommend_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankBean item) {
        ImageView logoIv = holder.getView(R.id.logoIv);
        if (TextUtils.isEmpty(item.getLogo())) {
            logoIv.setImageResource(R.drawable.common_default_holder_square);
        } else {
            Glide.with(logoIv)
                    .load(item.getLogo())
                    .placeholder(R.drawable.common_default_holder_square)
                    .error(R.drawable.common_default_holder_square)
                    .into(logoIv);
        }
        holder.setText(R.id.nameTv, item.getBankName());
    }
}
