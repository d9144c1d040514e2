/*
 * Loads one page of a thread list through ThreadListApi and republishes it as a ThreadPage of
 * ThreadItem. loadThreads passes every filter through unchanged and carries currentPage into the
 * handler, because the reply alone is not used to identify the page. Only STATUS_CODE_102 replies
 * are posted; any other code leaves threadsLiveData unchanged.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.api.ThreadListApi;
import app.forumlist.ThreadListPage;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.bean.ThreadPage;

import java.util.ArrayList;
import java.util.List;

public class ThreadViewModel extends BaseViewModel<NetViewModel> {

    /**
     * Holds the latest loaded page only; callers merge pages themselves if they need a running
     * list.
     */
    public MutableLiveData<ThreadPage> threadsLiveData = new MutableLiveData<>();

    public ThreadViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NetViewModel createState() {
        return createApi();
    }

    public ThreadListApi createApi() {
        return new ThreadListApi();
    }

    public void loadThreads(String controlMode, int currentPage, String key, String sortField, String timeUnit, String ruleMode, String keyword, String fieldParams) {
        ((ThreadListApi) state).getThreadList(controlMode, currentPage, key, sortField, timeUnit, ruleMode, keyword, fieldParams, response -> {
            onLoadThreads(currentPage, response);
        });
    }

    /**
     * For currentPage 3, both the reply's page number and the new ThreadPage's code become 3, and
     * its message holds the reply's pager parameter.
     */
    private void onLoadThreads(int currentPage, HttpResponse<ThreadListPage> resp) throws Exception {
        if (resp.code == ApiCodes.STATUS_CODE_102) {
            resp.data.setPageNumber(currentPage);
            ThreadPage page = new ThreadPage();
            page.setCode(currentPage);
            page.setMessage(resp.data.getPagerParameter());
            List<ThreadItem> threads = new ArrayList<>();
            // The list is attached before it is filled, so the page posted in the null-list branch
            // already has an empty, non-null item list.
            page.setItems(threads);
            List<ThreadBean> list = resp.data.getThreadList();
            if (list == null) {
                threadsLiveData.setValue(page);
                return;
            }
            for (ThreadBean threadBean : list) {
                threads.add(new ThreadItem(threadBean));
            }
            threadsLiveData.setValue(page);
        }
    }
}
