/*
 * Holds one lazily created client for the ApiService endpoints, and getResponseClass tells the
 * RetrofitService base which interface to build.
 */
package app.api4;

import http.service.RetrofitService;

public class ApiClient extends RetrofitService<ApiService> {
    private static ApiClient instance;

    private ApiClient() {
    }

    public static ApiClient initRetrofit() {
        if (instance == null) {
            synchronized(ApiClient.class) {
                // The second check runs under the lock, so two threads racing past the first check
                // do not each create a client.
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }

        return instance;
    }

    @Override
    protected Class<ApiService> getResponseClass() {
        return ApiService.class;
    }
}
