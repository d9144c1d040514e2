/*
 * Base for fragments backed by a ViewModel. It obtains the ViewModel and drives a progress dialog
 * from its loading state. Its three error streams go to hooks that clear the loading state. Its
 * onViewCreated replaces the parent's and fixes the order: ViewModel setup, initView,
 * initListeners, EventBus registration, initData, initObservers. So every hook can use viewModel.
 */
package fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import cc.jallarel.zxwk.cpt.common.dialog.ProgressDialog;

import org.greenrobot.eventbus.EventBus;

import app.viewmodel.BaseViewModel;

public abstract class BaseViewModelFragment<V extends BaseViewModel<?>, T extends ViewDataBinding>
        extends BaseBindingFragment<T> {

    public V viewModel;

    private ProgressDialog progressDialog;
    private MutableLiveData<Boolean> loadingState;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        onCopySuccess();
        initView();
        initListeners();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initObservers();
    }

    private void onCopySuccess() {
        // A shared ViewModel is scoped to the host activity, so sibling fragments get the same
        // instance; otherwise, or with no activity, it is scoped to this fragment.
        if (isSharedViewModel() && getActivity() != null) {
            viewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
        } else {
            viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        }
        loadingState = viewModel.getLoadingState();
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // do not pile up when it is recreated.
        loadingState.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.getFirstError().observe(getViewLifecycleOwner(), this::onLoadFailed);
        viewModel.getSecondError().observe(getViewLifecycleOwner(), this::onSubmitFailed);
        viewModel.getThirdError().observe(getViewLifecycleOwner(), this::onRefreshFailed);
    }

    /**
     * 加载状态变化
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /** 显示加载框 */
    private void showProgress() {
        // Dismisses any dialog already showing first, so repeated true values leave just one
        // progress dialog.
        hideProgress();
        progressDialog = ProgressDialog.newInstance();
        progressDialog.show(getChildFragmentManager(), "progressDialog");
    }

    /** 隐藏加载框 */
    private void hideProgress() {
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * By default each failure hook only sets loading to false, and the observer then hides the
     * progress dialog. An override that skips this leaves the dialog open.
     */
    protected void onLoadFailed(Throwable throwable) {
        if (loadingState != null) {
            loadingState.setValue(false);
        }
    }

    protected void onSubmitFailed(Throwable throwable) {
        if (loadingState != null) {
            loadingState.setValue(false);
        }
    }

    protected void onRefreshFailed(Throwable throwable) {
        if (loadingState != null) {
            loadingState.setValue(false);
        }
    }

    protected abstract void initListeners();

    protected abstract void initObservers();

    @NonNull
    protected abstract Class<V> getViewModelClass();

    protected abstract boolean isSharedViewModel();
}
