package app.viewmodel5;

import android.app.Application;

import androidx.lifecycle.q_2;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.VipOrderRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import app.vip.ApiResult;
import app.vip.PayOrder;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class PairViewModel extends BaseViewModel {
    public q_2<PayOrder> firstData;
    public q_2<ApiResult> secondData;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public PairViewModel(Application application) {
        super(application);
        firstData = new q_2<>();
        secondData = new q_2<>();
    }

    public VipOrderRepository createRepository() {
        return new VipOrderRepository();
    }

    /**
     * handleFirst shows the server message whatever the response code is.
     */
    public void loadFirst(String id, String flag) {
        ((VipOrderRepository) state).buyVip(id, flag, this::handleFirst);
    }

    private void handleFirst(HttpResponse res) throws Exception {
        if (res != null) {
            ToastUtils.showToast(res.msg);
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((q_2) firstData).a(res.data);
            } else {
                firstData.a(null);
            }
        }
    }

    /**
     * Unlike handleFirst, the result handler for this order check shows no message.
     */
    public void loadSecond(String no, String flag) {
        ((VipOrderRepository) state).checkOrder(no, flag, this::handleSecond);
    }

    /**
     * Success passes res.data to secondData and any other code passes null. A null response
     * changes nothing.
     */
    private void handleSecond(HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((q_2) secondData).a(res.data);
            } else {
                secondData.a(null);
            }
        }
    }
}
