/*
 * Binds forum summaries to tiles with a title, an optional post-count badge and an icon. Two
 * constructor flags control the layout: showBadge turns the count badge on or off, and fixedWidth
 * sets each tile to a quarter of the screen width. Counts above the cap show as "99+", and zero or
 * blank counts hide the badge. Icons load with Glide and fall back to a square placeholder.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.guide.ForumSummary;
import cc.jallarel.zxwk.cpt.forum.R2;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.request.RequestOptions;

public class TopBlockAdapter extends BaseQuickAdapter<ForumSummary, BaseViewHolder> {

    /**
     * Above this count the badge text is replaced by "99+".
     */
    private static final int maxBadgeCount = 99;
    /**
     * When false, the badge is hidden for every item, whatever its post count.
     */
    private boolean showBadge;
    private boolean fixedWidth;

    public TopBlockAdapter(boolean showBadge, boolean fixedWidth) {
        super(R2.layout.forum_item_mainfocus);
        this.showBadge = showBadge;
        this.fixedWidth = fixedWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumSummary item) {
        bindBlock(helper, item);
    }

    protected void bindBlock(BaseViewHolder helper, ForumSummary item) {
        // The width is set again on every bind to a quarter of ScreenUtils.getScreenWidth(). When fixedWidth is false,
        // the layout's own width is kept.
        if (fixedWidth) {
            ViewGroup.LayoutParams layoutParams = helper.getView(R2.id.rootLl).getLayoutParams();
            // On a screen 1080 px wide each tile becomes 1080 / 4 = 270 px.
            layoutParams.width = ScreenUtils.getScreenWidth() / 4;
            helper.getView(R2.id.rootLl).setLayoutParams(layoutParams);
        }
        // 标题
        helper.setText(R2.id.mainfocusTv, item.getForumTitle());
        // 角标
        TextView numTv = helper.getView(R2.id.numTv);
        if (showBadge) {
            // The post count must not be null, or trim throws; a blank count such as "  " hides
            // the badge.
            if (TextUtils.isEmpty(item.getForumPosts().trim())) {
                numTv.setVisibility(View.GONE);
            } else {
                // A count that is not an integer makes Integer.valueOf throw
                // NumberFormatException; for "150" the count is 150, which is over 99 and shows
                // "99+".
                int currentCount = Integer.valueOf(item.getForumPosts().trim());
                if (currentCount > maxBadgeCount) {
                    numTv.setVisibility(View.VISIBLE);
                    numTv.setText("99+");
                } else if (currentCount == 0) {
                    // A count of exactly 0 hides the badge, so zero is never shown.
                    numTv.setVisibility(View.GONE);
                } else {
                    numTv.setVisibility(View.VISIBLE);
                    // Counts from 1 to 99 show the original string, untrimmed; "12" shows "12".
                    numTv.setText(item.getForumPosts());
                }
            }
        } else {
            numTv.setVisibility(View.GONE);
        }
        // 版块头图
        ImageView iconIv = helper.getView(R2.id.iconIv);
        // A non-empty icon URL loads through Glide with the square placeholder for loading and for
        // errors.
        if (!TextUtils.isEmpty(item.getForumIcon())) {
            Glide
                    .with(iconIv)
                    .load(item.getForumIcon())
                    .apply(
                            new RequestOptions()
                                    .placeholder(cc.jallarel.zxwk.cpt.common.R2.drawable.common_default_holder_square)
                                    .error(cc.jallarel.zxwk.cpt.common.R2.drawable.common_default_holder_square)
                                    .fitCenter()
                                    .centerCrop()
                    )
                    .into(iconIv);
        } else {
            // Without an icon URL the square placeholder is set directly, so a recycled tile never
            // keeps an earlier icon.
            iconIv.setImageResource(R2.drawable.common_default_holder_square);
        }
    }
}
