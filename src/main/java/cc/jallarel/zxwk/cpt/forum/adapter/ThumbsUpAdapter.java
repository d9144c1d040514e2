/*
 * Shows the avatars of users who gave a thumbs-up, one per row, loading each with Glide and
 * falling back to the default portrait.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.bean.UserBean;
import cc.jallarel.zxwk.cpt.forum.R2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ThumbsUpAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows.
     */
    public ThumbsUpAdapter(@Nullable List<UserBean> data) {
        super(R2.layout.forum_adapter_thumbsup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        bindThumb(helper, item);
    }

    protected void bindThumb(BaseViewHolder helper, UserBean item) {
        ImageView iconCiv = helper.getView(R2.id.itemThumbsUpCiv);
        // An empty or null avatar URL sets the default portrait directly and starts no load, so a
        // recycled row does not keep an earlier image.
        if (TextUtils.isEmpty(item.getAvatar())) {
            iconCiv.setImageResource(R2.drawable.common_default_portrait);
        } else {
            // A failed load also shows the default portrait; no placeholder is set for the time
            // the load takes.
            Glide
                    .with(iconCiv)
                    .load(item.getAvatar())
                    .error(R2.drawable.common_default_portrait)
                    .into(iconCiv);
        }
    }
}
