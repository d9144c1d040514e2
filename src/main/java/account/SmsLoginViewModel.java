/*
 * Logs in with a phone number and an SMS code, and requires the view to set codeSent after a code
 * was requested. The server message is shown for every reply. On ApiCodes.STATUS_CODE_102 it
 * stores the returned token and the phone in AppPreferences and posts a login event.
 */
package account;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import api.model.ApiCodes;
import api.model.HttpResponse;
import api.request.SmsLoginRequest;
import com.appbyme.app239109.R;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import user.data.User;

public class SmsLoginViewModel extends BaseViewModel<SmsLoginRequest> {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    /**
     * Defaults to false and is never set in this class, so smsLogin refuses to send until the view
     * marks a code as sent.
     */
    public boolean codeSent;

    public SmsLoginViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public SmsLoginRequest createState() {
        return createSmsLoginRepository();
    }

    public SmsLoginRequest createSmsLoginRepository() {
        return new SmsLoginRequest();
    }

    public void smsLogin() {
        final String phoneNumber = phone.get();
        String code = smsCode.get();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(R.string.account_login_pwd_phone_hint);
            return;
        }
        // Checked after the phone but before the code. A user who types a code without requesting
        // one therefore sees the request-first hint.
        if (!codeSent) {
            ToastUtils.show(R.string.account_get_sms_code_first);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.account_input_sms_code_hint);
            return;
        }
        loadingState.setValue(true);
        state.loginWithSmsCode(phoneNumber, code, result -> {
            onSmsLoginResult(phoneNumber, result);
        });
    }

    private void onSmsLoginResult(String phoneNumber, HttpResponse<User> result) throws Exception {
        loadingState.setValue(false);
        ToastUtils.show(result.msg);
        if (result.code == ApiCodes.STATUS_CODE_102) {
            // Unlike password login, no password is stored. The login event is posted on a
            // matching code even when data is null.
            if (result.data != null) {
                AppPreferences.setToken(result.data.getUserToken());
                AppPreferences.setPhoneNum(phoneNumber);
            }
            AppHelper.postLoginEvent();
        }
    }
}
