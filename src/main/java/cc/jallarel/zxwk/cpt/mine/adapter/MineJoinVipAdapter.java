/*
 * Binds VIP privilege items into rows showing a description and an icon loaded through Glide;
 * convert only hands off to bindItem.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.vip.VipList;
import cc.jallarel.zxwk.cpt.mine.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineJoinVipAdapter extends BaseQuickAdapter<VipList.VipProduct.VipPrivilege, BaseViewHolder> {
    public MineJoinVipAdapter(@Nullable List<VipList.VipProduct.VipPrivilege> data) {
        super(R.layout.mine_item_joinvip_yearvip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipList.VipProduct.VipPrivilege item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, VipList.VipProduct.VipPrivilege data) {
        TextView joinvipTv = helper.getView(R.id.joinvipTv);
        ImageView iconIv = helper.getView(R.id.iconCiv);
        joinvipTv.setText(data.getDesc());
        // Because the request is tied to the icon view, Glide replaces an earlier load when the
        // holder is rebound, and shows the square placeholder until the image arrives.
        Glide.with((View) helper.getView(R.id.iconCiv))
                .load(data.getIcon())
                .placeholder(R.mipmap.common_default_holder_square)
                .into(iconIv);
    }
}
