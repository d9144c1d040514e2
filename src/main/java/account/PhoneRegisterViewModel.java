/*
 * Drives phone registration in three steps that share the captchaInfo LiveData. fetchCaptcha
 * stores the picture-captcha reply; sendSmsCode sends its uuid with the phone and the typed
 * captcha to request an SMS code; register submits the phone and the SMS code. Each sending step
 * checks its fields in order, shows a toast and returns at the first gap, and otherwise raises
 * loadingState and lowers it in its callback. On ApiCodes.STATUS_CODE_102, registration navigates
 * to the completion route with the phone number. An SMS reply sets registerSucceeded to true or
 * false.
 */
package account;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import api.request.RegisterStepRequest;
import com.appbyme.app239109.R;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import user.data.CaptchaResponse;

public class PhoneRegisterViewModel extends BaseViewModel<RegisterStepRequest> {

    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Holds the latest captcha reply. Both sendSmsCode and register refuse to proceed until it has
     * a value with a non-empty uuid.
     */
    public MutableLiveData<CaptchaResponse> captchaInfo = new MutableLiveData<>();
    public ObservableField<String> captchaCode = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public MutableLiveData<Boolean> registerSucceeded = new MutableLiveData<>();
    /**
     * Starts true, so register passes the protocol check unless the view clears this flag.
     */
    public boolean agreedProtocol = true;

    public PhoneRegisterViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public RegisterStepRequest createState() {
        return createPhoneRegisterRepository();
    }

    public RegisterStepRequest createPhoneRegisterRepository() {
        return new RegisterStepRequest();
    }


    /**
     * Only posts the reply to captchaInfo. LiveData.setValue must run on the main thread, so this
     * callback has to be delivered there.
     */
    private void buildRequest(CaptchaResponse result) throws Exception {
        captchaInfo.setValue(result);
    }

    public void fetchCaptcha() {
        state.getCaptchaInfo(result -> {
            buildRequest(result);
        });
    }

    private void onRegisterSuccess(HttpResponse<?> result) throws Exception {
        loadingState.setValue(false);
        // The phone is read again at navigation time, so an edit made while the request was
        // pending is the value passed as phoneStr.
        if (result.code == ApiCodes.STATUS_CODE_102) {
            ARouter.getInstance().build("/account/register/complete").withString("phoneStr", this.phone.get()).navigation();
        } else {
            ToastUtils.show(result.msg);
        }
    }

    private void onSmsCodeSent(HttpResponse<?> response) throws Exception {
        loadingState.setValue(false);
        // Set on both branches so that observers get a fresh value for every reply, false
        // included.
        if (response.code == ApiCodes.STATUS_CODE_102) {
            registerSucceeded.setValue(true);
        } else {
            registerSucceeded.setValue(false);
        }
        // Falls back to the generic failure string whenever the server message is empty, even when
        // the code matched.
        if (!TextUtils.isEmpty(response.msg)) {
            ToastUtils.show(response.msg);
        } else {
            ToastUtils.show(R.string.account_sms_code_verification_get_fail);
        }
    }

    /**
     * Requests an SMS code using the picture captcha and the phone number.
     */
    public void sendSmsCode() {
        MutableLiveData<CaptchaResponse> liveData = captchaInfo;
        // Without a captcha reply there is no uuid to send, so the user is told to fetch the
        // picture code first.
        if (liveData == null || liveData.getValue() == null) {
            ToastUtils.show(R.string.account_get_picture_code_hint);
            return;
        }
        String uuid = liveData.getValue().getCaptchaUuid();
        final String phoneValue = phone.get();
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show(R.string.account_get_picture_code_hint);
            return;
        }
        if (TextUtils.isEmpty(phoneValue)) {
            ToastUtils.show(R.string.account_login_pwd_phone_hint);
            return;
        }
        if (TextUtils.isEmpty(captchaCode.get())) {
            ToastUtils.show(R.string.account_input_picture_code_hint);
            return;
        }
        loadingState.setValue(true);
        state.sendRegisterSmsCode(uuid, phoneValue, captchaCode.get(), response -> {
            onSmsCodeSent(response);
        });
    }

    /**
     * 注册
     */
    public void register() {

        final String phoneStr = phone.get();
        String smsCodeValue = smsCode.get();//验证码
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.show(R.string.account_login_pwd_phone_hint);
            return;
        }
        // These checks repeat the captcha checks from sendSmsCode even though storeRegisterCode
        // sends only the phone and the SMS code. Registration therefore still needs a loaded
        // captcha and a typed captcha code.
        if (captchaInfo == null || captchaInfo.getValue() == null) {
            ToastUtils.show(R.string.account_get_picture_code_hint);
            return;
        }
        if (TextUtils.isEmpty(captchaInfo.getValue().getCaptchaUuid())) {
            ToastUtils.show(R.string.account_get_picture_code_hint);
            return;
        }
        if (TextUtils.isEmpty(captchaCode.get())) {
            ToastUtils.show(R.string.account_input_picture_code_hint);
            return;
        }
        if (TextUtils.isEmpty(smsCodeValue)) {
            ToastUtils.show(R.string.account_input_sms_code_hint);
            return;
        }
        if (!agreedProtocol) {
            // The toast text joins two resource strings read from the application's resources.
            ToastUtils.show(BaseApplication.getInstance().getResources().getString(R.string.account_register_read_protocol)
                    + BaseApplication.getInstance().getResources().getString(R.string.account_register_protocol));
            return;
        }
        loadingState.setValue(true);
        state.storeRegisterCode(phoneStr, smsCodeValue, response -> {
            onRegisterSuccess(response);
        });
    }
}
