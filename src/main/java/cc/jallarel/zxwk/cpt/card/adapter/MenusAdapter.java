/*
 * Binds each MenuBean to a card_adapter_menu row: the title goes into titleTv, and Glide loads the
 * icon URL into iconIv, showing the square holder image while it loads and if it fails. A null or
 * empty URL skips Glide and shows the holder at once.
 */
package cc.jallarel.zxwk.cpt.card.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import app.bean.MenuBean;
import cc.jallarel.zxwk.cpt.card.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Menu grid of the card tab: icon and title; taps are handled by the fragment's item listener.
 */
public class MenusAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    /**
     * No list is passed, so the adapter starts with no items and shows menus only once data is set
     * on it.
     */
    public MenusAdapter() {
        super(R.layout.card_adapter_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuBean item) {
        ImageView iconIv = holder.getView(R.id.iconIv);
        // TextUtils.isEmpty is true for both null and "", so neither value starts an image
        // request.
        if (TextUtils.isEmpty(item.getIcon())) {
            iconIv.setImageResource(R.drawable.common_default_holder_square);
        } else {
            Glide.with(iconIv)
                    .load(item.getIcon())
                    .placeholder(R.drawable.common_default_holder_square)
                    .error(R.drawable.common_default_holder_square)
                    .into(iconIv);
        }
        holder.setText(R.id.titleTv, item.getTitle());
    }
}
