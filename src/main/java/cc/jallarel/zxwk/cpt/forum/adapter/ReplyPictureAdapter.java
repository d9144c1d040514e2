/*
 * Shows a list of picture URL strings, one per row of the forum_item_replypicture layout. convert
 * hands each row's URL to loadImage. loadImage sets the replyPicIv image: a null or empty URL gets
 * the default holder drawable directly, and any other URL is loaded with Glide, which shows that
 * same drawable while loading and on failure.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cc.jallarel.zxwk.cpt.forum.R;

class ReplyPictureAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    ReplyPictureAdapter(@Nullable List<String> data) {
        super(R.layout.forum_item_replypicture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        loadImage(helper,item);
    }

    /**
     * Being protected, this can be overridden to change how a row's picture is loaded without
     * touching convert. Glide.with(view) ties the request to that view.
     */
    protected void loadImage(BaseViewHolder helper, String url) {
        ImageView simpleDraweeView = helper.getView(R.id.replyPicIv);
        // TextUtils.isEmpty is true for both null and "", so neither reaches Glide.
        if (TextUtils.isEmpty(url)) {
            simpleDraweeView.setImageResource(R.drawable.common_default_holder_wid_match);

        } else {
            RequestBuilder<Drawable> builder=Glide.with(simpleDraweeView)
                    .load(url)
                    .placeholder(R.drawable.common_default_holder_wid_match);
            builder.error(R.drawable.common_default_holder_wid_match).into(simpleDraweeView);
        }
    }
}
