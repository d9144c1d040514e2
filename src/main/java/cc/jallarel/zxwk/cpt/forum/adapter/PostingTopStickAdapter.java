/*
 * Lists pinned threads as rows showing the forum name, the thread title and a rank badge styled by
 * row position. Tapping a row routes through ARouter to the thread detail screen. The route
 * carries the thread, post, forum and author identifiers and the thread link.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.forum.R;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostingTopStickAdapter extends BaseQuickAdapter<ThreadBean, BaseViewHolder> {

    /**
     * No list is passed in, so items are given to the adapter after it is created.
     */
    public PostingTopStickAdapter() {
        super(R.layout.forum_item_blockstick);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreadBean item) {
        bindTopStick(helper, item);
    }

    /**
     * 填充置顶数据
     */
    protected void bindTopStick(BaseViewHolder helper, ThreadBean threadBean) {
        TextView typeTv = helper.getView(R.id.typeTv);
        TextView stickTv = helper.getView(R.id.stickTv);
        // Style depends on position: 0 gets badge bg1 and color C1, 1 gets bg2 and C2, and any
        // other position, 2 and beyond included, gets bg3 and C3.
        if (helper.getAdapterPosition() == 0) {
            //第一
            typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_C1));
            stickTv.setBackgroundResource(R.drawable.forum_mainall_sticktop_bg1);
        } else if (helper.getAdapterPosition() == 1) {
            //第二
            stickTv.setBackgroundResource(R.drawable.forum_mainall_sticktop_bg2);
            typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_C2));
        } else {
            //第三
            stickTv.setBackgroundResource(R.drawable.forum_mainall_sticktop_bg3);
            typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_C3));
        }
        //typeTv
        String typeText = mContext.getString(R.string.forum_block_posting_type, threadBean.getForumName());
        // The forum name fills the forum_block_posting_type format string, and the result becomes
        // the type label.
        typeTv.setText(typeText);
        //title
        helper.setText(R.id.titleTv, threadBean.getThreadTitle());
        //item
        helper.getView(R.id.topLayout).setOnClickListener(new View.OnClickListener() {
            // This listener is set again on each bind, so a click uses this row's ThreadBean.
            // @Keep keeps the method through code shrinking.
            @SingleClick
            @Keep
            @Override
            public void onClick(View v) {
                // tid uses getThreadTid and falls back to getThreadId when that is null or empty,
                // so threadTid "" with threadId "88" sends tid "88". type is always 1 here.
                ARouter.getInstance().build("/forum/mainpost/detail")
                        .withString("tid", TextUtils.isEmpty(threadBean.getThreadTid()) ? threadBean.getThreadId() : threadBean.getThreadTid())
                        .withString("pid", threadBean.getThreadPid())
                        .withString("fid", threadBean.getForumFid())
                        .withString("url", threadBean.getThreadLink())
                        .withString("authorId", threadBean.getAuthorId())
                        .withInt("type", 1).navigation();
            }
        });
    }
}
