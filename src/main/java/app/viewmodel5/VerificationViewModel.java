/*
 * Submits a real-name check. submitVerification requires a non-empty name and ID number from the
 * bound fields, checked in that order, before calling RealNameRepository.verifyRealName. The
 * handler publishes res.data to result on STATUS_CODE_102, and otherwise toasts the server message
 * or a fixed fallback.
 */
package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.RealNameRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class VerificationViewModel extends BaseViewModel<NetViewModel> {
    public MutableLiveData<Object> result;
    public ObservableField<String> realName;
    public ObservableField<String> idCard;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public VerificationViewModel(Application application) {
        super(application);
        result = new MutableLiveData<>();
        realName = new ObservableField<>();
        idCard = new ObservableField<>();
    }

    public RealNameRepository createRepository() {
        return new RealNameRepository();
    }

    /**
     * Only one prompt shows per call, so an empty name hides the ID-number prompt until the name
     * is filled in.
     */
    public void submitVerification() {
        if (TextUtils.isEmpty(realName.get())) {
            ToastUtils.showToast("请填写真实姓名");
        } else if (TextUtils.isEmpty(idCard.get())) {
            ToastUtils.showToast("请填写身份证");
        } else {
            ((RealNameRepository) state).verifyRealName(realName.get(), idCard.get(), this::handleVerificationResult);
        }
    }

    private void handleVerificationResult(HttpResponse res) throws Exception {
        if (res.code == ApiCodes.STATUS_CODE_102) {
            // On success the server message is placed before a fixed suffix, so an empty msg shows
            // the suffix alone.
            ToastUtils.showToast(res.msg + "认证已提交");
            result.setValue(res.data);
        } else if (!TextUtils.isEmpty(res.msg)) {
            ToastUtils.showToast(res.msg);
        } else {
            ToastUtils.showToast("操作失败");
        }
    }
}
