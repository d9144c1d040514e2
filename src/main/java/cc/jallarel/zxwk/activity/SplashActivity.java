/*
 * initRequest asks the view model for the splash list, and on first launch also for the agreement
 * text, and initData turns each result into an image load or a dialog. scheduleSplashEnd waits one
 * second and then plays a scale animation on the ad image. The animation's start begins a
 * five-second countdown. The animation end, the countdown finish, a skip tap, a root tap and a
 * linked ad tap all converge on enterNextPage, whose navigated flag lets only the first of them
 * navigate. onLoadError stands in for a failed splash request, using the image cached on disk by
 * an earlier run.
 */
package cc.jallarel.zxwk.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.bean.SplashBannerBean;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.FileUtils;
import cc.jallarel.zxwk.cpt.common.utils.LinkRouter;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.dialog.PrivacyAgreementDialog;

import com.appbyme.app239109.R;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import app.binding2.SplashActivityBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import com.bumptech.glide.request.RequestListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.Target;
import viewmodel.SplashHandler;

import java.io.File;
import java.util.List;

/**
 * Splash screen that shows the first server splash image, or the bundled start-up image, then
 * routes to the guide on first launch and to the main page after that. On first launch the timed
 * exit starts only from onAgree, once the privacy dialog is answered.
 */
public class SplashActivity extends BaseMvvmActivity<SplashHandler, SplashActivityBinding> implements PrivacyAgreementDialog.AgreementListener {

    /**
     * Both values come from the first banner only. A non-empty splashLink is what makes a tap on
     * the ad image do anything.
     */
    private String splashImageUrl;
    private String splashLink;
    /**
     * Starting at 0 makes the first back press always show the hint, because the current time
     * minus 0 is far above 2000.
     */
    private long lastBackPressTime = 0;

    private Animation splashAnimation;
    /**
     * Both the save in showSplashImage and splashImagePath below derive from this folder, so the
     * written file and the checked file match.
     */
    private String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";

    // Cached copy of the last downloaded splash image
    private String splashImagePath = downloadDir + "/splash_zxwk.png";

    /**
     * Left package-visible so the click listener classes can cancel it. It stays null until the
     * animation starts, so every user checks for null first.
     */
    SkipTimer skipTimer;

    // Guards against navigating away more than once
    private boolean navigated = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        statusBarDarkFont = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending countdown from calling enterNextPage after the activity is
        // gone.
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    protected Class<SplashHandler> getViewModelClass() {
        return SplashHandler.class;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_splash;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        viewModel.splashList.observe(this, list -> showSplashImage(list));
        viewModel.agreement.observe(this, s -> showAgreementDialog(s));
    }

