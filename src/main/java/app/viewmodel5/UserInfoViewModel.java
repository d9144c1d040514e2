/*
 * Loads the profile and edits birthday, gender and avatar through MineInfoRepository. Gender
 * travels as a code string ("0", "1" or "2"), and genderLabel turns it into a display label both
 * when the profile arrives and after a gender change succeeds. The three edit methods raise
 * loadingState before the request, and each handler lowers it first. The matching bound field or
 * LiveData is updated only on STATUS_CODE_102.
 */
package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.MineInfoRepository;
import app.task.NetViewModel;
import app.user.UserDetail;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;

public class UserInfoViewModel extends BaseViewModel<NetViewModel> {
    /**
     * Gender codes exchanged with the server; any other value is shown with the same label as
     * GENDER_SECRET.
     */
    public static final String GENDER_SECRET = "0";
    public static final String GENDER_MALE = "1";
    public static final String GENDER_FEMALE = "2";
    public MutableLiveData<Object> portraitResult;
    public MutableLiveData<UserDetail> userInfo;
    public ObservableField<String> gender;
    public ObservableField<String> birthday;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public UserInfoViewModel(Application application) {
        super(application);
        portraitResult = new MutableLiveData<>();
        userInfo = new MutableLiveData<>();
        gender = new ObservableField<>();
        birthday = new ObservableField<>();
    }

    public MineInfoRepository createRepository() {
        return new MineInfoRepository();
    }

    public void fetchUserInfo() {
        ((MineInfoRepository) state).getMineInfo(this::handleUserInfo);
    }

    private void handleUserInfo(HttpResponse res) throws Exception {
        if (res != null) {
            // The server message is toasted on success too, before the code check.
            ToastUtils.showToast(res.msg);
            // On success the gender code inside the UserDetail is replaced by its label before
            // publishing, so observers get the male label instead of "1". res.data must be a
            // UserDetail for the casts to hold.
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((UserDetail) res.data).setGender(genderLabel(((UserDetail) res.data).getGender()));
                ((MutableLiveData) userInfo).setValue(res.data);

            } else {
                userInfo.setValue(null);
            }
        }
    }

    public void updateBirthday(String str) {
        loadingState.setValue(true);
        ((MineInfoRepository) state).updateBirthday(str, res -> handleBirthdayResult(str, res));
    }

    private void handleBirthdayResult(String value, HttpResponse res) throws Exception {
        loadingState.setValue(false);
        // A null response and a failure code take the same path. On success, birthday is set to
        // the submitted value, not to anything the server returned.
        if (res != null && res.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(R.string.mine_birthday_success);
            birthday.set(value);
        } else {
            ToastUtils.showToast(R.string.mine_birthday_fail);
        }
    }

    public void updateGender(String str) {
        loadingState.setValue(true);
        ((MineInfoRepository) state).updateGender(str, res -> handleGenderResult(str, res));
    }

    private void handleGenderResult(String value, HttpResponse res) throws Exception {
        loadingState.setValue(false);
        if (res != null && res.code == ApiCodes.STATUS_CODE_102) {
            // The field stores the label, not the code passed in, so updateGender("2") sets the
            // female label.
            gender.set(genderLabel(value));
            ToastUtils.showToast(R.string.mine_gender_success);
        } else {
            ToastUtils.showToast(R.string.mine_gender_fail);
        }
    }

    public void uploadPortrait(String path) {
        loadingState.setValue(true);
        ((MineInfoRepository) state).uploadAvatar(path, this::handlePortraitResult);
    }

    private void handlePortraitResult(HttpResponse res) throws Exception {
        loadingState.setValue(false);
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ToastUtils.showToast(R.string.mine_portrait_upload_success);
                portraitResult.setValue(res.data);

            } else {
                // On failure the handler toasts the server message or a fixed fallback, then
                // publishes null so observers see the upload failed. A null response publishes
                // nothing.
                if (!TextUtils.isEmpty(res.msg)) {
                    ToastUtils.showToast(res.msg);
                } else {
                    ToastUtils.showToast("操作失败");
                }

                portraitResult.setValue(null);
            }
        }
    }

    /**
     * Compares by calling equals on each constant, so a null str falls through to the final return
     * and gets the same label as code "0".
     */
    private String genderLabel(String str) {
        if (GENDER_SECRET.equals(str)) {
            return "保密";
        }

        if (GENDER_MALE.equals(str)) {
            return "男";
        }

        if (GENDER_FEMALE.equals(str)) {
            return "女";
        }

        return "保密";
    }
}
