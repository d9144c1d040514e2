/*
 * Binds UserProfile menu items into rows with a title and an icon loaded from the item's icon
 * address. Each row gets a MineMenuItemClickAspect that holds the bound item and handles taps on
 * the whole row.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.user.UserProfile;

import cc.jallarel.zxwk.cpt.mine.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineMenuItemAdapter extends BaseQuickAdapter<UserProfile.MenuItem, BaseViewHolder> {


    public MineMenuItemAdapter(@Nullable List data) {
        super(R.layout.mine_item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,UserProfile.MenuItem entry) {

        ((TextView) holder.getView(R.id.mineMenuTv)).setText(entry.getTitle());
        ImageView iconIv=holder.getView(R.id.iconIv);

        // TextUtils.isEmpty treats null and an empty string alike, and both go straight to the
        // square placeholder. A non-empty address that fails to load falls back to the same image.
        if(!TextUtils.isEmpty(entry.getIcon())){
            Glide.with(iconIv).asDrawable()
                    .load(entry.getIcon())
                    .error(R.mipmap.common_default_holder_square)
                    .into(iconIv);
        }else{
            iconIv.setImageResource(R.mipmap.common_default_holder_square);
        }
        // A new listener is set on every bind, so a recycled row never keeps the previous item.
        holder.getView(R.id.menuLayout).setOnClickListener(new MineMenuItemClickAspect(this,entry));
    }

}
