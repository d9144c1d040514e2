/*
 * Binds user search results into rows with avatar, name, signature and a follow button styled by
 * follow state. The row's follow area stores its item as a tag and is registered for child clicks,
 * so code handling the adapter's child clicks can tell which user was tapped.
 */
package cc.jallarel.zxwk.cpt.search.adapter.searchresult;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bean.UserListResponse;

import cc.jallarel.zxwk.cpt.search.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.request.RequestOptions;

/**
 * 搜索结果用户adapter
 */

public class SearchResultUsersAdapter extends BaseQuickAdapter<UserListResponse.UserItem, BaseViewHolder> {
    public SearchResultUsersAdapter() {
        super(R.layout.search_adapter_search_result_users);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListResponse.UserItem item) {
        /**
         * 初始化加载item
         */
        ImageView iconIv = helper.getView(R.id.iconIv);
        // A non-empty avatar is circle-cropped, with the same default image used as placeholder
        // and on error.
        if (!TextUtils.isEmpty(item.getUserAvatar())) {
            Glide.with(iconIv).load(item.getUserAvatar())
                    .apply((new RequestOptions()
                            .placeholder(cc.jallarel.zxwk.cpt.common.R.mipmap.common_default_holder_wid_match)
                            .error(cc.jallarel.zxwk.cpt.common.R.mipmap.common_default_holder_wid_match)).circleCrop())
                    .into(iconIv);
        }else{
            // Clearing first cancels any pending load from the view's previous item, which could
            // otherwise overwrite the default portrait when it finishes.
            Glide.with(iconIv).clear(iconIv);
            iconIv.setImageResource(R.mipmap.common_default_portrait);
        }
        // Hidden on each bind so a recycled row does not keep a progress indicator shown for
        // another user.
        helper.setVisible(R.id.progressBar,false);
        ((TextView) helper.getView(R.id.nameTv)).setText(item.getUserName());
        ((TextView) helper.getView(R.id.desTv)).setText(item.getUserSign());
        TextView followBtn = helper.getView(R.id.followBtn);
        View followRl = helper.getView(R.id.followRl);
        // Lets a child-click handler read the UserItem straight from the clicked view.
        followRl.setTag(item);
        // Only the string "1" counts as followed; any other value, null included, shows the
        // unfollowed style.
        if ("1".equals(item.getUserIsFollow())) {
            followRl.setBackgroundResource(R.drawable.search_focus_focused_bg);
            followBtn.setText("已关注");
            followBtn.setTextColor(mContext.getResources().getColor(R.color.common_colorAccent));
        } else {
            followRl.setBackgroundResource(R.drawable.search_focus_unfocused_bg);
            followBtn.setText("关注");
            followBtn.setTextColor(Color.WHITE);
        }
        // Sends clicks on the follow area to the adapter's item-child-click listener rather than
        // to an item click.
        helper.addOnClickListener(R.id.followRl);

    }

}
