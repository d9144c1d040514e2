/*
 * Lazily creates one shared provider whose fetch() yields HomeService, the type getResponseClass
 * hands to the Retrofit base class.
 */
package app.api2;

import http.service.RetrofitService;

public class ApiServiceProvider extends RetrofitService<HomeService> {

    private static ApiServiceProvider instance;

    // 单例
    private ApiServiceProvider() {

    }

    public static ApiServiceProvider initRetrofit() {
        if (null == instance) {
            synchronized (ApiServiceProvider.class) {
                // Rechecked under the lock so threads that passed the first check together create
                // only one instance.
                if (null == instance) {
                    instance = new ApiServiceProvider();
                }
            }
        }
        return instance;
    }

    @Override
    protected Class<HomeService> getResponseClass() {
        return HomeService.class;
    }

}
