/*
 * Binds push settings into rows of a name and a Switch, and registers the switch so the adapter's
 * item-child-click listener receives its taps.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.widget.Switch;

import androidx.annotation.Nullable;

import app.settings.AppSettings;
import cc.jallarel.zxwk.cpt.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SettingPushAdapter extends BaseQuickAdapter<AppSettings.SettingItem, BaseViewHolder> {

    public SettingPushAdapter(@Nullable List<AppSettings.SettingItem> data) {
        super(R.layout.mine_item_push, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppSettings.SettingItem item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, AppSettings.SettingItem data) {
        helper.setText(R.id.pushTv, data.getName());
        Switch s = helper.getView(R.id.pushSth);
        // Both branches set the state explicitly because a recycled holder keeps the checked value
        // of the previous item.
        if (data.getValue()) {
            s.setChecked(true);
        } else {
            s.setChecked(false);
        }
        // Taps reach the child-click listener, so toggling the switch does not by itself change
        // the item's value.
        helper.addOnClickListener(R.id.pushSth);
    }
}
