/*
 * Binds LabeledCount entries into menu rows, each showing the entry's label and an icon.
 */
package cc.jallarel.zxwk.cpt.mine.adapter.main;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.user.LabeledCount;

import cc.jallarel.zxwk.cpt.mine.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineLocalMenuItemAdapter extends BaseQuickAdapter<LabeledCount, BaseViewHolder> {

    public MineLocalMenuItemAdapter(@Nullable List data) {
        super(R.layout.mine_item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,LabeledCount entry) {

        ((TextView) holder.getView(R.id.mineMenuTv)).setText(entry.getLabel());
        ImageView iconIv=holder.getView(R.id.iconIv);

        // getCount() is passed as a drawable resource id, so entries given to this adapter must
        // carry a drawable resource id in that field.
        iconIv.setImageResource(entry.getCount());

    }

}
