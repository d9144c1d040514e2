/*
 * Binds FollowUser items into the shared follow-row layout for a list of followed users. Each row
 * gets an avatar, the followed user's name, thread and post counts, a follow button styled by the
 * follow flag, and a row tap that opens that user's community page. convert hands off to bindItem,
 * which runs again for each recycled holder, so what it sets replaces the prior item's state.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.mine.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import model.notice.FollowUser;

public class MineFocusAdapter extends BaseQuickAdapter<FollowUser, BaseViewHolder> {
    /**
     * A non-empty value hides every row's follow button; null or empty shows it.
     */
    private String ownerUid;

    public MineFocusAdapter(@Nullable List<FollowUser> data,String uid) {
        super(R.layout.mine_item_focus, data);
        ownerUid = uid;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUser item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FollowUser data) {
        CircleImageView headIv = helper.getView(R.id.focusheadIv);

        Glide.with((View) helper.getView(R.id.focusheadIv))
                .load(data.getAvatar())
                .placeholder(R.mipmap.common_default_holder_square)
                .into(headIv);

        TextView nameTv = helper.getView(R.id.focusnameTv);
        TextView themeTv = helper.getView(R.id.focusthemeTv);
        TextView replyTv = helper.getView(R.id.focusreplayTv);

        nameTv.setText(data.getFollowUsername());
        themeTv.setText("主题：" + data.getThreadCount());
        replyTv.setText("回帖：" + data.getPostCount());

        // Registers the button for the adapter's item-child-click listener; unlike the fans list,
        // no tag is set here.
        helper.addOnClickListener(R.id.focusBtn);
        TextView followBtn = helper.getView(R.id.focusBtn);
        if (!TextUtils.isEmpty(ownerUid)) {
            followBtn.setVisibility(View.GONE);
        } else {
            followBtn.setVisibility(View.VISIBLE);
        }
        // "0" gives the highlighted style with white text, and "1" the plain style with gray text;
        // any other value, null included, keeps the holder's previous styling.
        if ("0".equals(data.getFollow())) {
            helper.setBackgroundRes(R.id.focusBtn, R.drawable.mine_common_radious_15_bg);
            helper.setText(R.id.focusBtn, "关注");
            helper.setTextColor(R.id.focusBtn, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white));
        } else if ("1".equals(data.getFollow())) {
            helper.setBackgroundRes(R.id.focusBtn, R.drawable.mine_common_nor_bg);
            helper.setText(R.id.focusBtn, "已关注");
            helper.setTextColor(R.id.focusBtn, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_follow_gray_bg));
        }

        // A fresh listener per bind replaces the recycled one, so a tap always refers to the item
        // currently shown.
        helper.getView(R.id.focusLayout).setOnClickListener(new FocusCommunityClickListener(this, data));
    }
}
