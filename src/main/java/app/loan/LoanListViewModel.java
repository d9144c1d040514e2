/*
 * Loads paged thread lists through PageRepository and publishes each page on pageLiveData.
 * loadPage passes the page number to the repository callback. There, handlePageResult wraps each
 * ThreadBean into a ThreadItem inside a ThreadPage tagged with that number. Failures publish null
 * or go to getFirstError.
 */
package app.loan;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.paging.ItemPage;
import app.remote.PageRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.bean.ThreadPage;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanListViewModel extends BaseViewModel<PageRepository> {

    /**
     * Null means the last request returned a non-102 code; an empty page means success with no
     * threads.
     */
    public MutableLiveData<ThreadPage> pageLiveData = new MutableLiveData<>();

    @Override
    public PageRepository createState() {
        return newModel();
    }

    public LoanListViewModel(Application application) {
        super(application);
    }

    public PageRepository newModel() {
        return new PageRepository();
    }

    /**
     * 分页加载列表数据
     */
    public void loadPage(final int page, String typeId) {
        state.loadPage(page, typeId, response -> handlePageResult(page, response));
    }

    /**
     * On failure the toast is shown before pageLiveData.setValue(null), the reverse of the order in
     * LoanViewModel.
     */
    private void handlePageResult(int page, HttpResponse response) throws Exception {
        if (response != null) {
            if (response.code == ApiCodes.STATUS_CODE_102) {
                ItemPage<ThreadBean> dataPage = (ItemPage<ThreadBean>) response.data;
                ThreadPage itemPage = new ThreadPage();
                // The page is tagged with the requested number: loadPage(3, ...) yields a
                // ThreadPage with code 3.
                itemPage.setCode(page);
                List<ThreadItem> items = new ArrayList<>();
                // The list is attached before it is filled, so the loop's additions appear in the
                // published page.
                itemPage.setItems(items);
                List<ThreadBean> threads = dataPage.getList();
                // A missing list still publishes the page, with an empty item list.
                if (threads == null) {
                    pageLiveData.setValue(itemPage);
                    return;
                }
                for (ThreadBean thread : threads) {
                    ThreadItem threadItem = new ThreadItem(thread);
                    items.add(threadItem);
                }
                pageLiveData.setValue(itemPage);
            } else {
                ToastUtils.show(response.msg);
                pageLiveData.setValue(null);
            }
        } else {
            // A null response reports through getFirstError with no Throwable attached.
            getFirstError().setValue(null);
        }
    }


}
