package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.q_2;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.AccountRepository;
import app.settings.AppSettings;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.MineResources.StringRes;

public class AccountViewModel extends BaseViewModel {
    public q_2<Object> logoutResult;
    public q_2<AppSettings> userInfo;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public AccountViewModel(Application application) {
        super(application);
        logoutResult = new q_2<>();
        userInfo = new q_2<>();
    }

    public AccountRepository createRepository() {
        return new AccountRepository();
    }

    public void logout() {
        ((AccountRepository) state).loginOut(this::handleLogout);
    }

    /**
     * Success passes res.data to logoutResult, and a failed code only shows the server message. A
     * null response shows the mine_logout_success string and does not touch logoutResult.
     */
    private void handleLogout(HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                logoutResult.a(res.data);
            } else {
                ToastUtils.showToast(res.msg);
            }

        } else {
            ToastUtils.showToast(StringRes.mine_logout_success);
        }
    }

    public void loadUserInfo() {
        ((AccountRepository) state).getAccountConfig(this::handleUserInfo);
    }

    /**
     * A null response is ignored without a toast. A failed code shows the server message, or a
     * generic text when that is empty.
     */
    private void handleUserInfo(HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((q_2) userInfo).a(res.data);
            } else if (!TextUtils.isEmpty(res.msg)) {
                ToastUtils.showToast(res.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
        }
    }
}
