/*
 * Resets a password using a phone number and an SMS code; codeSent is set from outside to show
 * that a code was requested. Fields are checked in order (phone, codeSent, SMS code, new password,
 * confirmation, equality), and the first failure shows a toast and returns. On
 * ApiCodes.STATUS_CODE_102 it saves the phone and new password, clears the stored user info, posts
 * a logout event and sets resetSucceeded. Otherwise it shows the server message, or a generic
 * failure string when that message is empty.
 */
package account;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import api.request.ResetPasswordRequest;
import com.appbyme.app239109.R;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class ResetPasswordViewModel extends BaseViewModel<ResetPasswordRequest> {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    /**
     * Not set anywhere in this class. The view must set it to true once an SMS code has been sent,
     * or resetPassword always stops at the second check.
     */
    public boolean codeSent;
    public MutableLiveData<Boolean> resetSucceeded = new MutableLiveData<>();

    public ResetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ResetPasswordRequest createState() {
        return createResetRepository();
    }

    public ResetPasswordRequest createResetRepository() {
        return new ResetPasswordRequest();
    }

    public void resetPassword() {
        final String phoneValue = phone.get();
        String smsCodeValue = smsCode.get();
        final String newPwdValue = newPassword.get();
        String confirmPwdValue = confirmPassword.get();
        if (TextUtils.isEmpty(phoneValue)) {
            ToastUtils.show(R.string.account_login_pwd_phone_hint);
            return;
        }
        if (!codeSent) {
            ToastUtils.show(R.string.account_get_sms_code_first);
            return;
        }
        if (TextUtils.isEmpty(smsCodeValue)) {
            ToastUtils.show(R.string.account_input_sms_code_hint);
            return;
        }
        if (TextUtils.isEmpty(newPwdValue)) {
            ToastUtils.show(R.string.account_forget_pwd_new_pwd_hint);
            return;
        }
        if (TextUtils.isEmpty(confirmPwdValue)) {
            ToastUtils.show(R.string.account_forget_pwd_new_pwd_again_hint);
            return;
        }
        // TextUtils.equals compares content. Both values are already known to be non-empty here,
        // so any difference between them fails the check.
        if (!TextUtils.equals(newPwdValue, confirmPwdValue)) {
            ToastUtils.show(R.string.account_pwd_twice_not_equal);
            return;
        }
        loadingState.setValue(true);
        // Both passwords are sent to the server even though they were just found equal.
        state.resetPassword(phoneValue, smsCodeValue, newPwdValue, confirmPwdValue, result -> {
            onResetResult(phoneValue, newPwdValue, result);
        });
    }

    private void onResetResult(String phoneValue, String newPwdValue, HttpResponse<?> result) throws Exception {
        loadingState.setValue(false);
        if (result.code == ApiCodes.STATUS_CODE_102) {
            // Runs in this order: the phone and new password are written, then clearUserInfo runs,
            // then the logout event is posted, and resetSucceeded is set last.
            AppPreferences.setPhoneNum(phoneValue);
            AppPreferences.setPwd(newPwdValue);
            AppPreferences.clearUserInfo();
            AppHelper.postLogoutEvent();
            resetSucceeded.setValue(true);
        } else if (TextUtils.isEmpty(result.msg)) {
            ToastUtils.show(R.string.account_pwd_modify_fail);
        } else {
            ToastUtils.show(result.msg);
        }
    }
}
