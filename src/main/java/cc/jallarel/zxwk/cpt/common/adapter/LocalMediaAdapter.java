/*
 * Drives a grid of picked media that ends in an add cell. Cells before the end show a thumbnail
 * and a delete button; one extra cell after them shows the add icon until the list holds maxCount
 * entries. A click on any cell goes to the registered listener with its position. The delete
 * button removes that entry from the list and redraws the whole grid. The list is held by
 * reference, so removals also change the caller's list.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class LocalMediaAdapter extends RecyclerView.Adapter {
    private OnItemClickListener listener;
    private int maxCount = 0;
    private List<LocalMedia> mediaList;
    private Context context;

    public LocalMediaAdapter(Context context, int maxCount, List<LocalMedia> mediaList) {
        super();
        this.maxCount = maxCount;
        this.mediaList = mediaList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.common_adapter_gridview_item, parent, false);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        // The cell one past the last entry is the add cell; it exists only while fewer than
        // maxCount items are present, as getItemCount decides.
        if (position == mediaList.size()) {
            viewHolder.imageView.setImageResource(R.mipmap.common_pic_add);
            viewHolder.deleteView.setVisibility(View.GONE);
            if (position == maxCount) {
                viewHolder.imageView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.deleteView.setVisibility(View.VISIBLE);

            if (mediaList != null && mediaList.size() > 0) {
                // Shows the compressed file once compression has run, otherwise the original path.
                Glide.with(context)
                        .load(mediaList.get(position).isCompressed() ? mediaList.get(position).getCompressPath() : mediaList.get(position).getPath())
                        .into(viewHolder.imageView);
            }
        }
        // The add cell reports clicks through this listener too; the receiver tells it apart
        // because its position equals the list size.
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(position, v));
        viewHolder.deleteView.setOnClickListener(v -> removeItem(position, v));
    }

    private void onItemClicked(int position, View v) {
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }

    private void removeItem(int position, View v) {
        // Removing shifts every later entry down by one, and the full refresh rebinds all cells so
        // their captured positions match the list again.
        mediaList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three items give 4 cells, the fourth being the add cell; nine items
        // give exactly 9 cells and no add cell.
        return mediaList.size() == maxCount ? maxCount : mediaList.size() + 1;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView deleteView;

        GridViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_photo);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
