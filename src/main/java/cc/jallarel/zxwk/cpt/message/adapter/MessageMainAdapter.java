/*
 * Binds each tool entry of the message home list into one row: the icon is loaded from its
 * address, the name is shown as the title, and an optional info text is shown together with a
 * reminder marker. Tapping the row routes by the entry's key to the personal, system or activity
 * message screen, and keys outside those three make the tap do nothing.
 */
package cc.jallarel.zxwk.cpt.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import binding.message.R;

import bean.message.ToolItem;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class MessageMainAdapter extends BaseQuickAdapter<ToolItem, BaseViewHolder> {

    public MessageMainAdapter(List<ToolItem> data) {
        super(R.layout.message_adapter_message_main, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ToolItem item) {
        ImageView iconIv = (ImageView) holder.getView(R.id.iconIv);
        Glide.with(iconIv).load(item.getIcon()).into(iconIv);
        TextView titleTv = holder.getView(R.id.titleTv);
        titleTv.setText(item.getName());

        View remindView = holder.getView(R.id.msgRemindView);
        TextView desTv = holder.getView(R.id.desTv);
        // TextUtils.isEmpty treats both null and an empty string as empty. Both branches set
        // visibility explicitly because rows are recycled, so a row reused from an item that had
        // info would otherwise keep its marker and old text visible.
        if(TextUtils.isEmpty(item.getInfo())){
            remindView.setVisibility(View.GONE);
            desTv.setVisibility(View.GONE);
        }else{
            desTv.setText(item.getInfo());
            remindView.setVisibility(View.VISIBLE);
            desTv.setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.itemLl).setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Keep
            @Override
            public void onClick(View view) {
                // Keys are compared with the constant first, so a null key falls through every
                // branch without throwing and the tap has no effect.
                if("pm_prompt".equals(item.getKey())){
                    //个人提醒
                    ARouter.getInstance().build("/message/personal").navigation();
                } else if("pm_announce".equals(item.getKey())){
                    //系统消息
                    ARouter.getInstance().build("/message/system").navigation();
                }else if("pm_activity".equals(item.getKey())){
                    //活动消息
                    ARouter.getInstance().build("/message/activity").navigation();
                }
            }
        });
    }
}
