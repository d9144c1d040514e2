/*
 * Binds a list of VIP products into banner pages that show a poster, a status icon and a label
 * holding either the expiry text or a join-now prompt. A tap on the poster reports the product's
 * list index to the BannerLayout listener given through setItemClickListener. The product list is
 * kept by reference, and a null or empty list gives zero pages.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.VipList;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.weidget.banner.BannerLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * RecyclerView 轮播适配器
 * 普通的轮播
 */
public class JoinVipImageAdapter extends RecyclerView.Adapter<JoinVipImageAdapter.VipImageHolder> {

    private Context context;
    /**
     * May be null; onBindViewHolder and getItemCount both treat null as no items.
     */
    private List<VipList.VipProduct> items;
    /**
     * Stays null until setItemClickListener is called, and clicks made before then are dropped.
     */
    private BannerLayout.OnItemClickListener itemClickListener;

    public JoinVipImageAdapter(Context context, List<VipList.VipProduct> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 商品的点击事件(加入vip)
     * @param listener
     */
    public void setItemClickListener(BannerLayout.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public VipImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with the parent's context and not attached to it, as RecyclerView
        // requires.
        return new VipImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_item_joinvip_image, parent, false));
    }

    @Override
    public void onBindViewHolder(VipImageHolder holder, int position) {
        if (items != null && !items.isEmpty()) { //绑定数据
            // Wraps the position into the list range. With 3 products, position 4 would become 1,
            // while positions 0 to 2 map to themselves, and those are the only positions
            // getItemCount allows.
            final int realPosition = position % items.size();
            String url = items.get(realPosition).getImgUrl();
            // The poster request is tied to the adapter's context, but the status icon request is
            // tied to the icon view itself.
            Glide.with(context).load(url).into(holder.posterView);
            Glide.with(holder.vipStatusView).load(items.get(realPosition).getUserStatusIcon()).into(holder.vipStatusView);
            // Only the strings "1" and "0" restyle the label. Any other status, null included,
            // leaves its text, background and colour as the layout or the holder's previous
            // binding set them.
            if("1".equals(items.get(realPosition).getUserStatus())){//开通状态
                holder.vipDateView.setText(items.get(realPosition).getUserExptime());
                // Clears the join-now background that a recycled holder may still carry from an
                // item that was not active.
                holder.vipDateView.setBackground(null);
                holder.vipDateView.setTextColor(Color.WHITE);
            }else if("0".equals(items.get(realPosition).getUserStatus())){//未开通，显示立即开通
                holder.vipDateView.setText(context.getString(R.string.mine_joinnow));
                holder.vipDateView.setBackgroundResource(R.drawable.mine_vip_nowopen);
                // The text colour is resolved from the application instance instead of the
                // adapter's context.
                holder.vipDateView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(),R.color.mine_vip_nowopen_text));
            }
            // The lambda captures realPosition, so the listener gets the list index, not the raw
            // adapter position. The listener is replaced on every bind.
            holder.posterView.setOnClickListener(view -> onItemClicked(realPosition,view));//点击事件的处理
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so the adapter can be built with a null list.
        return null != items ? items.size() : 0;
    }

    /**
     * ItemView的点击事件
     * @param position
     * @param view
     */
    private void onItemClicked(int position,View view){
        // Only the position is forwarded; the clicked view is not passed on.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class VipImageHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated view, so rebinding costs no further findViewById calls.
         */
        ImageView posterView,vipStatusView;
        TextView vipDateView;

        VipImageHolder(View view) {
            super(view);
            posterView = view.findViewById(R.id.image);
            vipStatusView = view.findViewById(R.id.vipStatusIv);
            vipDateView = view.findViewById(R.id.vipDateTv);
        }
    }

}
