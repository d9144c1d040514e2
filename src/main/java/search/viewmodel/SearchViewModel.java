/*
 * Holds the search screen's state as LiveData and turns repository callbacks into posted values.
 * Each search sends whatever searchKeyword holds at call time, together with the page number it is
 * given. Results go to loanResults, forumResults and userResults, and null is posted when a
 * response is rejected. followUser posts the row index on success or -100 on failure. The history
 * methods forward to the repository, and their insert and delete completion actions only write a
 * log line.
 */
package search.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;

import app.bean.LoanListResponse;
import app.bean.ThreadListResponse;
import app.bean.UserListResponse;
import app.data.SearchHistory;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import search.repository.SearchRepository;

public class SearchViewModel extends BaseViewModel<SearchRepository> {

    public MutableLiveData<String> searchKeyword = new MutableLiveData<>();//搜索内容

    public MutableLiveData<List<String>> hotKeywords = new MutableLiveData<>();//热门关键词
    public MutableLiveData<ThreadListResponse> forumResults = new MutableLiveData<>();//论坛搜索结果
    public MutableLiveData<LoanListResponse> loanResults = new MutableLiveData<>();//贷款搜索结果
    public MutableLiveData<UserListResponse> userResults = new MutableLiveData<>();//用户搜索结果

    //关注用户结果
    public MutableLiveData<Integer> followResult = new MutableLiveData<>();

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public SearchRepository createState() {
        // createState delegates to createRepository; the methods below use the inherited state
        // field cast to SearchRepository.
        return createRepository();
    }


    public SearchRepository createRepository() {
        return new SearchRepository();
    }

    /**
     * 加载热点数据
     */
    public void loadHotKeywords() {
        ((SearchRepository) state).loadHotKeywords(response -> {
            // STATUS_CODE_102 is the only code treated as success here; any other code shows the
            // server message and posts null to the first-error LiveData, leaving hotKeywords
            // untouched.
            if (response.code == ApiCodes.STATUS_CODE_102) {
                hotKeywords.postValue(response.data);
            } else {
                ToastUtils.a(response.msg);
                getFirstError().postValue(null);
            }
        });
    }

    /**
     * 获取历史-搜索页面
     *
     * @param callback 历史记录数据回调
     */
    public void loadHistory(Consumer<LiveData<List<SearchHistory>>> callback) {
        ((SearchRepository) state).loadHistory(callback);
    }

    /**
     * 插入内容
     *
     * @param items 搜索结果数据
     */
    public void insertHistory(SearchHistory... items) {
        ((SearchRepository) state).saveHistory(SearchViewModel::logHistoryInsert, items);
    }

    //插入内容，打印日志
    private static void logHistoryInsert() throws Exception {
        LogUtils.b("数据库插入搜索记录数据", new Object[0]);
    }

    /**
     * 删除搜索记录
     *
     * @param items 删除的数据
     */
    public void deleteHistory(SearchHistory... items) {
        ((SearchRepository) state).removeHistory(SearchViewModel::logHistoryDelete, items);
    }

    //删除内容，打印日志
    private static void logHistoryDelete() throws Exception {
        LogUtils.b("数据删除成功", new Object[0]);
    }

    /**
     * 搜索贷款
     */
    public void searchLoans(int currentPage) {
        // Logs the keyword, then sends it with the page; a rejected response shows the server
        // message and posts null to loanResults.
        LogUtils.b(searchKeyword.getValue(), new Object[0]);
        ((SearchRepository) state).searchLoans(currentPage, searchKeyword.getValue(), response -> {
            if (response.code == ApiCodes.STATUS_CODE_102) {
                loanResults.postValue(response.data);
            } else {
                ToastUtils.a(response.msg);
                loanResults.postValue(null);
            }
        });
    }

    /**
     * 搜索论坛
     */
    public void searchForums(int currentPage) {
        LogUtils.b(searchKeyword.getValue(), new Object[0]);
        ((SearchRepository) state).searchForums(currentPage, searchKeyword.getValue(), response -> {
            //获取到论坛的数据
            if (response != null) {
                // Here success is judged by data being present, not by the status code. With data,
                // each ThreadBean is wrapped in a ThreadItem and stored back through
                // setThreadItems before posting; a null thread list posts the data without items.
                if (response.data != null) {
                    List<ThreadBean> list = response.data.getThreadList();
                    if (list != null) {
                        // Wrapping keeps the order, so for example three ThreadBeans yield three
                        // ThreadItems in the same order.
                        List<ThreadItem> listItem = new ArrayList<>();
                        for (ThreadBean item : list) {
                            listItem.add(new ThreadItem(item));
                        }
                        response.data.setThreadItems(listItem);
                    }
                    forumResults.postValue(response.data);
                } else {
                    ToastUtils.a(response.msg);
                    forumResults.postValue(null);
                }
            } else {
                // A null response posts null to the first-error LiveData instead of to
                // forumResults.
                getFirstError().postValue(null);
            }
        });
    }

    /**
     * 搜索用户
     */
    public void searchUsers(int currentPage) {
        LogUtils.b(searchKeyword.getValue(), new Object[0]);
        ((SearchRepository) state).searchUsers(currentPage, searchKeyword.getValue(), response -> {
            LogUtils.b("requestUserData", new Object[0]);
            // Same status check as searchLoans; a failure shows the server message and posts null
            // to userResults.
            if (response.code == ApiCodes.STATUS_CODE_102) {
                //获取到用户的数据
                userResults.postValue(response.data);
            } else {
                ToastUtils.a(response.msg);
                userResults.postValue(null);
            }
        });
    }

    /**
     * 关注用户
     *
     * @param followId 列表item索引
     * @param followUid 用户id
     * @param isFollow true-关注， false-取消关注
     */
    public void followUser(final int followId, final String followUid, final boolean isFollow) {
        ((SearchRepository) state).followUser(followUid, isFollow, response -> {
            if (response.code == ApiCodes.STATUS_CODE_102) {
                // Posts the caller's row index on success and -100 on failure, and list indices
                // are non-negative, so -100 never matches a real row; the failure toast is shown
                // after the post.
                followResult.postValue(followId);
            } else {
                followResult.postValue(-100);
                ToastUtils.a(response.msg);
            }
        });
    }
}
