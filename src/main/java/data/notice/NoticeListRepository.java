/*
 * Fetches paged notice lists from the UCenter/notice_list endpoint, with one method for each list
 * kind. Each method builds an anonymous NetRequest. Its getParams fills a form map with a type
 * tag, the page number and a fixed page size of 10. Its callApi sends a map through the shared
 * NoticeApi singleton. The request and the caller's callback then go to the inherited runDbQuery.
 * The three methods differ only in the type tag and in the element type of the response.
 */
package data.notice;

import api.model.HttpResponse;
import app.task.NetViewModel;
import bean.message.MessageInfo;
import bean.message.Notice;
import bean.message.PagedResult;
import bean.message.PushMessage;
import io.reactivex.functions.Consumer;
import net.selnedor.NoticeApi;
import net.selnedor.NoticeRetrofit;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NoticeListRepository extends NetViewModel {

    /**
     * Requests the given page of activity notices. For example, page 3 yields the form fields
     * type=pm_activity, page=3 and limit=10.
     */
    public void loadActivityNotices(int page, Consumer<HttpResponse<PagedResult<PushMessage>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<PagedResult<PushMessage>>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(14);
                map.put("type", "pm_activity");
                // page + "" turns the int into its decimal text, because form fields are strings.
                // The value passes through as given, with no range check.
                map.put("page", page + "");
                map.put("limit", "10");
                return map;
            }

            @Override
            public Observable<HttpResponse<PagedResult<PushMessage>>> callApi(Map<String, String> params) {
                // The cast needs fetch() to return an object that implements NoticeApi; otherwise
                // a ClassCastException is thrown here.
                return ((NoticeApi) NoticeRetrofit.initRetrofit().fetch())
                        .fetchActivityList(params);
            }
        }, callback);
    }

    /**
     * Requests the given page of prompt notices. It uses the same endpoint as the activity list,
     * and only the type tag differs.
     */
    public void loadPromptNotices(int page, Consumer<HttpResponse<PagedResult<MessageInfo>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<PagedResult<MessageInfo>>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(14);
                // The server tells list kinds apart by this tag alone, so it has to agree with the
                // element type that fetchPromptList declares.
                map.put("type", "pm_prompt");
                map.put("page", page + "");
                map.put("limit", "10");
                return map;
            }

            @Override
            public Observable<HttpResponse<PagedResult<MessageInfo>>> callApi(Map<String, String> params) {
                return ((NoticeApi) NoticeRetrofit.initRetrofit().fetch())
                        .fetchPromptList(params);
            }
        }, callback);
    }

    /**
     * Requests the given page of announcement notices, ten per page, and reports the result
     * through callback.
     */
    public void loadAnnounceNotices(int page, Consumer<HttpResponse<PagedResult<Notice>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<PagedResult<Notice>>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(14);
                // The pm_announce tag selects announcements on the shared notice_list path that
                // fetchAnnounceList posts to.
                map.put("type", "pm_announce");
                map.put("page", page + "");
                map.put("limit", "10");
                return map;
            }

            @Override
            public Observable<HttpResponse<PagedResult<Notice>>> callApi(Map<String, String> params) {
                return ((NoticeApi) NoticeRetrofit.initRetrofit().fetch())
                        .fetchAnnounceList(params);
            }
        }, callback);
    }
}
