/*
 * Supplies a HomeDataApi as the NetViewModel from createState, delegating to createHomeDataApi, so
 * a subclass can substitute its own HomeDataApi by overriding that one factory.
 */
package app.viewmodel.base;

import android.app.Application;

import androidx.annotation.NonNull;

import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import home.HomeDataApi;

public abstract class BaseRepositoryViewModel extends BaseViewModel<NetViewModel> {

    public BaseRepositoryViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NetViewModel createState() {
        return createHomeDataApi();
    }

    public HomeDataApi createHomeDataApi() {
        return new HomeDataApi();
    }

}
