package app.viewmodel5;

import android.app.Application;

import androidx.lifecycle.q_2;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.VipInfoRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import app.vip.VipList;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class DataViewModel extends BaseViewModel {
    public q_2<VipList> data;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public DataViewModel(Application application) {
        super(application);
        data = new q_2<>();
    }

    public VipInfoRepository createRepository() {
        return new VipInfoRepository();
    }

    public void loadData() {
        ((VipInfoRepository) state).getVipInfo(this::handleData);
    }

    /**
     * Every non-null response shows the server message. Success passes res.data through a raw
     * cast, any other code passes null, and a null response changes nothing.
     */
    private void handleData(HttpResponse res) throws Exception {
        if (res != null) {
            ToastUtils.showToast(res.msg);
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((q_2) data).a(res.data);
            } else {
                data.a(null);
            }
        }
    }
}
