/*
 * Binds MineServiceItem entries into text cells, each showing the entry's title string with its
 * icon drawn above the text.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.user.MineServiceItem;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineServiceItemAdapter extends BaseQuickAdapter<MineServiceItem, BaseViewHolder> {

    public MineServiceItemAdapter(List data) {
        super(R.layout.mine_adapter_mine_service_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineServiceItem entry) {
        TextView textView = holder.getView(R.id.textView);
        // Title and icon are both resource ids, resolved at bind time.
        textView.setText(mContext.getString(entry.getTitleRes()));
        Drawable topDrawable = ContextCompat.getDrawable(BaseApplication.getInstance(), entry.getIconRes());
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are first
        // set to the drawable's minimum size. Unset bounds would leave the icon invisible.
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        // Slot order is left, top, right, bottom, so the icon sits above the text.
        textView.setCompoundDrawables(null, topDrawable, null, null);
    }

}
