/*
 * Builds its only view in code: a black ViewPager whose pages come from an ImagePreviewAdapter
 * over the "images" string list.
 */
package cc.jallarel.zxwk.cpt.common.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cc.jallarel.zxwk.cpt.common.adapter.ImagePreviewAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

/** Full-screen preview of a thread's images ("images"), swiping from the tapped one ("position"). */
@Route(path = "/common/previewimage")
public class ImagePreviewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        setContentView(viewPager);
        viewPager.setAdapter(new ImagePreviewAdapter(getIntent().getStringArrayListExtra("images")));
        // The current item is set after the adapter so the pager has pages to move to. Without a
        // "position" extra it opens index 0.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}
