/*
 * Lazily built singleton that supplies ForumApi as the service interface to RetrofitService, plus
 * a helper that turns string maps into text/plain request bodies for the multipart endpoints.
 */
package app.forum.api;

import http.service.RetrofitService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForumApiClient extends RetrofitService<ForumApi> {
    private static ForumApiClient mForumApiService;

    @Override
    protected Class<ForumApi> getResponseClass() {
        return ForumApi.class;
    }

    private ForumApiClient() {}

    public static ForumApiClient initRetrofit() {
        if (mForumApiService == null) {
            synchronized (ForumApiClient.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a client.
                if (mForumApiService == null) {
                    mForumApiService = new ForumApiClient();
                }
            }
        }
        return mForumApiService;
    }

    /**
     * Text parts of a multipart request: each value goes out as plain text (not as a JSON string).
     */
    public static Map<String, RequestBody> textParts(Map<String, String> params) {
        Map<String, RequestBody> parts = new HashMap<>(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value becomes an empty text part rather than failing, so {title: null} still
            // sends a title part with an empty body.
            parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"),
                    entry.getValue() == null ? "" : entry.getValue()));
        }
        return parts;
    }
}
