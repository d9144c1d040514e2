package search.api;

import api.model.HttpResponse;

import app.bean.LoanListResponse;
import app.bean.ThreadListResponse;
import app.bean.UserListResponse;

import java.util.List;
import java.util.Map;

import lo.ab_2;

import no.d_2;
import no.e_2;
import no.o_2;

/**
 * Every call posts a flat string map as form fields. The response type is fixed per method.
 */
public interface SearchApi {
    @e_2
    @o_2(a = SearchConstants.hotKeywordsApi)
    ab_2<HttpResponse<List<String>>> hotKeywords(@d_2 Map<String, String> params);

    /**
     * These three share one path, so the "type" value the caller sends must match the method used.
     */
    @e_2
    @o_2(a = SearchConstants.searchApi)
    ab_2<HttpResponse<UserListResponse>> searchUsers(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = SearchConstants.searchApi)
    ab_2<HttpResponse<LoanListResponse>> searchLoans(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = SearchConstants.searchApi)
    ab_2<HttpResponse<ThreadListResponse>> searchForums(@d_2 Map<String, String> params);

    @e_2
    @o_2(a = "UCenter/follow_op")
    ab_2<HttpResponse<Object>> followUser(@d_2 Map<String, String> params);
}
