/*
 * Loads paged threads and submits actions on single messages through MessageRepository. loadPage
 * and handlePageResult turn a page of ThreadBeans into a ThreadPage on pageLiveData. submitForm
 * sends typeId, messageId and act; on success handleSubmitResult posts the caller's requestId to
 * submitLiveData, and otherwise it shows a message.
 */
package app.loan;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.paging.ItemPage;
import app.remote.MessageRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.bean.ThreadPage;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanViewModel extends BaseViewModel<MessageRepository> {

    public MutableLiveData<ThreadPage> pageLiveData = new MutableLiveData<>();

    /**
     * Carries the requestId of each successful submit, so an observer can match it to its request.
     */
    public MutableLiveData<Integer> submitLiveData = new MutableLiveData<>();

    @Override
    public MessageRepository createState() {
        return newModel();
    }

    public LoanViewModel(Application application) {
        super(application);
    }

    public MessageRepository newModel() {
        return new MessageRepository();
    }

    /**
     * 分页加载列表数据
     */
    public void loadPage(final int page, String typeId) {
        // page is captured in the callback, so the result is tagged with the page that was asked
        // for.
        state.loadPage(page, typeId, response -> handlePageResult(page, response));
    }

    /**
     * A null response calls getFirstError().setValue with a null Throwable. A code other than 102 calls
     * pageLiveData.setValue(null) and then shows the server message.
     */
    private void handlePageResult(int page, HttpResponse response) throws Exception {
        if (response != null) {
            if (response.code == ApiCodes.STATUS_CODE_102) {
                ItemPage<ThreadBean> dataPage = (ItemPage<ThreadBean>) response.data;
                ThreadPage itemPage = new ThreadPage();
                // For page 2 the published ThreadPage has code 2 and one ThreadItem per
                // ThreadBean, in server order.
                itemPage.setCode(page);
                List<ThreadItem> items = new ArrayList<>();
                itemPage.setItems(items);
                List<ThreadBean> threads = dataPage.getList();
                // A null list publishes an empty page instead of null, keeping null for the
                // failure branch.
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
                pageLiveData.setValue(null);
                ToastUtils.show(response.msg);
            }
        } else {
            getFirstError().setValue(null);
        }
    }

    public void submitForm(int requestId, String typeId, String messageId, int act) {
        // The request goes through the repository's setDeleted, with act passed through unchanged.
        state.setDeleted(typeId, messageId, act, response -> handleSubmitResult(requestId, response));
    }

    private void handleSubmitResult(int requestId, HttpResponse response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            submitLiveData.setValue(requestId);
        } else {
            // Shows the server message when present, and a fixed fallback text when msg is null or
            // empty. submitLiveData is not touched on failure.
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
        }
    }

}
