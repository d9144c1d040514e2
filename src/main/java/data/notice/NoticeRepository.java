package data.notice;

import api.model.HttpResponse;
import app.task.NetViewModel;
import bean.message.ToolItem;
import callback.ResultCallback;
import net.selnedor.NoticeApi;
import net.selnedor.NoticeRetrofit;
import reactive.ApiCall;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeRepository extends NetViewModel {


    /**
     * Sends the notice request with an empty parameter map. The result is delivered through
     * callback.
     */
    public void loadNotices(ResultCallback<HttpResponse<List<ToolItem>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<List<ToolItem>>>() {
            @Override
            public Map<String, String> getParams() {
                return new HashMap<>(10);
            }

            @Override
            public ApiCall<HttpResponse<List<ToolItem>>> callApi(Map<String, String> params) {
                // The result of fetch() is cast to NoticeApi, the class NoticeRetrofit returns
                // from getResponseClass.
                return ((NoticeApi) NoticeRetrofit.initRetrofit().fetch())
                        .fetchNotice(params);
            }
        }, callback);
    }
}
