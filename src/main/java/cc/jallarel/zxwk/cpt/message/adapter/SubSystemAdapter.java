/*
 * Binds system notices as rows with a time, a title, a body with some HTML entities and tags
 * replaced, and an unread dot shown only when the read flag is "0". Tapping the view label hands
 * off to handleItemClick, which picks an action from the jump code. Code "-1" does nothing, "0"
 * opens the address as a web page if one is present, and "1" opens a forum post using the jump
 * data's two strings as thread id and address. Any other code shows a not-supported toast, and
 * every path then marks the item read and hides the dot.
 */
package cc.jallarel.zxwk.cpt.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import binding.message.R;

import bean.message.Notice;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description:系统消息
 */
public class SubSystemAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private Date date = new Date();

    public SubSystemAdapter(List<Notice> data) {
        super(R.layout.message_adapter_sub_system, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Notice item) {
        TextView timeTv = (TextView) holder.getView(R.id.timeTv);
        TextView titleTv = (TextView) holder.getView(R.id.titleTv);
        TextView contentsTv = (TextView) holder.getView(R.id.contentsTv);
        date.setTime(item.getDateline() * 1000L);
        timeTv.setText(dateFormat.format(date));
        titleTv.setText(item.getTitle());
        //主要是过滤下html
        contentsTv.setText(replaceHtmlEntities(item.getMessage()));
        View readStatusView = holder.getView(R.id.readStatusView);
        // Only the exact string "0" shows the dot; "1", null and any other value hide it.
        readStatusView.setVisibility("0".equals(item.getIsRead()) ? View.VISIBLE : View.GONE);
        View viewTv = holder.getView(R.id.viewTv);
        viewTv.setOnClickListener(v -> {
            handleItemClick(item, readStatusView, v);
        });
    }

    /**
     * 处理条目点击
     */
    private static void handleItemClick(Notice item, View readStatusView, View v) {
        // Codes are compared with the constant first, so a null jump code reaches the final else
        // and shows the toast.
        if ("-1".equals(item.getAppJump())) {

        } else {
            if("0".equals(item.getAppJump())){
                if (!TextUtils.isEmpty(item.getUrl())) {
                    ARouter.getInstance().build("/h5/webpageactivity")
                            .withString("url", item.getUrl())
                            .withBoolean("showTitleMore",false)
                            .navigation();
                }
            }else if("1".equals(item.getAppJump())){
                // Pid, fid and authorId are passed as empty strings. The jump data must be
                // non-null on this path because its getters are called on it directly.
                ARouter.getInstance().build("/forum/mainpost/detail")
                        .withString("pid", "")
                        .withString("tid", item.getAppJumpData().getString1())
                        .withString("fid", "")
                        .withString("authorId", "")
                        .withInt("type", 2)
                        .withString("url", item.getAppJumpData().getString2())
                        .navigation();
            }else{
                ToastUtils.showShort("暂不支持查看");
            }
        }
        // Setting "1" before the visibility check means the dot is hidden after every click,
        // whichever branch ran, including "-1".
        item.setIsRead("1");
        //0未读 1已读
        readStatusView.setVisibility("0".equals(item.getIsRead()) ? View.VISIBLE : View.GONE);
    }

    /**
     * 过滤html
     */
    private String replaceHtmlEntities(String str) {
        // The message must not be null. "&amp;" is replaced late, so "&amp;nbsp;" ends as a
        // literal "&nbsp;" instead of being removed. Entities and tags not listed pass through
        // unchanged.
        return str.replace("&mdash;", "-")
                .replace("&ldquo;", "\"")
                .replace("&rdquo;", "\"")
                .replace("&nbsp;", "")
                .replace("&rsquo;", "’")
                .replace("&rsaquo;", "")
                .replace("&lsquo;", "‘")
                .replace("&middot;", "·")
                .replace("&quot;", "\"")
                .replace("&amp;", "&")
                .replace("<strong>", "")
                .replace("</strong>", "");
    }


}
