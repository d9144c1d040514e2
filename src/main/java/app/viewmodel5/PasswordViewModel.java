package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Button;

import androidx.databinding.y_2;
import androidx.lifecycle.q_2;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.RegisterRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.MineResources.ColorRes;
import cc.jallarel.zxwk.cpt.mine.MineResources.MineBackgroundRes;
import cc.jallarel.zxwk.cpt.mine.MineResources.StringRes;

import java.util.concurrent.TimeUnit;

import mainthread.MainThread;

import observers.ValueObserver;

import streams.EventStream;

import subscriptions.Subscription;

import threads.BackgroundThreads;

public class PasswordViewModel extends BaseViewModel {
    public y_2<String> phone;
    public y_2<String> code;
    public y_2<String> password;
    public q_2<Object> passwordResult;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public PasswordViewModel(Application application) {
        super(application);
        phone = new y_2<>();
        code = new y_2<>();
        password = new y_2<>();
        passwordResult = new q_2<>();
    }

    public RegisterRepository createRepository() {
        return new RegisterRepository();
    }

    /**
     * Disables the button on subscribe. Each tick grays it and shows the seconds left, and only
     * onComplete restores its clickability, text, background and colour.
     */
    public void startCountdown(Button v) {
        // Emits the remaining seconds from 60 down to 0; the button stays disabled until it completes
        EventStream.interval(0L, 1L, TimeUnit.SECONDS).take(61L)
                .map(PasswordViewModel::formatCountdown)
                .doOnSubscribe(task -> disableDuringCountdown(v, task))
                .subscribeOn(BackgroundThreads.scheduler()).observeOn(MainThread.scheduler()).subscribe(new ValueObserver<String>() {
                    @Override
                    public void onComplete() {
                        v.setClickable(true);
                        v.setText("获取验证码");
                        v.setBackground(androidx.core.content.b_2.a(BaseApplication.getInstance(), MineBackgroundRes.mine_getcode_bg));
                        v.setTextColor(androidx.core.content.b_2.c(BaseApplication.getInstance(), ColorRes.common_white));
                    }

                    @Override
                    public void onNext(String res) {
                        v.setText(res+"秒");
                        v.setBackground(androidx.core.content.b_2.a(BaseApplication.getInstance(), MineBackgroundRes.mine_getcode_gray_bg));
                        v.setTextColor(androidx.core.content.b_2.c(BaseApplication.getInstance(), ColorRes.common_C8));
                    }

                    @Override
                    public void onError(Throwable e) {}
                });
    }

    /**
     * Turns the tick index into seconds left: tick 0 gives "60", tick 45 gives "15", and the last
     * tick, 60, gives "0".
     */
    private static String formatCountdown(Long num) throws Exception {
        return (60-num)+"";
    }

    private static void disableDuringCountdown(Button v, Subscription a) throws Exception {
        v.setClickable(false);
    }

    /**
     * Phone, code and password are checked in that order, and the first empty one stops with its
     * own toast. The password must be 8 to 16 characters inclusive, so 7 or 17 characters are
     * rejected.
     */
    public void changePassword() {
        if (TextUtils.isEmpty(phone.b())) {
            ToastUtils.showToast(StringRes.mine_setting_editphonehint);
            return;
        }

        if (TextUtils.isEmpty(code.b())) {
            ToastUtils.showToast(StringRes.mine_setting_codehint);
            return;
        }

        String pwd = password.b();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(StringRes.mine_setting_pwd_input);
            return;
        }

        if (pwd != null && (pwd.length() < 8 || pwd.length() > 16)) {
            ToastUtils.showToast(StringRes.mine_setting_pwd_type);
            return;
        }

        ((RegisterRepository) state).register(phone.b(), code.b(), pwd, res -> handlePasswordResult(pwd, res));
    }

    /**
     * pwd is captured when the request is made, so the stored password is the one that was sent.
     * On success the password is saved, user info is cleared and the login page opens, in that
     * order. A null response shows nothing.
     */
    private void handlePasswordResult(String pwd, HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ToastUtils.showToast(StringRes.mine_pwd_success);
                passwordResult.a(res);
                AppPreferences.setPwd(pwd);
                AppPreferences.clearUserInfo();
                AppHelper.navigateToLoginPage();

            } else if (!TextUtils.isEmpty(res.msg)) {
                ToastUtils.showToast(res.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
        }
    }
}
