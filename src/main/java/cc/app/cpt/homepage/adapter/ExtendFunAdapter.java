/*
 * Binds each MenuBean to a row that shows its icon and title. A non-empty icon string is loaded
 * from its URL by Glide, and an empty one shows the square placeholder drawable directly. Each
 * bind attaches a new ExtendFunRowClickListener that holds that item, so tapping the row opens
 * that item's link page.
 */
package cc.app.cpt.homepage.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cc.jallarel.zxwk.component.homepage.R2;
import cc.jallarel.zxwk.cpt.homepage.bean.MenuBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExtendFunAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, MenuBean item) {
        holder.getView(R2.id.extendFunLl).setOnClickListener(new ExtendFunRowClickListener(this, item));
        ImageView imageView = holder.getView(R2.id.imageView);
        TextView titleView = holder.getView(R2.id.titleTv);
        // Glide uses the same square drawable while loading and on failure, so an empty, loading
        // or broken icon all look the same.
        if (!TextUtils.isEmpty(item.getIcon()))
            Glide.with(imageView)
                    .load(item.getIcon())
                    .placeholder(R2.drawable.common_default_holder_square)
                    .error(R2.drawable.common_default_holder_square)
                    .into(imageView);
        else imageView.setImageResource(R2.drawable.common_default_holder_square);
        titleView.setText(item.getTitle());
    }

    public ExtendFunAdapter() {
        super(R2.layout.homepage_adapter_homepage_extend_fun);
    }
}
