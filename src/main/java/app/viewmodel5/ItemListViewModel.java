/*
 * Loads a list of NotificationItem objects through FaqRepository.getFaqList. It publishes the list
 * to items on STATUS_CODE_102, and otherwise toasts the server message or a fixed fallback.
 */
package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.FaqRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import java.util.List;

import model.notice.NotificationItem;

public class ItemListViewModel extends BaseViewModel<NetViewModel> {
    public MutableLiveData<List<NotificationItem>> items;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public ItemListViewModel(Application application) {
        super(application);
        items = new MutableLiveData<>();
    }

    public FaqRepository createRepository() {
        return new FaqRepository();
    }

    /**
     * The raw cast on items lets the untyped res.data be stored; its element type is not checked
     * here.
     */
    public void loadItems() {
        ((FaqRepository) state).getFaqList(this::handleItemsResult);
    }

    private void handleItemsResult(HttpResponse res) throws Exception {
        if (res.code == ApiCodes.STATUS_CODE_102) {
            ((MutableLiveData) items).setValue(res.data);
        } else if (!TextUtils.isEmpty(res.msg)) {
            ToastUtils.showToast(res.msg);
        } else {
            ToastUtils.showToast("操作失败");
        }
    }
}
