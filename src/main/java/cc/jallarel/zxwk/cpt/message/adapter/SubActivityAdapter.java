/*
 * Renders activity push messages as rows with a picture or placeholder, a title, a red or gray
 * read marker, a formatted send time and the message body parsed as HTML. Tapping a row opens the
 * message address through the web page route with the title-bar extra set to false. It then marks
 * the item read in memory and turns its marker gray at once, without rebinding the row.
 */
package cc.jallarel.zxwk.cpt.message.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import binding.message.R;

import bean.message.PushMessage;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description:消息列表适配器
 */
public class SubActivityAdapter extends BaseQuickAdapter<PushMessage, BaseViewHolder> {

    /**
     * One formatter and one Date serve every bind; convert only resets the Date's time before
     * formatting, so no date objects are created per row.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private Date date = new Date();

    public SubActivityAdapter(List<PushMessage> data) {
        super(R.layout.message_adapter_sub_activity, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PushMessage item) {
        TextView timeTv = (TextView) holder.getView(R.id.timeTv);
        ImageView imageIv = (ImageView) holder.getView(R.id.imageIv);
        TextView titleTv = (TextView) holder.getView(R.id.titleTv);
        TextView desTv = (TextView) holder.getView(R.id.desTv);
        // A null or empty picture address shows the placeholder directly, and a failed load falls
        // back to the same placeholder through error().
        if (TextUtils.isEmpty(item.getPic())) {
            imageIv.setImageResource(R.mipmap.common_default_holder_wid_match);
        } else {
            Glide.with(imageIv).load(item.getPic()).error(R.mipmap.common_default_holder_wid_match).into(imageIv);
        }
        titleTv.setText(item.getTitle());
        // Any read value other than "1", including null, gives the red unread background.
        View isReadView = holder.getView(R.id.isReadView);
        //0未读 1已读
        isReadView.setBackgroundResource("1".equals(item.getIsRead()) ? R.drawable.common_msg_num_bg_gray : R.drawable.common_msg_num_bg_red);
        // Dateline is in seconds; the long literal makes the product a long, so 90 seconds becomes
        // 90000 milliseconds without int overflow on large values.
        date.setTime(item.getDateline() * 1000L);
        timeTv.setText(dateFormat.format(date));
        desTv.setText(Html.fromHtml(item.getMessage()));
        holder.getView(R.id.itemLl).setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Keep
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/h5/webpageactivity")
                        .withString("url", item.getUrl())
                        .withBoolean("showTitleMore", false)
                        .navigation();
                // The read flag changes only on this item object, and the marker is updated
                // directly on the captured view.
                item.setIsRead("1");
                isReadView.setBackgroundResource(R.drawable.common_msg_num_bg_gray);
            }
        });
    }
}
