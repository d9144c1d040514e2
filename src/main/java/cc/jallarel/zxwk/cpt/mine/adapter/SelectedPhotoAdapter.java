/*
 * Shows picked photos in a grid, followed by one add tile while fewer than maxCount photos are
 * picked. A tap on a tile goes through SignInClickAspect to the OnPhotoClickListener with that
 * tile's adapter position. A tap on a tile's delete icon goes through ViewClickAspect, which
 * removes that entry from mediaList and refreshes the whole grid. Both listener classes read
 * mediaList and itemClickListener directly, from inside this package.
 */
package cc.jallarel.zxwk.cpt.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.mine.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 已选图片适配器，未选满时末尾为添加按钮
 */
public class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.PhotoViewHolder> {

    private Context context;
    /**
     * Upper limit on the number of tiles: once mediaList holds this many photos, the add tile is
     * no longer counted.
     */
    private int maxCount;
    /**
     * Kept by reference, so a removal made by ViewClickAspect also changes the caller's list.
     */
    List<LocalMedia> mediaList;
    OnPhotoClickListener itemClickListener;

    public SelectedPhotoAdapter(Context context, int maxCount, List<LocalMedia> mediaList) {
        this.maxCount = maxCount;
        this.mediaList = mediaList;
        this.context = context;
    }

    /**
     * ItemView的点击事件
     */
    public void setItemClickListener(OnPhotoClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_adapter_gridview_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // A position equal to the photo count is the add tile. With 3 photos and maxCount 9 the
        // grid has 4 items, and position 3 shows the add icon with its delete icon hidden.
        if (position == mediaList.size()) {
            holder.photoView.setImageResource(R.mipmap.mine_pic_add);
            holder.deleteView.setVisibility(View.GONE);
            if (position == maxCount) {
                holder.photoView.setVisibility(View.GONE);
            }
        } else {
            // Photo tiles show the delete icon again, because a recycled add tile had hidden it.
            holder.deleteView.setVisibility(View.VISIBLE);
            if (null != mediaList && mediaList.size() > 0) {
                // Compressed media are loaded from their compressed path, and all other media from
                // their original path.
                Glide.with(context).load(mediaList.get(position).isCompressed() ?
                        mediaList.get(position).getCompressPath() :
                        mediaList.get(position).getPath()).into(holder.photoView);
            }
        }
        /**
         * 事件的处理
         */

        holder.itemView.setOnClickListener(new SignInClickAspect(this,position));
        // Fresh listeners are created on each bind so that each captures the position being bound.
        // The item listener also fires on the add tile, where the position equals
        // mediaList.size(), which lets the receiver tell the two apart.
        holder.deleteView.setOnClickListener(new ViewClickAspect(this,position));
    }

    @Override
    public int getItemCount() {
        // A full selection drops the add tile. With maxCount 9, nine photos give 9 items, and
        // eight photos also give 9 items, the last being the add tile.
        if (mediaList.size() == maxCount) {
            return maxCount;
        } else {
            return mediaList.size() + 1;
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView photoView;
        ImageView deleteView;

        PhotoViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.iv_photo);
            deleteView = view.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Receives the clicked view and its adapter position. A position equal to the current photo
     * count means the add tile was tapped.
     */
    public interface OnPhotoClickListener {
        void onItemClick(View view, int position);
    }
}
