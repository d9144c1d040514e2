/*
 * Fetches the notice summary as a list of ToolItem from UCenter/notice. It does this by handing an
 * anonymous NetRequest and the caller's callback to the inherited runDbQuery.
 */
package data.notice;

import api.model.HttpResponse;
import app.task.NetViewModel;
import bean.message.ToolItem;
import io.reactivex.functions.Consumer;
import net.selnedor.NoticeApi;
import net.selnedor.NoticeRetrofit;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeRepository extends NetViewModel {


    public void loadNotices(Consumer<HttpResponse<List<ToolItem>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<List<ToolItem>>>() {
            @Override
            public Map<String, String> getParams() {
                // No form fields are set, so the request this map describes posts an empty body to
                // fetchNotice.
                return new HashMap<>(10);
            }

            @Override
            public Observable<HttpResponse<List<ToolItem>>> callApi(Map<String, String> params) {
                return ((NoticeApi) NoticeRetrofit.initRetrofit().fetch())
                        .fetchNotice(params);
            }
        }, callback);
    }
}
