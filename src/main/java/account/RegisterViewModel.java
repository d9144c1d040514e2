/*
 * Completes registration for a phone number supplied by the caller, taking the nickname and
 * password from bound fields. After validation it calls register on the RegisterRequest state. On
 * ApiCodes.STATUS_CODE_102 it fills the returned User with the submitted values, stores its token
 * and the phone number, and posts a login event.
 */
package account;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import api.model.ApiCodes;
import api.model.HttpResponse;
import api.request.RegisterRequest;
import com.appbyme.app239109.R;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import user.data.User;

public class RegisterViewModel extends BaseViewModel<RegisterRequest> {

    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();


    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public RegisterRequest createState() {
        return createRegisterRepository();
    }

    public RegisterRequest createRegisterRepository() {
        return new RegisterRequest();
    }

    /**
     * phoneNum is not checked here; it is passed to the request as given and stored on success.
     */
    public void register(String phoneNum) {
        String nickNameValues = nickName.get();
        if (TextUtils.isEmpty(nickNameValues)) {
            ToastUtils.show(R.string.account_register_nick_name_hint);
            return;
        }
        final String passwordValue = password.get();
        if (TextUtils.isEmpty(passwordValue)) {
            ToastUtils.show(R.string.account_register_pwd_hint);
            return;
        }
        // Length is counted in UTF-16 chars, so "abc1234" (7) is rejected and "abc12345" (8)
        // passes. No upper bound or character rule is applied.
        if (passwordValue.length() < 8) {
            ToastUtils.show(R.string.account_register_pwd_lenggth_hint);
            return;
        }
        loadingState.setValue(true);
        state.register(nickNameValues, phoneNum, passwordValue, result -> {
            onRegisterResult(phoneNum, passwordValue, nickNameValues, result);
        });
    }

    private void onRegisterResult(String phoneNum, String passwordValue, String nickNameValues, HttpResponse<User> result) throws Exception {
        loadingState.setValue(false);
        // Shown for every reply, so on failure the server's message is the only feedback.
        ToastUtils.show(result.msg);
        if (result.code == ApiCodes.STATUS_CODE_102) {
            if (result.data != null) {
                // The local values are copied onto the returned User object. Unlike password
                // login, only the token and phone go to AppPreferences, not the password.
                result.data.setPhone(phoneNum);
                result.data.setPassword(passwordValue);
                result.data.setNickName(nickNameValues);
                AppPreferences.setToken(result.data.getUserToken());
                AppPreferences.setPhoneNum(phoneNum);
            }
            AppHelper.postLoginEvent();
        }
    }

}
