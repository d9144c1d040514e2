/*
 * Renders ForumItem.ThreadType entries as text rows in the shared report-type layout and colors
 * each row by whether its type is checked.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.forumlist.ForumItem;
import cc.jallarel.zxwk.cpt.forum.R;

import java.util.List;

/**
 * 发帖类型
 */

public class PostTypeAdapter extends BaseQuickAdapter<ForumItem.ThreadType, BaseViewHolder> {
    public PostTypeAdapter(List<ForumItem.ThreadType> data) {
        super(R.layout.forum_item_reporttype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumItem.ThreadType item) {
        bindPostType(helper,item);
    }

    /**
     * 填充类型数据
     */
    protected void bindPostType(BaseViewHolder helper, ForumItem.ThreadType item) {
        TextView typeTv = helper.getView(R.id.typeTv);
        typeTv.setText(item.getTitle());
        // Checked types get C1 and the others C7. The color is set on every bind, so recycled rows
        // match their current item.
        typeTv.setTextColor(ContextCompat.getColor(mContext, item.isChecked() ? R.color.common_C1 : R.color.common_C7));
    }
}
