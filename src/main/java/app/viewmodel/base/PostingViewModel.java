/*
 * Loads one page of threads through FavoriteListApi and publishes it as a ThreadPage on
 * postingResult. loadPostingList normalizes its optional text arguments and starts the fetch. The
 * callback onPostingListLoaded wraps each ThreadBean of the response in a ThreadItem. Only a
 * STATUS_CODE_102 response produces a value; any other code leaves postingResult unchanged, with
 * no toast.
 */
package app.viewmodel.base;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.guidelist.ForumGuideListResponse;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.bean.ThreadPage;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import home.FavoriteListApi;

import java.util.ArrayList;
import java.util.List;

/**
 *  帖子管理
 */
public class PostingViewModel extends BaseViewModel<NetViewModel> {

    /**
     * Receives one ThreadPage per successful load. Its code holds the requested page number, and
     * its message holds the server's pager parameter or an empty string.
     */
    public MutableLiveData<ThreadPage> postingResult;


    public PostingViewModel(Application application) {
        super(application);
        postingResult = new MutableLiveData<>();
    }

    @Override
    public NetViewModel createState() {
        return createFavoriteListApi();
    }

    public FavoriteListApi createFavoriteListApi() {
        return new FavoriteListApi();
    }

    /**
     *
     * 发帖
     */
    public void loadPostingList(final int page, String s1, String type, String s, String changePass2) {
        // Null or empty type, s1 and changePass2 become "" before the request; s is forwarded as
        // given.
        LogUtils.log("page test getPostingList page:" + page + "   type:" + type, new Object[0]);
        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        if (TextUtils.isEmpty(s1)) {
            s1 = "";
        }
        if (TextUtils.isEmpty(changePass2)) {
            changePass2 = "";
        }
        ((FavoriteListApi) state).fetchFavorites(page, s1, type, s, changePass2, response -> {
            onPostingListLoaded(page, response);
        });
    }

    private void onPostingListLoaded(int page, HttpResponse<ForumGuideListResponse> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            // The requested page is stored as the code, so a result for page 2 carries code 2 and
            // observers can match it to the request.
            ThreadPage m = new ThreadPage();
            m.setCode(page);
            List<ThreadItem> items = new ArrayList<>();
            m.setItems(items);
            ForumGuideListResponse res = response.data;
            if (TextUtils.isEmpty(response.data.getPagerParameter())) {
                m.setMessage("");
            } else {
                m.setMessage(response.data.getPagerParameter());
            }
            List<ThreadBean> temp = res.getGuideList();
            // A missing guide list still publishes the page with an empty item list, so the
            // observer is notified.
            if (temp == null) {
                postingResult.setValue(m);
                return;
            }
            for (ThreadBean b : temp
            ) {
                ThreadItem data = new ThreadItem(b);
                LogUtils.log("==========.getIsBanner()=" + data.getThread().isBanner(), new Object[0]);
                items.add(data);
            }
            postingResult.setValue(m);
        }
    }

}
