package app.viewmodel2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.api.UserApi;
import app.model.remote.UserIdResult;
import app.model.remote.UserProfile;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

/**
 * Loads a user profile and updates the user's displayed text through UserApi. loadUser posts the
 * profile on STATUS_CODE_102 and null on any other code. updateName sends both strings, and on
 * success posts the sign argument to nameLiveData. On failure it only toasts, leaving nameLiveData
 * unchanged.
 */
public class UserViewModel extends BaseViewModel<NetViewModel> {

    /**
     * A null value means loading the profile failed.
     */
    public MutableLiveData<UserProfile> userLiveData = new MutableLiveData<>();
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NetViewModel createState() {
        return createApi();
    }

    public UserApi createApi() {
        return new UserApi();
    }

    public void loadUser(String userId){
        ((UserApi) state).getUserInfo(userId, response -> {
            onLoadUser(response);
        });
    }

    private void onLoadUser(HttpResponse<UserProfile> resp) throws Exception {
        if (resp.code == ApiCodes.STATUS_CODE_102) {
            userLiveData.setValue(resp.data);
        } else{
            userLiveData.setValue(null);
        }
    }

    public void updateName(String name, String sign){
        ((UserApi) state).updateUserStatus(name, sign, response -> {
            // The sign value is what reaches onUpdateName's name parameter, so nameLiveData
            // receives the second argument of updateName.
            onUpdateName(sign, response);
        });
    }

    private void onUpdateName(String name, HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            // The posted value is the local argument, not a value read back from the server.
            nameLiveData.setValue(name);
        } else{
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
        }
    }
}
