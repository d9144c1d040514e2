/*
 * Places an order with VipOrderRepository.buyVip and checks an order with checkOrder. The PayOrder
 * or ApiResult payload goes to firstData or secondData on STATUS_CODE_102, and null goes there on
 * any other code. A null response publishes nothing.
 */
package app.viewmodel5;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.VipOrderRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import app.vip.ApiResult;
import app.vip.PayOrder;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class PairViewModel extends BaseViewModel<NetViewModel> {
    public MutableLiveData<PayOrder> firstData;
    public MutableLiveData<ApiResult> secondData;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public PairViewModel(Application application) {
        super(application);
        firstData = new MutableLiveData<>();
        secondData = new MutableLiveData<>();
    }

    public VipOrderRepository createRepository() {
        return new VipOrderRepository();
    }

    public void loadFirst(String id, String flag) {
        ((VipOrderRepository) state).buyVip(id, flag, this::handleFirst);
    }

    private void handleFirst(HttpResponse res) throws Exception {
        if (res != null) {
            // The server message is toasted before the code check, so it appears on success and
            // failure alike.
            ToastUtils.showToast(res.msg);
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((MutableLiveData) firstData).setValue(res.data);
            } else {
                firstData.setValue(null);
            }
        }
    }

    public void loadSecond(String no, String flag) {
        ((VipOrderRepository) state).checkOrder(no, flag, this::handleSecond);
    }

    /**
     * No toast is shown here, so a failed check is visible only through the null in secondData.
     */
    private void handleSecond(HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((MutableLiveData) secondData).setValue(res.data);
            } else {
                secondData.setValue(null);
            }
        }
    }
}
