/*
 * Binds a user's medals into a list. Each row shows the medal image loaded by Glide and the medal
 * name, both taken from a UserProfile.UserMedal.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model.remote.UserProfile;
import cc.jallarel.zxwk.cpt.forum.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * cc勋章
 */

public class ForumPersonalCcMedalAdapter extends BaseQuickAdapter<UserProfile.UserMedal, BaseViewHolder> {
    public ForumPersonalCcMedalAdapter(@Nullable List<UserProfile.UserMedal> data) {
        super(R.layout.forum_item_personcc_medal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProfile.UserMedal item) {
        bindMedal(helper,item);
    }

    /**
     * 填充勋章数据
     */
    protected void bindMedal(BaseViewHolder helper, UserProfile.UserMedal medal) {
        ImageView logoIv = helper.getView(R.id.ccmedalIv);
        // A null or empty image URL sets the default medal image directly. Otherwise Glide shows
        // that same default while loading and if the load fails, and center-crops the result.
        if (!TextUtils.isEmpty(medal.getImageUrl())) {
            Glide.with(logoIv).load(medal.getImageUrl()).apply(
                    new RequestOptions()
                            .placeholder(R.mipmap.forum_community_medal_defaut)
                            .error(R.mipmap.forum_community_medal_defaut)
                            .fitCenter()
                            .centerCrop()
            ).into(logoIv);
        } else {
            logoIv.setImageResource(R.mipmap.forum_community_medal_defaut);
        }
        // The name is set whether or not an image URL exists.
        helper.setText(R.id.medalnameTv, medal.getName());
    }
}
