/*
 * Feeds a sectioned list of forums: BaseSectionQuickAdapter sends header items to convertHead for
 * a title row and content items to convert for a forum card. Each card shows the icon, name,
 * follower and post counts, an optional description and a follow toggle. Taps on the follow area
 * go to the adapter's child-click listener, with the ForumInfo in the view tag. Taps on the card
 * open the forum's post list by route.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import forum.ForumInfo;
import app.forum.ForumSection;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.forum.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.alibaba.android.arouter.launcher.ARouter;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BlockAdapter extends BaseSectionQuickAdapter<ForumSection, BaseViewHolder> {

    /**
     * A getIsFavorite value equal to this marks the forum as followed; any other value, null
     * included, counts as not followed.
     */
    private final String followFlag = "1";

    public BlockAdapter(List<ForumSection> data) {
        super(R.layout.forum_adapter_follow_block_content, R.layout.forum_adapter_follow_block_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ForumSection item) {
        bindHeader(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumSection item) {
        bindBlock(helper, item);
    }

    /**
     * 绑定头布局
     */
    protected void bindHeader(BaseViewHolder helper, ForumSection item) {
        //title
        helper.setText(R.id.itemmainblockTv, item.header);
    }

    /**
     * 填充板块数据
     */
    protected void bindBlock(BaseViewHolder helper, ForumSection item) {
        ForumInfo forumInfo = item.t;
        //logo
        CircleImageView logo = helper.getView(R.id.logoIv);
        if (!TextUtils.isEmpty(forumInfo.getForumIcon())) {
            Glide.with(logo).load(forumInfo.getForumIcon()).apply(
                    new RequestOptions()
                            .placeholder(R.mipmap.common_default_holder_square)
                            .error(R.mipmap.common_default_holder_square)
                            .fitCenter()
                            .centerCrop())
                    .into(logo);
        } else {
            logo.setImageResource(R.mipmap.common_default_holder_square);
        }
        //title
        helper.setText(R.id.titleTv, forumInfo.getForumName());
        //posting
        String postingText = mContext.getString(R.string.forum_follow_and_posting_num, forumInfo.getFavTimes(), forumInfo.getPostCount());
        // The format string gets the follow count first and the post count second; favTimes 12 and
        // postCount 340 fill its first and second placeholders.
        helper.setText(R.id.followNumTv, postingText);
        //desc
        TextView descTv = helper.getView(R.id.desTv);
        descTv.setText(forumInfo.getDescription());
        // A null or empty description hides the view with GONE, so the card closes up instead of
        // leaving a blank gap.
        descTv.setVisibility(TextUtils.isEmpty(forumInfo.getDescription()) ? View.GONE : View.VISIBLE);
        //follow
        TextView followTv = helper.getView(R.id.followBtn);
        View followRl = helper.getView(R.id.followRl);
        // The tag lets the handler of the child click registered below read the ForumInfo straight
        // from the clicked view.
        followRl.setTag(forumInfo);
        // Both branches set the background, label and color on every bind, so a recycled card
        // shows the current forum's follow state; isFavorite "1" gives the unfollow label on the
        // focused background.
        if (followFlag.equals(forumInfo.getIsFavorite())) {
            followRl.setBackgroundResource(R.drawable.forum_focus_focused_bg);
            followTv.setText("取消关注");
            followTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_follow_gray_bg));
        } else {
            followRl.setBackgroundResource(R.drawable.forum_focus_unfocused_bg);
            followTv.setText("+关注");
            followTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_white));
        }
        // Clicks on followRl are not handled here; they go to the adapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.followRl);
        //item
        helper.getView(R.id.blockLayout).setOnClickListener(new View.OnClickListener() {

            // A new listener replaces the previous one on each bind, so it uses this bind's item.
            // @Keep keeps the method through code shrinking.
            @SingleClick
            @Keep
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/forum/mainpost")
                        .withString("fid", item.t.getForumId())
                        .navigation();
            }
        });
    }
}
