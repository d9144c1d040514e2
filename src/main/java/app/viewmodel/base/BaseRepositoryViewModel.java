package app.viewmodel.base;

import android.app.Application;

import androidx.annotation.af_2;

import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import home.HomeDataApi;

/**
 * Base for view models whose repo is a HomeDataApi. Subclasses cast repo to that type.
 */
public abstract class BaseRepositoryViewModel extends BaseViewModel {

    public BaseRepositoryViewModel(@af_2 Application application) {
        super(application);
    }

    @Override
    public NetViewModel createRepository() {
        return createHomeDataApi();
    }

    /**
     * createRepository delegates here, so overriding this replaces the repository for every
     * subclass.
     */
    public HomeDataApi createHomeDataApi() {
        return new HomeDataApi();
    }

}
