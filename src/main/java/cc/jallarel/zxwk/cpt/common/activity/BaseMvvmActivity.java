/*
 * Adds a view model to the binding page, taken from ViewModelProviders. Its loading flag drives a
 * single ProgressDialog, and its three error LiveData go to overridable handlers. All of this is
 * wired before the base hooks run. The observers are tied to the activity's lifecycle, so they
 * stop when it is destroyed.
 */
package cc.jallarel.zxwk.cpt.common.activity;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import cc.jallarel.zxwk.cpt.common.dialog.ProgressDialog;

import app.viewmodel.BaseViewModel;

/**
 * A page with a view model: shows the progress dialog while the view model loads and hands its
 * three error streams to onLoadError, onSaveError and onRequestError. Hooks run in the order
 * initParams, initView, initListener, initData, initRequest.
 */
public abstract class BaseMvvmActivity<VM extends BaseViewModel<?>, B extends ViewDataBinding> extends BaseBindingActivity<B> {
    public VM viewModel;
    private ProgressDialog progressDialog;

    @Override
    void onBindingCreated() {
        // The view model is created before super.onBindingCreated, so initParams, initView and
        // initListener can already use viewModel. After a rotation the provider returns the same
        // instance.
        viewModel = ViewModelProviders.of(this).get(getViewModelClass());
        viewModel.getLoadingState().observe(this, loading -> {
            if (loading) {
                showProgress();
            } else {
                hideProgress();
            }
        });
        viewModel.getFirstError().observe(this, this::onLoadError);
        viewModel.getSecondError().observe(this, this::onSaveError);
        viewModel.getThirdError().observe(this, this::onRequestError);
        super.onBindingCreated();
        initData();
        initRequest();
    }

    protected void showProgress() {
        // Checking the field keeps a single dialog even when loading turns true twice in a row.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.newInstance();
            progressDialog.show(getSupportFragmentManager(), "progressDialog");
        }
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state
            // is saved. Clearing the field lets the next showProgress create a new dialog.
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    protected void onLoadError(Throwable t) {
        // Setting the flag to false makes the loading observer call hideProgress. An override that
        // skips super leaves the dialog showing.
        viewModel.getLoadingState().setValue(false);
    }

    protected void onSaveError(Throwable t) {
        viewModel.getLoadingState().setValue(false);
    }

    protected void onRequestError(Throwable t) {
        viewModel.getLoadingState().setValue(false);
    }

    @NonNull
    protected abstract Class<VM> getViewModelClass();

    protected abstract void initData();

    protected abstract void initRequest();
}
