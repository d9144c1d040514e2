/*
 * Runs two independent follow-list loads and two follow operations through FollowRepository, each
 * writing to its own LiveData so two lists on one screen are fed separately. List loads capture
 * the requested page number in the callback lambda, and follow operations capture a count supplied
 * by the caller. Each handler acts on STATUS_CODE_102 and otherwise toasts the server message.
 */
package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.FollowRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import java.util.List;

import model.notice.FollowPage;

public class ListCountViewModel extends BaseViewModel<NetViewModel> {
    public MutableLiveData<FollowPage> listOne;
    public MutableLiveData<FollowPage> listTwo;
    public MutableLiveData<Integer> countOne;
    public MutableLiveData<Integer> countTwo;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public ListCountViewModel(Application application) {
        super(application);
        listOne = new MutableLiveData<>();
        listTwo = new MutableLiveData<>();
        countOne = new MutableLiveData<>();
        countTwo = new MutableLiveData<>();
    }

    public FollowRepository createRepository() {
        return new FollowRepository();
    }

    /**
     * Both list loaders call getFollowingList with the same arguments and differ only in which
     * LiveData receives the page.
     */
    public void loadListOne(String id, int page, String type) {
        ((FollowRepository) state).getFollowingList(id, page, type, res -> handleListOne(page, res));
    }

    private void handleListOne(int page, HttpResponse res) throws Exception {
        if (res.code == ApiCodes.STATUS_CODE_102) {
            // A new FollowPage wraps the raw list each time. setTotal receives the requested page,
            // so loading page 2 yields a FollowPage whose total is 2.
            FollowPage p = new FollowPage();
            p.setFollows((List) res.data);
            p.setTotal(page);
            listOne.setValue(p);

        } else {
            ToastUtils.showToast(res.msg);
            // Null is published on failure so observers see that this load ended without data.
            listOne.setValue(null);
        }
    }

    public void loadListTwo(String id, int page, String type) {
        ((FollowRepository) state).getFollowingList(id, page, type, res -> handleListTwo(page, res));
    }

    private void handleListTwo(int page, HttpResponse res) throws Exception {
        if (res.code == ApiCodes.STATUS_CODE_102) {
            FollowPage p = new FollowPage();
            p.setFollows((List) res.data);
            p.setTotal(page);
            listTwo.setValue(p);

        } else {
            ToastUtils.showToast(res.msg);
            listTwo.setValue(null);
        }
    }

    /**
     * cnt is published unchanged on success, so passing 5 sets countOne to 5. On failure countOne
     * keeps its old value.
     */
    public void updateCountOne(int cnt, String id, String type) {
        ((FollowRepository) state).followOp(id, type, res -> handleCountOne(cnt, res));
    }

    private void handleCountOne(int cnt, HttpResponse res) throws Exception {
        if (res.code == ApiCodes.STATUS_CODE_102) {
            countOne.setValue(cnt);
        } else if (!TextUtils.isEmpty(res.msg)) {
            ToastUtils.showToast(res.msg);
        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    /**
     * Same followOp call as updateCountOne; only the LiveData that receives the count differs.
     */
    public void updateCountTwo(int cnt, String id, String type) {
        ((FollowRepository) state).followOp(id, type, res -> handleCountTwo(cnt, res));
    }

    private void handleCountTwo(int cnt, HttpResponse res) throws Exception {
        if (res.code == ApiCodes.STATUS_CODE_102) {
            countTwo.setValue(cnt);
        } else if (!TextUtils.isEmpty(res.msg)) {
            ToastUtils.showToast(res.msg);
        } else {
            ToastUtils.showToast("操作失败");
        }
    }
}
