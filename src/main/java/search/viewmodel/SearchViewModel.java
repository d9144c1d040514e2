package search.viewmodel;

import android.app.Application;

import androidx.annotation.af_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;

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

import lv.g_2;

import search.repository.SearchRepository;

/**
 * Holds the search input and one observable per result type. Failed searches publish null, so
 * observers must handle null.
 */
public class SearchViewModel extends BaseViewModel {

    /**
     * The searches read this when they are called, so set it before calling them.
     */
    public q_2<String> searchKeyword = new q_2<>();//搜索内容

    public q_2<List<String>> hotKeywords = new q_2<>();//热门关键词
    public q_2<ThreadListResponse> forumResults = new q_2<>();//论坛搜索结果
    public q_2<LoanListResponse> loanResults = new q_2<>();//贷款搜索结果
    public q_2<UserListResponse> userResults = new q_2<>();//用户搜索结果

    //关注用户结果
    public q_2<Integer> followResult = new q_2<>();

    public SearchViewModel(@af_2 Application application) {
        super(application);
    }

    @Override
    public NetViewModel createState() {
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
            // Only STATUS_CODE_102 counts as success. Any other code shows the server message and
            // passes null to getFirstError's holder.
            if (response.code == ApiCodes.STATUS_CODE_102) {
                hotKeywords.a(response.data);
            } else {
                ToastUtils.a(response.msg);
                getFirstError().a(null);
            }
        });
    }

    /**
     * 获取历史-搜索页面
     *
     * @param callback 历史记录数据回调
     */
    public void loadHistory(g_2<LiveData<List<SearchHistory>>> callback) {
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
        LogUtils.b(searchKeyword.b(), new Object[0]);
        ((SearchRepository) state).searchLoans(currentPage, searchKeyword.b(), response -> {
            if (response.code == ApiCodes.STATUS_CODE_102) {
                loanResults.a(response.data);
            } else {
                ToastUtils.a(response.msg);
                // On failure this publishes null rather than keeping the previous results.
                loanResults.a(null);
            }
        });
    }

    /**
     * 搜索论坛
     */
    public void searchForums(int currentPage) {
        LogUtils.b(searchKeyword.b(), new Object[0]);
        ((SearchRepository) state).searchForums(currentPage, searchKeyword.b(), response -> {
            //获取到论坛的数据
            if (response != null) {
                if (response.data != null) {
                    List<ThreadBean> list = response.data.getThreadList();
                    // A null thread list leaves threadItems unset, but the data is still
                    // published.
                    if (list != null) {
                        // Each ThreadBean is wrapped as a ThreadItem and attached before
                        // publishing, so observers get both forms.
                        List<ThreadItem> listItem = new ArrayList<>();
                        for (ThreadBean item : list) {
                            listItem.add(new ThreadItem(item));
                        }
                        response.data.setThreadItems(listItem);
                    }
                    forumResults.a(response.data);
                } else {
                    ToastUtils.a(response.msg);
                    forumResults.a(null);
                }
            } else {
                getFirstError().a(null);
            }
        });
    }

    /**
     * 搜索用户
     */
    public void searchUsers(int currentPage) {
        LogUtils.b(searchKeyword.b(), new Object[0]);
        ((SearchRepository) state).searchUsers(currentPage, searchKeyword.b(), response -> {
            LogUtils.b("requestUserData", new Object[0]);
            if (response.code == ApiCodes.STATUS_CODE_102) {
                //获取到用户的数据
                userResults.a(response.data);
            } else {
                ToastUtils.a(response.msg);
                userResults.a(null);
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
                // Sends back the list index, so the observer knows which row the follow applied
                // to.
                followResult.a(followId);
            } else {
                // -100 marks failure. It cannot clash with a list index, which is never negative.
                followResult.a(-100);
                ToastUtils.a(response.msg);
            }
        });
    }
}
