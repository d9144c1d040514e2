/*
 * Shows picked LocalMedia pictures as thumbnails loaded from their compressed file paths. Taps on
 * a thumbnail and on its delete icon are sent to the adapter's child-click listener.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import cc.jallarel.zxwk.cpt.forum.R;

import java.util.List;

/**
 * 论坛帖子图片
 */

public class PostPictureAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public PostPictureAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.forum_item_reply_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
        bindPicture(helper,item);
    }

    /**
     * 填充图片
     */
    protected void bindPicture(BaseViewHolder helper, LocalMedia item) {
        ImageView picture = helper.getView(R.id.replyitemIv);
        // Only the compressed path is read; when it is null or empty, the square placeholder is
        // shown and no load starts.
        if (TextUtils.isEmpty(item.getCompressPath())) {
            picture.setImageResource(R.mipmap.common_default_holder_square);
        } else {
            Glide.with(picture).load(item.getCompressPath())
                    .error(R.mipmap.common_default_holder_square)
                    .into(picture);
        }
        // Both the image and the delete icon are child-click targets, so the listener tells them
        // apart by view id.
        helper.addOnClickListener(R.id.replyitemIv).addOnClickListener(R.id.replydeleteIv);
    }
}
