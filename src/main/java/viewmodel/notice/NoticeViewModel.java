/*
 * Loads the notice summary list through NoticeRepository and exposes it on notices. loadNotices
 * logs a fixed message and then issues a request with no parameters. onResult posts the ToolItem
 * list on success. Otherwise it shows the server message and posts null, which observers must
 * treat as a failed load.
 */
package viewmodel.notice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import bean.message.ToolItem;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import data.notice.NoticeRepository;

import java.util.List;

public class NoticeViewModel extends BaseViewModel<NoticeRepository> {
    public MutableLiveData<List<ToolItem>> notices = new MutableLiveData<>();

    public NoticeViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public NoticeRepository createState() {
        return createRepository();
    }

    public NoticeRepository createRepository() {
        return new NoticeRepository();
    }

    /**
     * The inherited state is cast to NoticeRepository, so it must hold one at call time, or the
     * cast throws.
     */
    public void loadNotices() {
        LogUtils.log("消息-获取消息", new Object[0]);
        ((NoticeRepository) state).loadNotices(this::onResult);
    }

    private void onResult(HttpResponse<List<ToolItem>> result) throws Exception {
        // STATUS_CODE_102 is the only success code here. The thrown Exception matches RxJava's
        // Consumer.accept, which this method serves as.
        if (result.code == ApiCodes.STATUS_CODE_102) {
            notices.postValue(result.data);
        } else {
            ToastUtils.show(result.msg);
            notices.postValue((List<ToolItem>) null);
        }
    }
}
