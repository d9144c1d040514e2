/*
 * Binds UserProfile tool items into tiles with a title and an icon, falling back to a square
 * placeholder when the icon fails to load. The item's isLogin flag decides the click path. "1"
 * uses MineToolItemClickAspect, which carries the login check. "0" uses
 * MineToolItemOpenClickAspect, which carries only the single-click check. Any other value gets a
 * listener that does nothing.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.user.UserProfile;

import cc.jallarel.zxwk.cpt.mine.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineToolItemAdapter extends BaseQuickAdapter<UserProfile.ToolItem, BaseViewHolder> {


    public MineToolItemAdapter(@Nullable List data) {
        super(R.layout.mine_item_tools, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,UserProfile.ToolItem entry) {

        ImageView iconIv=holder.getView(R.id.tooliconIv);
        ((TextView) holder.getView(R.id.toolnameTv)).setText(entry.getTitle());
        Glide.with(iconIv).load(entry.getIcon()).error(R.mipmap.common_default_holder_square).into(iconIv);

        // Compared as strings, so a null flag or any value other than "1" and "0" falls through to
        // the empty listener.
        if("1".equals(entry.getIsLogin())){//需登录

            holder.getView(R.id.rootLl).setOnClickListener(new MineToolItemClickAspect(this,entry));
        }else if("0".equals(entry.getIsLogin())){//不需登录
            holder.getView(R.id.rootLl).setOnClickListener(new MineToolItemOpenClickAspect(this,entry));
        }else{//其他值：点击无操作

            // The empty listener still replaces any listener a recycled tile kept from an earlier
            // item. Without it, such a tile could open that item's link.
            holder.getView(R.id.rootLl).setOnClickListener(MineToolItemAdapter::onEmptyClick);
        }

    }

    /**
     * Intentionally empty; it exists only to overwrite earlier listeners.
     */
    private static void onEmptyClick(View v) {
    }

}
