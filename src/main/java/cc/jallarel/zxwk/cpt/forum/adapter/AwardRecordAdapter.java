/*
 * Binds one ranked user per row: BaseQuickAdapter calls convert for each visible position, and
 * convert hands off to bindAwardRecord, which fills the name, the score and a round avatar from a
 * RankResponse.RankUser.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.model.remote.RankResponse;
import cc.jallarel.zxwk.cpt.forum.R;
import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 颁奖
 */

public class AwardRecordAdapter extends BaseQuickAdapter<RankResponse.RankUser, BaseViewHolder> {


    public AwardRecordAdapter(List<RankResponse.RankUser> data) {
        super(R.layout.forum_item_awardrecord, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankResponse.RankUser item) {
        bindAwardRecord(helper,item);
    }

    /**
     * 填充颁奖数据
     */
    protected void bindAwardRecord(BaseViewHolder helper, RankResponse.RankUser item) {
        helper.setText(R.id.awardNameTv, item.getName());
        helper.setText(R.id.awardNumTv, item.getScore());

        //填充头像
        CircleImageView head = helper.getView(R.id.awardHeadCiv);
        // A null or empty avatar URL falls back to the default portrait. Glide.clear runs first to
        // cancel any load still pending from this recycled view's earlier item, so that load
        // cannot later replace the default.
        if (TextUtils.isEmpty(item.getAvatar())) {
            Glide.with(head).clear(head);
            head.setImageResource(R.mipmap.common_default_portrait);
        } else {
            // With a URL, the default portrait shows while the image loads and again if the load
            // fails, and the image is center-cropped into the circle.
            Glide.with(head).load(item.getAvatar()).apply(
                    new RequestOptions()
                            .placeholder(R.mipmap.common_default_portrait)
                            .error(R.mipmap.common_default_portrait)
                            .centerCrop()
            ).into(head);

        }
    }
}
