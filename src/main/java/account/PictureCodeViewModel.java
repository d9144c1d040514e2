/*
 * Requests an SMS code guarded by a picture captcha. fetchCaptcha keeps the captcha reply
 * privately and publishes its image URL through captchaImage for the view to load. sendSmsCode
 * then sends that reply's uuid with the bound phone, the typed captcha and a caller-supplied type,
 * and reports success to the caller's Consumer. The callback is only ever called with true, so a
 * failure shows up only as a toast with no call.
 */
package account;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import api.request.CaptchaRequest;
import com.appbyme.app239109.R;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import user.data.CaptchaResponse;

public class PictureCodeViewModel extends BaseViewModel<CaptchaRequest> {

    /**
     * Null until the first captcha reply arrives. A later fetch replaces it, so the uuid sent
     * always belongs to the most recent image.
     */
    private CaptchaResponse captchaInfo;
    public ObservableField<String> phone = new ObservableField<>();
    public MutableLiveData<String> captchaImage = new MutableLiveData<>();
    public ObservableField<String> captchaCode = new ObservableField<>();

    public PictureCodeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public CaptchaRequest createState() {
        return createCaptchaRepository();
    }

    public CaptchaRequest createCaptchaRepository() {
        return new CaptchaRequest();
    }

    public void fetchCaptcha() {
        state.getCaptchaInfo(result -> {
            buildRequest(result);
        });
    }

    private void buildRequest(CaptchaResponse result) throws Exception {
        captchaInfo = result;
        captchaImage.setValue(result.getCaptchaUrl());
    }

    /**
     * type is passed to the request without any check. The callback is invoked only on the
     * matching code.
     */
    public void sendSmsCode(@NonNull Consumer<Boolean> callback, String type) {
        if (captchaInfo == null) {
            ToastUtils.show(R.string.account_get_picture_code_hint);
            return;
        }
        String uuid = captchaInfo.getCaptchaUuid();
        final String phoneNumber = phone.get();
        String captcha = captchaCode.get();
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.show(R.string.account_get_picture_code_hint);
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(R.string.account_login_pwd_phone_hint);
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.show(R.string.account_input_picture_code_hint);
            return;
        }
        loadingState.setValue(true);
        state.sendSmsCode(uuid, phoneNumber, captcha, type, response -> {
            onSmsCodeSent(callback, response);
        });
    }

    private void onSmsCodeSent(@NonNull Consumer<Boolean> callback, HttpResponse<?> response) throws Exception {
        // A server message takes priority. The local success string appears only when the message
        // is empty and the code matched, so a failure with an empty message shows nothing.
        if (!TextUtils.isEmpty(response.msg)) {
            ToastUtils.show(response.msg);
        } else if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(R.string.account_sms_code_verification_get_success);
        }
        if (response.code == ApiCodes.STATUS_CODE_102) {
            callback.accept(true);
        }
        // Cleared last, after the caller's callback has run.
        loadingState.setValue(false);
    }
}
