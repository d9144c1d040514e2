/*
 * Feeds one page of an emoji grid from a shared list of smileys. The page index and page size map
 * each grid position to an index in the full list. The grid adds one cell after the page's emojis,
 * which shows a delete icon. getView reuses inflated cells through a tag holder. It loads each
 * emoji image from its URL with Glide.
 */
package cc.jallarel.zxwk.cpt.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cc.jallarel.zxwk.cpt.common.bean.SmileyList;
import cc.jallarel.zxwk.cpt.forum.R2;

import com.bumptech.glide.Glide;

import java.util.List;

public class EmojiGridAdapter extends BaseAdapter {

    private Context context;
    private List<SmileyList.Smiley> emojis;
    private int page;
    private int pageSize;

    public EmojiGridAdapter(Context context, List<SmileyList.Smiley> emojis, int page, int pageSize) {
        this.context = context;
        this.emojis = emojis;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // A full page shows pageSize emojis plus the delete cell, and the last page shows only
        // what remains plus that cell; with 50 emojis and pageSize 20, page 0 gives 50 > 20, so 21
        // cells, and page 2 gives 50 > 60 false, so 50 - 40 + 1 = 11 cells.
        return emojis.size() > (page + 1) * pageSize ? pageSize + 1 : (emojis.size() - page * pageSize) + 1;
    }

    @Override
    public Object getItem(int position) {
        // The position is offset by the page start, so position 3 on page 2 with pageSize 20 reads
        // list index 43.
        return emojis.get(position + page * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + page * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiViewHolder holder;
        // A new cell is inflated and its holder stored as the tag only when there is no recycled
        // view; a recycled view brings its holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R2.layout.forum_item_emoji, parent, false);
            holder = new EmojiViewHolder();
            holder.emojiView = convertView.findViewById(R2.id.emojiIv);
            convertView.setTag(holder);
        } else {
            holder = (EmojiViewHolder) convertView.getTag();
        }
        // The last cell is always the delete cell, so it never reads the emoji list and gets the
        // delete drawable instead.
        if (position == getCount() - 1) {
            holder.emojiView.setImageResource(R2.drawable.forum_emoji_delete);
        } else {
            Glide
                    .with(context)
                    .load(emojis
                            .get(page * pageSize + position)
                            .getUrl()
                    )
                    .into(holder.emojiView);
        }
        return convertView;
    }

    private final static class EmojiViewHolder {
        ImageView emojiView;
    }
}
