/*
 * Drives logout and account-config loading for a screen. Each public method forwards to the
 * AccountRepository held as the inherited state and passes a private handler as the callback. Each
 * handler publishes res.data to its LiveData when the code equals STATUS_CODE_102, and otherwise
 * shows a toast.
 */
package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.AccountRepository;
import app.settings.AppSettings;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;

public class AccountViewModel extends BaseViewModel<NetViewModel> {
    public MutableLiveData<Object> logoutResult;
    public MutableLiveData<AppSettings> userInfo;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public AccountViewModel(Application application) {
        super(application);
        logoutResult = new MutableLiveData<>();
        userInfo = new MutableLiveData<>();
    }

    public AccountRepository createRepository() {
        return new AccountRepository();
    }

    /**
     * The cast of state holds because createState returns the AccountRepository built by
     * createRepository.
     */
    public void logout() {
        ((AccountRepository) state).loginOut(this::handleLogout);
    }

    private void handleLogout(HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                logoutResult.setValue(res.data);
            } else {
                ToastUtils.showToast(res.msg);
            }

        } else {
            // A null response still shows the logout-success string, so a missing reply is not
            // reported as a failure.
            ToastUtils.showToast(R.string.mine_logout_success);
        }
    }

    public void loadUserInfo() {
        ((AccountRepository) state).getAccountConfig(this::handleUserInfo);
    }

    /**
     * A null response does nothing here, unlike handleLogout; the raw cast lets the untyped
     * res.data be stored into userInfo.
     */
    private void handleUserInfo(HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((MutableLiveData) userInfo).setValue(res.data);
            } else if (!TextUtils.isEmpty(res.msg)) {
                ToastUtils.showToast(res.msg);
            } else {
                // Fixed fallback text, used when the server sends a failure code with an empty
                // msg.
                ToastUtils.showToast("操作失败");
            }
        }
    }
}
