/*
 * Abstract fragment base that ties subclasses to EventBus login and logout events and to page
 * tracking. It registers on the default EventBus in onCreate and unregisters in onDestroy, so it
 * keeps its subscription while the view is recreated. onResume and onPause report the subclass's
 * simple class name as page start and end to PageTracker and MobclickAgent. Subclasses supply the
 * layout id and the initParams, initView, initData, onLogin and onLogout hooks.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.state.LoginEvent;
import app.state.LogoutEvent;
import stats.PageTracker;

/**
 * base fragment
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Changed only from outside through setInitialized and read by subclasses; nothing in this
     * class sets it.
     */
    private boolean initialized = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs before any view exists, so initParams must not touch views.
        initParams();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
        initData();
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    protected boolean isInitialized() {
        return initialized;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginInSubscribe(LoginEvent loginEvent) {
        // Delivered on the main thread and dropped when the fragment is detached or the event is
        // null, so the hooks always receive a non-null event.
        if (!isDetached() && loginEvent != null) {
            onLogin(loginEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutSubscribe(LogoutEvent logoutEvent) {
        if (!isDetached() && logoutEvent != null) {
            onLogout(logoutEvent);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart(getActivity(), this.getClass().getSimpleName());
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPageEnd(getActivity(), this.getClass().getSimpleName());
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initParams();

    protected abstract void onLogin(@NonNull LoginEvent loginEvent);

    protected abstract void onLogout(@NonNull LogoutEvent logoutEvent);

}
