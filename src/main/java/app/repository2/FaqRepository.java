/*
 * Loads the FAQ list. It passes runDbQuery a NetRequest with an empty field map, whose callApi
 * posts to the faq endpoint, and the caller's Consumer for the list of NotificationItem.
 */
package app.repository2;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.task.NetViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import model.notice.NotificationItem;

public class FaqRepository extends NetViewModel {
    /**
     * No parameters are needed, so getParams contributes nothing. The callback receives the whole
     * list wrapped in HttpResponse.
     */
    public void getFaqList(Consumer<HttpResponse<List<NotificationItem>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<List<NotificationItem>>>() {
            @Override
            public Map<String, String> getParams() {
                return new HashMap<>(10);
            }

            @Override
            public Observable<HttpResponse<List<NotificationItem>>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                        .getFaqList(requestParams);
            }
        }, callback);

    }
}
