/*
 * Loads pages of announcement notices through NoticeListRepository and exposes them on
 * announceNotices. onResult receives each reply. A success code publishes the page, while any
 * other code shows result.msg and publishes null. Observers therefore have to handle a null value
 * as a failed load.
 */
package viewmodel.notice;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import bean.message.Notice;
import bean.message.PagedResult;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import data.notice.NoticeListRepository;

/**
 * 公告
 */
public class AnnounceNoticeViewModel extends BaseViewModel<NoticeListRepository> {
    public MutableLiveData<PagedResult<Notice>> announceNotices = new MutableLiveData<>();

    public AnnounceNoticeViewModel(Application application) {
        super(application);
    }

    @Override
    public NoticeListRepository createState() {
        return createRepository();
    }

    public NoticeListRepository createRepository() {
        return new NoticeListRepository();
    }

    /**
     * Relies on the inherited state holding a NoticeListRepository. The page number is passed on
     * unchecked.
     */
    public void loadAnnounceNotices(int page) {
        ((NoticeListRepository) state).loadAnnounceNotices(page, this::onResult);
    }


    private void onResult(HttpResponse<PagedResult<Notice>> result) throws Exception {
        // Any code other than STATUS_CODE_102 is treated as failure. postValue queues the update
        // for the main thread, so it works from a background callback.
        if (result.code == ApiCodes.STATUS_CODE_102) {
            announceNotices.postValue(result.data);
        } else {
            ToastUtils.show(result.msg);
            announceNotices.postValue((PagedResult<Notice>) null);
        }
    }
}
