/*
 * Renders ForumWithTypes entries as forum-name rows. The text and background colors of each row
 * show whether it is the selected one.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.forumlist.ForumWithTypes;
import cc.jallarel.zxwk.cpt.forum.R;

import java.util.List;

/**
 * 主类型
 */

public class PostingTypeMainAdapter extends BaseQuickAdapter<ForumWithTypes, BaseViewHolder> {

    public PostingTypeMainAdapter(@Nullable List<ForumWithTypes> data) {
        super(R.layout.forum_item_thread, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumWithTypes item) {
        bindMainType(helper, item);
    }

    /**
     * 填充主类型数据
     */
    protected void bindMainType(BaseViewHolder helper, ForumWithTypes item) {
        TextView threadTv = helper.getView(R.id.threadTv);
        threadTv.setText(item.getForumName());
        // Selected rows get C2 text on a white background, and unselected rows get C5 text on C10.
        // Both colors are set on every bind, so a recycled row follows its current item.
        threadTv.setTextColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.common_C2 : R.color.common_C5));
        threadTv.setBackgroundColor(ContextCompat.getColor(mContext, item.isSelected() ? R.color.common_white : R.color.common_C10));

    }
}
