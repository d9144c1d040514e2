/*
 * Runs the verification-code button countdown and the password change form. startCountdown drives
 * a 60-second RxJava timer that disables the given Button, relabels it every second and restores
 * it on completion. The Disposable is kept so that a restart or onCleared can stop it.
 * changePassword checks phone, code and password, then calls RegisterRepository.register; on
 * success it saves the new password, clears stored user info, posts a logout event and opens the
 * login page.
 */
package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Button;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.RegisterRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class PasswordViewModel extends BaseViewModel<NetViewModel> {
    public ObservableField<String> phone;
    public ObservableField<String> code;
    public ObservableField<String> password;
    public MutableLiveData<Object> passwordResult;
    /**
     * Holds the running countdown; only one runs at a time because startCountdown disposes the
     * previous one first.
     */
    private Disposable countdownDisposable;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public PasswordViewModel(Application application) {
        super(application);
        phone = new ObservableField<>();
        code = new ObservableField<>();
        password = new ObservableField<>();
        passwordResult = new MutableLiveData<>();
    }

    public RegisterRepository createRepository() {
        return new RegisterRepository();
    }

    public void startCountdown(Button v) {
        // Disposing an earlier timer keeps two subscriptions from writing different numbers to the
        // same button.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // Emits the remaining seconds from 60 down to 0; the button stays disabled until it completes
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L)
                .map(PasswordViewModel::formatCountdown)
                .doOnSubscribe(task -> disableDuringCountdown(v, task))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<String>() {
                    // Runs once after the last tick, re-enabling the button and restoring its
                    // normal label, background and text color.
                    @Override
                    public void onComplete() {
                        v.setClickable(true);
                        v.setText("获取验证码");
                        v.setBackground(androidx.core.content.ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.mine_getcode_bg));
                        v.setTextColor(androidx.core.content.ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_white));
                    }

                    @Override
                    public void onNext(String res) {
                        // res is already the remaining seconds, so tick 15 shows 45 with the
                        // seconds suffix, in the gray disabled style.
                        v.setText(res+"秒");
                        v.setBackground(androidx.core.content.ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.mine_getcode_gray_bg));
                        v.setTextColor(androidx.core.content.ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C8));
                    }

                    @Override
                    public void onError(Throwable e) {}
                });
    }

    @Override
    protected void onCleared() {
        // Stops the timer when the ViewModel is cleared so it no longer updates a Button from a
        // finished screen.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onCleared();
    }

    private static String formatCountdown(Long num) throws Exception {
        // Turns the tick index into remaining seconds: interval starts at 0, so tick 0 gives 60
        // and tick 15 gives 45.
        return (60-num)+"";
    }

    private static void disableDuringCountdown(Button v, Disposable a) throws Exception {
        // Called from doOnSubscribe, so the button stops taking taps before the first label is
        // shown; the Disposable argument is unused.
        v.setClickable(false);
    }

    public void changePassword() {
        // Checks run in order: phone, code, empty password, then length. The first failure shows
        // its prompt and returns without a request.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showToast(R.string.mine_setting_editphonehint);
            return;
        }

        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showToast(R.string.mine_setting_codehint);
            return;
        }

        String pwd = password.get();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(R.string.mine_setting_pwd_input);
            return;
        }

        // Length bounds are inclusive: 8 and 16 characters pass, while 7 or 17 fail.
        if (pwd != null && (pwd.length() < 8 || pwd.length() > 16)) {
            ToastUtils.showToast(R.string.mine_setting_pwd_type);
            return;
        }

        ((RegisterRepository) state).register(phone.get(), code.get(), pwd, res -> handlePasswordResult(pwd, res));
    }

    /**
     * pwd is the value captured when the form was checked, so later edits to the field do not
     * change what is saved.
     */
    private void handlePasswordResult(String pwd, HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ToastUtils.showToast(R.string.mine_pwd_success);
                // The whole response is published, not res.data.
                passwordResult.setValue(res);
                AppPreferences.setPwd(pwd);
                // After the new password is saved, the session is ended in this order: stored user
                // info cleared, logout event posted, login page opened.
                AppPreferences.clearUserInfo();
                AppHelper.postLogoutEvent();
                AppHelper.navigateToLoginPage();

            } else if (!TextUtils.isEmpty(res.msg)) {
                ToastUtils.showToast(res.msg);
            } else {
                // Fallback for an empty server message; a null response shows nothing.
                ToastUtils.showToast("操作失败");
            }
        }
    }
}
