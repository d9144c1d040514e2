/*
 * Shows one ImageView per drawable resource id in a ViewPager. instantiateItem builds the view for
 * a position and adds it to the container, and destroyItem removes it again. The page key is the
 * view itself, so isViewFromObject can match pages by identity.
 */
package app.imagepager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class ImagePagerAdapter extends PagerAdapter {

    private int[] imageResIds;

    public ImagePagerAdapter(int[] imageResIds) {
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView iv = new ImageView(container.getContext());
        // ViewPager passes positions from 0 to getCount() - 1, so the index stays inside the
        // array.
        iv.setImageResource(imageResIds[position]);
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the same ImageView it added.
        return view == object;
    }
}
