/*
 * Loads VIP information through VipInfoRepository.getVipInfo. It publishes the payload to data on
 * STATUS_CODE_102 and null on any other code.
 */
package app.viewmodel5;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.VipInfoRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import app.vip.VipList;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class DataViewModel extends BaseViewModel<NetViewModel> {
    public MutableLiveData<VipList> data;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public DataViewModel(Application application) {
        super(application);
        data = new MutableLiveData<>();
    }

    public VipInfoRepository createRepository() {
        return new VipInfoRepository();
    }

    public void loadData() {
        ((VipInfoRepository) state).getVipInfo(this::handleData);
    }

    private void handleData(HttpResponse res) throws Exception {
        if (res != null) {
            // The server message is toasted before the code is checked, so it appears on success
            // as well as failure.
            ToastUtils.showToast(res.msg);
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((MutableLiveData) data).setValue(res.data);
            } else {
                // Publishing null on failure lets observers tell a failed load apart from a load
                // that has not finished.
                data.setValue(null);
            }
        }
    }
}
