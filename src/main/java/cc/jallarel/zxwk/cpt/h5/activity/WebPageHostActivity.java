/*
 * Provides the shared body of the routed web screens. On view setup it reuses any fragment already
 * in the container, or asks the subclass for one, gives it a copy of the intent extras and
 * attaches it at once, then keeps it for later callbacks. The back and more buttons and the system
 * back press go to that fragment, while the close button finishes the screen. initView must run
 * before any of these callbacks, since they use the stored fragment.
 */
package cc.jallarel.zxwk.cpt.h5.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.state.LoginEvent;
import app.state.LogoutEvent;
import cc.jallarel.zxwk.component.h5.weight.R;
import cc.jallarel.zxwk.cpt.common.activity.BaseBindingActivity;
import cc.jallarel.zxwk.cpt.h5.fragment.base.BaseWebFragment;

/**
 * A screen hosting one web fragment. The route's extras (url, hideTitle, showTitleMore, ...) become the
 * fragment's arguments; the title bar's buttons (android:onClick) are answered here.
 */
public abstract class WebPageHostActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> {
    private BaseWebFragment<?> webFragment;

    /** The web fragment this screen hosts. */
    protected abstract BaseWebFragment<?> createFragment();

    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        // After recreation the fragment manager has already restored the earlier fragment, so
        // checking first keeps a second one from being added.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainerFl);
        if (fragment == null) {
            fragment = createFragment();
            Bundle arguments = getIntent().getExtras();
            // The fragment gets its own Bundle, copied from the extras, so later changes to either
            // side stay separate; with no extras it gets an empty Bundle instead of null.
            fragment.setArguments(arguments != null ? new Bundle(arguments) : new Bundle());
            // commitNow attaches the fragment synchronously, so it is in place before being stored
            // below.
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerFl, fragment).commitNow();
        }
        webFragment = (BaseWebFragment<?>) fragment;
    }

    @Override
    protected void initListener() {
    }

    public void goback(View view) {
        webFragment.goback(view);
    }

    public void titleMore(View view) {
        webFragment.titleMore(view);
    }

    public void finishPage(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether back leaves the screen depends on the
        // fragment's goback with a null view.
        webFragment.goback(null);
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {
    }
}
