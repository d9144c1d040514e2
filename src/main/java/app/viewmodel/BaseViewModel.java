/*
 * Base AndroidViewModel that holds a NetViewModel-typed state built by the subclass. It exposes
 * that state's three error LiveData streams plus a loading flag, and it disposes the state when
 * cleared.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.task.NetViewModel;

public abstract class BaseViewModel<F extends NetViewModel> extends AndroidViewModel {
    /**
     * This field initializer runs inside this class's constructor, before subclass fields are set,
     * so createState must not depend on subclass fields.
     */
    protected F state = createState();
    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public abstract F createState();

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * Maps to netErrors; the next two getters map to dbErrors and generalErrors.
     */
    public MutableLiveData<Throwable> getFirstError() {
        return state.netErrors;
    }

    public MutableLiveData<Throwable> getSecondError() {
        return state.dbErrors;
    }

    public MutableLiveData<Throwable> getThirdError() {
        return state.generalErrors;
    }

    @Override
    @NonNull
    public <T extends Application> T getApplication() {
        return super.getApplication();
    }

    @Override
    protected void onCleared() {
        state.dispose();
        super.onCleared();
    }
}
