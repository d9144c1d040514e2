/*
 * Binds CardBean.ProductItem rows into common_adapter_card and gives each row a tap that opens the
 * card's URL on the /h5/webpageactivity route. convert fills the views and sets the tap, and
 * openCard picks the URL.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.bean.CardBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * Credit-card rows (home page card section and the card tab's hot list): logo, name, title and
 * tags; a tap opens the card's page.
 */
public class CardAdapter extends BaseQuickAdapter<CardBean.ProductItem, BaseViewHolder> {

    public CardAdapter() {
        // The adapter starts with its own empty list; rows appear once data is set.
        super(R.layout.common_adapter_card, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, CardBean.ProductItem item) {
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
        holder.setText(R.id.nameTv, item.getProductName());
        holder.setText(R.id.titleTv, item.getItemTitle());
        // Tags are joined with "、", so ["A","B"] shows "A、B", and null tags show an empty text.
        holder.setText(R.id.tagsTv, item.getTags() == null ? "" : TextUtils.join("、", item.getTags()));
        // The apply count fills the common_card_apply_num string. An empty count clears the text,
        // so a recycled row doesn't keep the previous item's count.
        holder.setText(R.id.applyNumTv, TextUtils.isEmpty(item.getApplyNum()) ? "" : mContext.getString(R.string.common_card_apply_num, item.getApplyNum()));
        // The listener is set on every bind, replacing the previous item's listener on a recycled
        // row.
        holder.itemView.setOnClickListener(view -> openCard(item));
    }

    private static void openCard(CardBean.ProductItem item) {
        // viewUrl is used first and jumpUrl is the fallback. When both are empty, the tap does
        // nothing.
        String url = TextUtils.isEmpty(item.getViewUrl()) ? item.getJumpUrl() : item.getViewUrl();
        if (!TextUtils.isEmpty(url)) {
            ARouter.getInstance().build("/h5/webpageactivity")
                    .withString("url", url)
                    .withBoolean("showTitleMore", true)
                    .navigation();
        }
    }
}
