/*
 * Renders ForumWithTypes.ThreadTypeEntry entries as text rows in the thread-type layout, showing
 * each entry's title and coloring it by its checked flag.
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
 * 子类型
 */

public class PostingTypeSubAdapter extends BaseQuickAdapter<ForumWithTypes.ThreadTypeEntry, BaseViewHolder> {
    public PostingTypeSubAdapter(@Nullable List<ForumWithTypes.ThreadTypeEntry> data) {
        super(R.layout.forum_item_threadtype, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForumWithTypes.ThreadTypeEntry item) {
        bindSubType(helper,item);
    }

    /**
     * 填充子类型数据
     */
    protected void bindSubType(BaseViewHolder helper, ForumWithTypes.ThreadTypeEntry item) {
        TextView typeTv = helper.getView(R.id.threadtypeTv);
        typeTv.setText(item.getTitle());
        // Checked entries use C1 and the others C7. The color changes only when the row is bound
        // again.
        typeTv.setTextColor(ContextCompat.getColor(mContext, item.isChecked() ? R.color.common_C1 : R.color.common_C7));
    }
}
