/*
 * Binds personal reply notices as rows with the send time, a content line whose leading reply-user
 * prefix is colored, and an original-post label. Only the label is clickable. It opens the forum
 * post detail route with the post, thread and forum ids, the author id, type 2 and the address
 * from the item.
 */
package cc.jallarel.zxwk.cpt.message.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import binding.message.R;

import bean.message.MessageInfo;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description:回复
 */
public class SubPersonalAdapter extends BaseQuickAdapter<MessageInfo, BaseViewHolder> {

    /**
     * Reused for every row; convert resets the shared Date's time before each format instead of
     * creating new objects.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private Date date = new Date();

    public SubPersonalAdapter(List<MessageInfo> data) {
        super(R.layout.message_adapter_sub_personal, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageInfo item) {
        TextView timeTv = (TextView) holder.getView(R.id.timeTv);
        // Seconds times 1000L gives milliseconds as a long.
        date.setTime(item.getDateline() * 1000L);
        timeTv.setText(dateFormat.format(date));
        String replyUser = mContext.getString(R.string.message_reply, item.getFromReply());
        // The prefix length is taken before the message is appended, so the color span covers
        // exactly the formatted reply-user text: a 6-character prefix gets span 0..6, and the
        // message starting at index 6 keeps the default color.
        int length = replyUser.length();
        String des = replyUser + item.getMessage();
        SpannableString spannableString = new SpannableString(des);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either edge
        // of the span.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.message_replay)),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView contentsTv = (TextView) holder.getView(R.id.contentsTv);
        contentsTv.setText(spannableString);

        holder.setText(R.id.sourceTv, mContext.getString(R.string.message_original_post, item.getSubject()));
        holder.getView(R.id.sourceTv).setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Keep
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/forum/mainpost/detail")
                        .withString("pid", item.getFromId())
                        .withString("tid", item.getTid())
                        .withString("fid", item.getFid())
                        .withString("authorId", item.getAuthorId())
                        .withInt("type", 2)
                        .withString("url", item.getUrl())
                        .navigation();
            }
        });
    }
}
