/*
 * Declares the Retrofit endpoints for search: each method posts its map as URL-encoded form fields
 * and returns an RxJava Observable of the HttpResponse wrapper. searchUsers, searchLoans and
 * searchForums post to one shared search path and differ only in the declared response type, so
 * the form fields the caller supplies are all that sets the three requests apart. followUser posts
 * to its own UCenter path.
 */
package search.api;

import api.model.HttpResponse;

import app.bean.LoanListResponse;
import app.bean.ThreadListResponse;
import app.bean.UserListResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchApi {
    @FormUrlEncoded
    @POST(SearchConstants.hotKeywordsApi)
    Observable<HttpResponse<List<String>>> hotKeywords(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(SearchConstants.searchApi)
    Observable<HttpResponse<UserListResponse>> searchUsers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(SearchConstants.searchApi)
    Observable<HttpResponse<LoanListResponse>> searchLoans(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(SearchConstants.searchApi)
    Observable<HttpResponse<ThreadListResponse>> searchForums(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("UCenter/follow_op")
    Observable<HttpResponse<Object>> followUser(@FieldMap Map<String, String> params);
}
