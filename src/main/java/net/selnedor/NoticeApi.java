/*
 * Declares the Retrofit calls for notices. Each is a form-encoded POST whose FieldMap entries
 * become the request body fields. Each reply arrives as an RxJava Observable of HttpResponse.
 */
package net.selnedor;

import api.model.HttpResponse;
import bean.message.MessageInfo;
import bean.message.Notice;
import bean.message.PagedResult;
import bean.message.PushMessage;
import bean.message.ToolItem;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;

import java.util.List;
import java.util.Map;

public interface NoticeApi {
    /**
     * Posts the caller's map, which may be empty, to UCenter/notice and expects a list of ToolItem
     * back.
     */
    @FormUrlEncoded
    @POST("UCenter/notice")
    Observable<HttpResponse<List<ToolItem>>> fetchNotice(@FieldMap Map<String,String> map);

    /**
     * This method and the next two post to the same path. Only the type field in the map separates
     * them, so each caller must set the tag that matches the declared response type.
     */
    @FormUrlEncoded
    @POST("UCenter/notice_list")
    Observable<HttpResponse<PagedResult<PushMessage>>> fetchActivityList(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("UCenter/notice_list")
    Observable<HttpResponse<PagedResult<MessageInfo>>> fetchPromptList(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("UCenter/notice_list")
    Observable<HttpResponse<PagedResult<Notice>>> fetchAnnounceList(@FieldMap Map<String,String> map);
}
