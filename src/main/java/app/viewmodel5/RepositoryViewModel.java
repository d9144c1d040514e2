/*
 * Supplies a PlaceholderRepository as the inherited state through createState and adds no
 * requests, fields or LiveData of its own.
 */
package app.viewmodel5;

import android.app.Application;

import app.repository2.PlaceholderRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

public class RepositoryViewModel extends BaseViewModel<NetViewModel> {
    @Override public NetViewModel createState() {
        return createRepository();
    }

    public RepositoryViewModel(Application application) {
        super(application);
    }

    public PlaceholderRepository createRepository() {
        return new PlaceholderRepository();
    }
}
