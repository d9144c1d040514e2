/*
 * Shows a swipeable row of full-size images from a list of URLs. Each page inflates a layout
 * holding a PhotoView, starts a Glide load for that page's URL with a square placeholder, and
 * returns the inflated view itself as the page key. destroyItem removes pages by that same view,
 * so an identity check is enough to match a view to its key.
 */
package cc.jallarel.zxwk.cpt.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cc.jallarel.zxwk.cpt.common.R;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * 列表预览，滑动切换图片
 */
public class ImagePreviewAdapter extends PagerAdapter {
    private List<String> imageUrls;

    public ImagePreviewAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }


    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing on
        // size().
        if (imageUrls != null) {
            return imageUrls.size();
        }
        return 0;
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.common_adapter_image_preview, container, false);
        PhotoView photoView = view.findViewById(R.id.preview_image);
        Glide.with(photoView).load(imageUrls.get(position))
                .placeholder(R.mipmap.common_default_holder_square)
                .into(photoView);
        // The view is added to the container before it is returned, because the pager expects
        // instantiateItem to have attached the page itself.
        container.addView(view, 0);
        return view;
    }
}
