/*
 * Extends the binding dialog with a ViewModel resolved from viewModelClass and wires its LiveData
 * to the dialog. onViewCreated first subscribes to the loading state and three error streams, then
 * runs initViewModelViews, then the base initViews and initData, so the ViewModel is ready before
 * any subclass hook uses it. A true loading value shows a child ProgressDialog; each error handler
 * writes false back to the loading state, which hides it.
 */
package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.dialog.ProgressDialog;

/**
 * 带ViewModel的BaseDialogFragment
 */

public abstract class BaseViewModelDialogFragment<V extends BaseViewModel<?>, T extends ViewDataBinding>
        extends BaseBindingDialogFragment<T> {
    /**
     * Null until onViewCreated runs, so subclasses must not use it in setupDialog or earlier
     * lifecycle calls.
     */
    protected V viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run before the other hooks because they may read viewModel.
        observeViewModel();
        initViewModelViews();
        super.onViewCreated(view, savedInstanceState);
    }

    private ProgressDialog progressDialog;
    /**
     * Reference to the ViewModel's own loading LiveData, kept so the error handlers can reset it.
     */
    private MutableLiveData<Boolean> loadingState;

    /**
     * 初始化ViewModel并订阅加载与错误状态
     */
    private void observeViewModel() {
        // The ViewModel is scoped to this fragment and survives configuration changes, so state is
        // kept across rotation.
        viewModel = ViewModelProviders.of(this).get(viewModelClass());
        loadingState = viewModel.getLoadingState();

        // Observers use the fragment itself as lifecycle owner, so they stop delivering once it is
        // destroyed.
        loadingState.observe(this, (Boolean loading) -> {
            if (loading) showProgress();
            else hideProgress();
        });
        // Each stream has its own overridable handler; subclasses that override one should call
        // super so the progress dialog is still hidden after an error.
        viewModel.getFirstError().observe(this, this::onError);
        viewModel.getSecondError().observe(this, this::onFailure);
        viewModel.getThirdError().observe(this, this::onException);
    }

    private void showProgress() {
        // A true value shows a ProgressDialog unless one is already shown; hideProgress dismisses it
        // and then drops it.
        if (progressDialog != null) return;
        progressDialog = ProgressDialog.newInstance();
        progressDialog.show(getChildFragmentManager(), "progressDialog");
    }

    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 子类初始化ViewModelView
     */
    protected abstract void initViewModelViews();

    @NonNull
    protected abstract Class<V> viewModelClass();


    protected void onError(Throwable t) {
        // setValue must run on the main thread; LiveData observers are called there, so this holds
        // when invoked from them.
        if (null != loadingState) loadingState.setValue(false);
    }

    protected void onFailure(Throwable t) {
        if (null != loadingState) loadingState.setValue(false);
    }

    protected void onException(Throwable t) {
        if (null!= loadingState) loadingState.setValue(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
