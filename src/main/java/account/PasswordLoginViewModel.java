/*
 * Validates a phone-or-username and a password entered through data binding, then asks the
 * LoginRequest held as the base class's state to log in and handles the reply in a callback. On
 * the reply it clears the loading flag and shows the server message. On ApiCodes.STATUS_CODE_102
 * it stores the token, phone and password in AppPreferences and then posts a login event.
 */
package account;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import api.model.ApiCodes;
import api.model.HttpResponse;
import api.request.LoginRequest;
import com.appbyme.app239109.R;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import user.data.User;

public class PasswordLoginViewModel extends BaseViewModel<LoginRequest> {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    public PasswordLoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public LoginRequest createState() {
        // Supplies the request object that the base class keeps as state. Because
        // createLoginRepository is public and not final, a subclass can return a different
        // LoginRequest.
        return createLoginRepository();
    }

    public LoginRequest createLoginRepository() {
        return new LoginRequest();
    }

    public void login() {
        final String phoneValue = phone.get();
        final String passwordValue = password.get();
        // The phone is checked first, so a blank form reports only the phone hint. Each failed
        // check returns before the loading flag is raised.
        if (TextUtils.isEmpty(phoneValue)) {
            ToastUtils.show(R.string.account_login_pwd_phone_username_hint);
            return;
        }
        if (TextUtils.isEmpty(passwordValue)) {
            ToastUtils.show(R.string.account_login_pwd_pwd_hint);
            return;
        }
        // Raised before the request and lowered again in onLoginResult.
        loadingState.setValue(true);

        state.login(phoneValue, passwordValue, result -> {
            onLoginResult(phoneValue, passwordValue, result);
        });
    }

    private void onLoginResult(String phoneValue, String passwordValue, HttpResponse<User> result) throws Exception {
        loadingState.setValue(false);
        ToastUtils.show(result.msg);
        if (result.code == ApiCodes.STATUS_CODE_102) {
            // The token and credentials are stored only when data is present, but the login event
            // is posted on a matching code even when data is null.
            if (result.data != null) {
                AppPreferences.setToken(result.data.getUserToken());
                AppPreferences.setPhoneNum(phoneValue);
                AppPreferences.setPwd(passwordValue);
            }
            AppHelper.postLoginEvent();
        }
    }
}
