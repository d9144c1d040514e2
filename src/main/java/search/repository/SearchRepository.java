/*
 * Wraps the search network calls and the local search-history table behind callback methods for
 * the view model. Each network method builds an anonymous NetRequest whose getParams supplies the
 * form fields and whose callApi takes a params map and calls the matching SearchApi method on the
 * shared factory. That request goes with the caller's callback to runDbQuery, inherited from
 * NetViewModel. History reads, inserts and deletes go through the search-history DAO from
 * AppDataBaseHolder: reads through runDbQuery and writes through runDbAction. History rows are
 * keyed by the stored phone number, or by NO_LOGIN when none is stored.
 */
package search.repository;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import api.model.HttpResponse;

import app.bean.LoanListResponse;
import app.bean.ThreadListResponse;
import app.bean.UserListResponse;
import app.data.SearchHistory;
import app.task.NetViewModel;

import cc.jallarel.zxwk.cpt.common.room.AppDataBaseHolder;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import search.api.SearchApiFactory;

public class SearchRepository extends NetViewModel {

    /**
     * 热点搜索
     *
     * @param callback 热点搜索回调
     */
    public void loadHotKeywords(Consumer<HttpResponse<List<String>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<List<String>>>() {
            @Override
            public Map<String, String> getParams() {
                // Hot keywords take no form fields, so an empty map is returned.
                return new HashMap<>(10);
            }

            @Override
            public Observable<HttpResponse<List<String>>> callApi(Map<String, String> params) {
                return SearchApiFactory.initRetrofit().fetch().hotKeywords(params);
            }
        }, callback);
    }

    /**
     * 加载历史
     *
     * @param callback 完成回调
     */
    public void loadHistory(Consumer<LiveData<List<SearchHistory>>> callback) {
        // Hands logDbComplete to runDbQuery as a method reference instead of a NetRequest; the
        // callback receives the DAO's history LiveData rather than a network response.
        runDbQuery(SearchRepository::logDbComplete, callback);
    }

    //未登录时按 NO_LOGIN 查询历史记录
    private static LiveData logDbComplete() {
        // TextUtils.isEmpty treats both null and "" as empty, and either case selects the NO_LOGIN
        // key, so signed-out history is queried apart from each user's.
        return AppDataBaseHolder.getDatabase().searchHistoryDao()
                .queryHistory(TextUtils.isEmpty(AppPreferences.getPhoneNum()) ? "NO_LOGIN"
                        : AppPreferences.getPhoneNum());
    }

    /**
     * The varargs array goes straight to the DAO delete; the throws clause is allowed because it
     * runs as the body of the lambda given to runDbAction.
     */
    private static void deleteHistoryItems(SearchHistory... historys) throws Exception {
        AppDataBaseHolder.getDatabase().searchHistoryDao()
                .delete(historys);
    }

    /**
     * 删除历史数据
     *
     * @param callback 完成回调
     * @param history  item数据
     */
    public void removeHistory(Action callback, SearchHistory... history) {
        // Wraps the delete in a lambda for runDbAction and passes the caller's Action through as
        // its completion callback.
        runDbAction(() -> deleteHistoryItems(history), callback);
    }

    private static void insertHistoryItems(SearchHistory... historys) throws Exception {
        AppDataBaseHolder.getDatabase().searchHistoryDao()
                .insert(historys);
    }

    /**
     * 保存历史数据
     *
     * @param callback 完成回调
     * @param history  item数据
     */
    public void saveHistory(Action callback, SearchHistory... history) {
        // Same pattern as removeHistory, but the lambda inserts the rows instead of deleting them.
        runDbAction(() -> insertHistoryItems(history), callback);
    }

    /**
     * 搜索论坛
     *
     * @param callback 完成回调
     */
    public void searchForums(final int page, final String keyword, Consumer<HttpResponse<ThreadListResponse>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ThreadListResponse>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                // Forum search fields: type forum, the keyword, the page turned to text and a
                // fixed page size of 10; for example, page 2 with keyword "card" gives type=forum,
                // key=card, page=2, limit=10.
                params.put("type", "forum");
                params.put("key", keyword);
                params.put("page", page + "");
                params.put("limit", "10");
                return params;
            }

            @Override
            public Observable<HttpResponse<ThreadListResponse>> callApi(Map<String, String> params) {
                return SearchApiFactory.initRetrofit().fetch()
                        .searchForums(params);
            }
        }, callback);
    }

    /**
     * 搜索贷款
     *
     * @param callback 完成回调
     */
    public void searchLoans(final int page, final String keyword, Consumer<HttpResponse<LoanListResponse>> callback) {
        runDbQuery(new NetRequest<HttpResponse<LoanListResponse>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                // Same fields as the forum search but with type loan, the only field that
                // separates this request from searchForums and searchUsers on the shared endpoint.
                params.put("type", "loan");
                params.put("key", keyword);
                params.put("page", page + "");
                params.put("limit", "10");
                return params;
            }

            @Override
            public Observable<HttpResponse<LoanListResponse>> callApi(Map<String, String> params) {
                return SearchApiFactory.initRetrofit().fetch()
                        .searchLoans(params);
            }
        }, callback);
    }

    /**
     * 搜索用户
     *
     * @param callback 完成回调
     */
    public void searchUsers(final int page, final String keyword, Consumer<HttpResponse<UserListResponse>> callback) {
        runDbQuery(new NetRequest<HttpResponse<UserListResponse>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                // type user picks user results; page and limit follow the same 10-per-page scheme.
                params.put("type", "user");
                params.put("key", keyword);
                params.put("page", page + "");
                params.put("limit", "10");
                return params;
            }

            @Override
            public Observable<HttpResponse<UserListResponse>> callApi(Map<String, String> params) {
                return SearchApiFactory.initRetrofit().fetch()
                        .searchUsers(params);
            }
        }, callback);
    }

    /**
     * 关注用户
     *
     * @param uid      用户id
     * @param doFollow true-关注， false-取消关注
     * @param callback 结果回调
     */
    public void followUser(final String uid, final boolean doFollow, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(12);
                map.put("uid", uid);
                // op is add when doFollow is true and del otherwise; for example, doFollow=false
                // with uid 42 gives uid=42 and op=del.
                map.put("op", doFollow ? "add" : "del");
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                // Follow requests go to their own UCenter path, not to the shared search endpoint.
                return SearchApiFactory.initRetrofit().fetch().followUser(params);
            }
        }, callback);
    }
}