    private void showSplashImage(List<SplashBannerBean> data) {
        // Only index 0 is used. For example, a list of three banners shows the first banner's
        // image and link and ignores the other two.
        if (data != null && !data.isEmpty()) {
            splashImageUrl = data.get(0).getImage();
            splashLink = data.get(0).getLink();
            // Memory and disk caches are both skipped, so each launch fetches the current server
            // image. A failed load falls back to the bundled start-up image.
            Glide.with(binding.adImage).load(splashImageUrl).listener((RequestListener<Drawable>) new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return saveSplashImage((Drawable) resource, model, target, dataSource, isFirstResource);
                }

                public boolean saveSplashImage(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // On first launch nothing is written, so the on-disk copy only ever comes from
                    // later launches.
                    if (!AppPreferences.isFirstTime()) {
                        FileUtils.saveFile(downloadDir, "splash_zxwk.png", ImageUtils.drawable2Bytes(resource, Bitmap.CompressFormat.PNG, 100));
                    }
                    // Returning false lets Glide go on and set the drawable into adImage after the
                    // copy is saved.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    // Returning false lets Glide show the error drawable set on the request.
                    return false;
                }
            }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.app_start_up_image).into(binding.adImage);
        } else {
            // An empty or null list means the server has no splash, so a stale cached image is
            // removed and onLoadError will not show it later.
            File splashFile = new File(splashImagePath);
            if (splashFile.exists()) {
                splashFile.delete();
            }
            Glide.with(binding.adImage).load(R.mipmap.app_start_up_image).error(R.mipmap.app_start_up_image).placeholder(R.mipmap.app_start_up_image).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.adImage);
        }
        // On first launch this is skipped, and onAgree schedules the end instead.
        if (!AppPreferences.isFirstTime()) {
            scheduleSplashEnd();
        }
    }

    private void showAgreementDialog(String agreement) {
        // The activity implements AgreementListener, and the answer comes back through onAgree or
        // onDisagree.
        PrivacyAgreementDialog.newInstance(agreement).show(getSupportFragmentManager(), "agreement");
    }

    @Override
    protected void initRequest() {
        // The splash request is always made, but the agreement request only on first launch, so
        // the dialog never appears on later launches.
        viewModel.requestSplash();
        if (AppPreferences.isFirstTime()) {
            viewModel.requestAgreement();
        }
    }

    @Override
    protected void initListener() {
        // The countdown text and the root go through single-click-wrapped listeners. A tap on the
        // ad image goes to onSkipClicked.
        binding.countdownText.setOnClickListener(new SplashSkipClickListener(this));
        binding.splashRoot.setOnClickListener(new SplashRootClickListener(this));
        binding.adImage.setOnClickListener(v -> onSkipClicked(v));
    }

    private void onSkipClicked(View v){
        // Without a link, a tap on the ad image is ignored. With a link, the timer is cancelled,
        // the next page is entered first and the link is routed after it.
        if (!TextUtils.isEmpty(splashLink)) {
            if (skipTimer != null) {
                skipTimer.cancel();
            }
            enterNextPage();
            LinkRouter.routeLink(splashLink);
        }
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent data) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent data) {

    }

    @Override
    public void onDisagree() {
        // Declining closes the splash without navigating anywhere.
        finish();
    }

    @Override
    public void onAgree() {
        scheduleSplashEnd();
    }

    private void scheduleSplashEnd() {
        // Posting through a view runs startImageAnimation on the main thread one second (1000 ms)
        // later.
        binding.logoImage.postDelayed(() -> startImageAnimation(), 1000);
    }

    private void startImageAnimation() {
        binding.adImage.setVisibility(View.VISIBLE);
        splashAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.app_startup_image_scale);
        splashAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The root, with its countdown, becomes visible only once the animation begins.
                binding.splashRoot.setVisibility(View.VISIBLE);
                // Counts 5000 ms in steps of 1000 ms. Whichever fires first, this timer's finish
                // or the animation end, enters the next page, and the other is ignored.
                skipTimer = new SkipTimer(5000, 1000);
                skipTimer.start();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                enterNextPage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.adImage.startAnimation(splashAnimation);
    }

    final void enterNextPage() {
        // A later trigger, such as the animation ending after a skip tap, returns here, so
        // navigation and finish happen once.
        if (navigated) {
            return;
        }
        navigated = true;
        // The guide is shown only on the first launch
        if (AppPreferences.isFirstTime()) {
            // The flag is cleared before navigating, so every later launch goes to the main page
            // and caches the splash image.
            AppPreferences.markFirstTimeDone();
            ARouter.getInstance().build("/app/guide").navigation();
        } else {
            ARouter.getInstance().build("/app/mainpage").navigation();
        }
        // Finishing takes the splash off the back stack.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within two seconds close the splash. For example, a press at 10000 ms
            // shows the hint, and a press at 11500 ms (a 1500 ms gap) finishes. A press at 12500
            // ms (a 2500 ms gap) shows the hint again and resets the time.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.show(R.string.app_logout_hint);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // The back key is consumed, so a single press never runs the default finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLoadError(Throwable t) {
        super.onLoadError(t);
        // If the splash request fails, a cached image from an earlier run is shown with the normal
        // timed exit. Without a cache, the splash leaves at once, except on first launch, where
        // onAgree schedules the end once the privacy dialog is answered.
        if (new File(splashImagePath).exists()) {
            Glide.with(binding.adImage).load(splashImagePath).error(R.mipmap.app_start_up_image).placeholder(R.mipmap.app_start_up_image).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.adImage);
            scheduleSplashEnd();
        } else if (!AppPreferences.isFirstTime()) {
            if (skipTimer != null) {
                // The timer is normally still null here, but it is cancelled in case an earlier
                // animation started it.
                skipTimer.cancel();
            }
            enterNextPage();
        }
    }

    /**
     * An inner class, so its callbacks reach the activity's binding and enterNextPage directly.
     */
    class SkipTimer extends CountDownTimer {

        private SkipTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            enterNextPage();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time. For example, 3999 ms left shows 3 and
            // 999 ms shows 0.
            binding.countdownText.setText(SplashActivity.this.getString(R.string.app_skip_startup, millisUntilFinished / 1000));
        }
    }
}
