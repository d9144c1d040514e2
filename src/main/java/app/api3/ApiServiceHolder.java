/*
 * Keeps one lazily created ApiServiceHolder and reports ApiService as the interface type to its
 * RetrofitService base.
 */
package app.api3;

import http.service.RetrofitService;

public class ApiServiceHolder extends RetrofitService<ApiService> {
    private static ApiServiceHolder retrofitHolder;

    private ApiServiceHolder() {
    }

    public static ApiServiceHolder initRetrofit() {
        // The outer check skips the lock once the holder exists. The inner check stops two threads
        // that both saw null from each creating one.
        if (retrofitHolder == null) {
            synchronized (ApiServiceHolder.class) {
                if (retrofitHolder == null)
                    retrofitHolder = new ApiServiceHolder();
            }
        }
        return retrofitHolder;
    }

    @Override
    protected Class<ApiService> getResponseClass() {
        return ApiService.class;
    }
}
