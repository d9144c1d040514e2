/*
 * Handles a login submission and a delete request through AccountApi. submit sends the username
 * and token, and onSubmit posts the returned ForumInfo on STATUS_CODE_102. On other codes it
 * toasts the message and sets the base class's getFirstError() value to null, and a null reply
 * sets it too. remove calls setThreadDeleted and posts the UserIdResult, or only toasts on
 * failure.
 */
package app.viewmodel2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.api.AccountApi;
import app.model.remote.UserIdResult;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import forum.ForumInfo;

public class ReviewViewModel extends BaseViewModel<NetViewModel> {

    /**
     * Set only on a successful login, never to null.
     */
    public MutableLiveData<ForumInfo> dataLiveData = new MutableLiveData<>();
    public MutableLiveData<UserIdResult> statusLiveData = new MutableLiveData<>();

    public ReviewViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NetViewModel createState() {
        return createApi();
    }

    public AccountApi createApi() {
        return new AccountApi();
    }

    public void submit(String username, String token){
        ((AccountApi) state).login(username, token, response -> {
            onSubmit(response);
        });
    }

    /**
     * This is the only handler in these classes that tolerates a null reply; it signals the error
     * LiveData instead of throwing.
     */
    private void onSubmit(HttpResponse<ForumInfo> resp) throws Exception {
        if (resp != null) {
            if (resp.code == ApiCodes.STATUS_CODE_102) {
                dataLiveData.setValue(resp.data);
            } else {
                ToastUtils.showToast(resp.msg);
                // The posted value is always null, so observers react to the change itself, not to
                // its content.
                getFirstError().setValue(null);
            }
        } else {
            getFirstError().setValue(null);
        }
    }

    public void remove(String userId, String report){
        ((AccountApi) state).setThreadDeleted(userId, report, response -> {
            onRemove(response);
        });
    }

    /**
     * On failure statusLiveData keeps its previous value, so observers see only the toast.
     */
    private void onRemove(HttpResponse<UserIdResult> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(response.msg);
            statusLiveData.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
        }
    }

}
