package app.forum.api;

import http.service.RetrofitService;

public class ForumApiClient extends RetrofitService<ForumApi> {
    /**
     * Built at most once through initRetrofit; the private constructor leaves that method as the
     * only way to get an instance.
     */
    private static ForumApiClient mForumApiService;

    @Override
    protected Class<ForumApi> getResponseClass() {
        return ForumApi.class;
    }

    private ForumApiClient() {}

    public static ForumApiClient initRetrofit() {
        if (mForumApiService == null) {
            synchronized (ForumApiClient.class) {
                if (mForumApiService == null) {
                    mForumApiService = new ForumApiClient();
                }
            }
        }
        return mForumApiService;
    }
}
