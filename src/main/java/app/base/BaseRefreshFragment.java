/*
 * Abstract fragment base that keeps a uid string, written by setUid and read back by
 * onCopySuccess, and leaves showing and hiding progress to subclasses.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

import fragment.BaseViewModelFragment;

public abstract class BaseRefreshFragment<V extends BaseViewModel<?>, T extends ViewDataBinding> extends
    BaseViewModelFragment<V, T> {

    private String uid;

    public String onCopySuccess(){return uid ; }

    public void setUid(String uid){
        this.uid = uid;
    }
    public abstract void showProgress();
    public abstract void hideProgress();
}
