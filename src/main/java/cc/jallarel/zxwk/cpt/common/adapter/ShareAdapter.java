/*
 * Binds share options into BaseQuickAdapter rows. For each row it loads the item's icon resource
 * through Glide with a square placeholder and sets the label text.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.R;
import cc.jallarel.zxwk.cpt.common.bean.ShareItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is untyped, so every data entry must be a ShareItem or this cast throws.
        convertItem(helper, (ShareItem) item);
    }

    public ShareAdapter(@Nullable List data) {
        super(R.layout.common_item_share, data);
    }

    protected void convertItem(BaseViewHolder helper, ShareItem item) {
        ImageView shareIv = helper.getView(R.id.shareIv);
        // The icon is a resource id boxed as Integer, so Glide loads it as a drawable resource
        // rather than a URL.
        Glide.with(shareIv).load(Integer.valueOf(item.getIconRes()))
                .placeholder(R.mipmap.common_default_holder_square).into(shareIv);
        helper.setText(R.id.shareTv, item.getText());
    }
}
