/*
 * Fetches the user's home data through UserHomeRepository and publishes it on dataLiveData.
 * Failures show the server message and post a null error to the repository's netErrors.
 */
package app.user2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.UserHomeRepository;
import app.user.UserProfile;
import app.viewmodel.BaseViewModel;
import app.task.NetViewModel;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class UserViewModel extends BaseViewModel<UserHomeRepository> {

    public MutableLiveData<UserProfile> dataLiveData = new MutableLiveData<>();

    @Override
    public UserHomeRepository createState() {
        return newModel();
    }

    public UserViewModel(Application application) {
        super(application);
    }

    public UserHomeRepository newModel() {
        return new UserHomeRepository();
    }


    public void loadUsers() {
        state.getHomeInfo(response -> handleUsersResult(response));
    }

    private void handleUsersResult(HttpResponse response) throws Exception {
        // On code 102, response.data is posted through a raw MutableLiveData cast, so its type is
        // not checked against UserProfile at this point.
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ((MutableLiveData) dataLiveData).setValue(response.data);
        } else {
            ToastUtils.show(response.msg);
            state.netErrors.setValue((Throwable) null);
        }

    }

    public void loadDetail() {
        // Sends the repository's logout request, and checkResponse receives the result.
        state.logout(response -> checkResponse(response));
    }

    private static void checkResponse(final HttpResponse response) throws Exception {
        if (response.code != ApiCodes.STATUS_CODE_102) {
        }
    }

}
