/*
 * Loads the user's settings as AppSettings through MyConfigRepository.getMyConfig and pushes
 * single boolean changes with pushMyConfig. A successful change is reported by publishing back the
 * SettingItem the caller passed in. The server's reply data for that change is not used.
 */
package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.MyConfigRepository;
import app.settings.AppSettings;
import app.settings.AppSettings.SettingItem;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class ItemViewModel extends BaseViewModel<NetViewModel> {
    public MutableLiveData<AppSettings> items;
    public MutableLiveData<SettingItem> updateResult;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public ItemViewModel(Application application) {
        super(application);
        items = new MutableLiveData<>();
        updateResult = new MutableLiveData<>();
    }

    public MyConfigRepository createRepository() {
        return new MyConfigRepository();
    }

    public void loadItems() {
        ((MyConfigRepository) state).getMyConfig(this::handleItems);
    }

    private void handleItems(HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                ((MutableLiveData) items).setValue(res.data);

            } else {
                ToastUtils.showToast(res.msg);
            }

        } else {
            // A null response shows the fixed fallback, while a failure code toasts res.msg even
            // if it is empty.
            ToastUtils.showToast("操作失败");
        }
    }

    /**
     * item is captured in the lambda so the handler can report which row changed.
     */
    public void updateItem(SettingItem item, String key, boolean val) {
        ((MyConfigRepository) state).pushMyConfig(key, val, res -> handleItemUpdate(item, res));
    }

    private void handleItemUpdate(SettingItem item, HttpResponse res) throws Exception {
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                updateResult.setValue(item);
            } else if (!TextUtils.isEmpty(res.msg)) {
                ToastUtils.showToast(res.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }

        } else {
            // A null response publishes null. A non-null failure only toasts and leaves
            // updateResult unchanged.
            updateResult.setValue(null);
        }
    }
}
