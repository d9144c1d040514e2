/*
 * Shows three guide images in a ViewPager and slides an indicator view under them as the user
 * swipes, by moving the indicator's left margin in step with the scroll. The indicator's own
 * layout width is read once after layout and used as the distance for one page. A tap on the
 * experience button is handled by GuideExperienceClickListener, and the back key finishes the
 * screen only when pressed twice within two seconds.
 */
package cc.jallarel.zxwk.activity;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.imagepager.ImagePagerAdapter;
import cc.jallarel.zxwk.cpt.common.activity.BaseBindingActivity;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import app.binding2.GuideActivityBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.appbyme.app239109.R;

/**
 * 引导页
 */
@Route(path = "/app/guide")
public class GuideActivity extends BaseBindingActivity<GuideActivityBinding> {
    /**
     * Starts at 0, so the first back press always exceeds the two-second window and shows the hint
     * instead of finishing.
     */
    private long lastBackTime = 0;
    /**
     * Stays 0 until captureWidth runs, so scroll events before that keep the indicator at margin
     * 0.
     */
    private int pageWidth;
    private FrameLayout.LayoutParams guideParams;

    private int[] guideImages = {
            R.mipmap.app_guide_a, R.mipmap.app_guide_b, R.mipmap.app_guide_c
    };

    private void captureWidth() {
        pageWidth = binding.indicatorView.getLayoutParams().width;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_guide;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        // Deferred with post so the width is read once the view is attached and laid out, not
        // during setup.
        binding.indicatorView.post(this::captureWidth);
        ImagePagerAdapter adapter = new ImagePagerAdapter(guideImages);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                guideParams = (FrameLayout.LayoutParams) binding.indicatorView.getLayoutParams();
                // Left margin grows with page plus fraction: with pageWidth 100, position 1 and
                // offset 0.5 the margin is 150.
                guideParams.setMargins((int) (pageWidth * position + pageWidth * positionOffset), 0, 0, 0);
                binding.indicatorView.setLayoutParams(guideParams);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListener() {
        binding.experienceBtn.setOnClickListener(new GuideExperienceClickListener(this));
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: presses at 10000 ms and 11500 ms are 1500 apart, so the second one
            // finishes; a gap of 2500 only shows the hint again.
            if ((System.currentTimeMillis() - lastBackTime) > 2000) {
                ToastUtils.show(R.string.app_logout_hint);
                lastBackTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
