/*
 * Lazily creates one shared SearchApiFactory and tells the RetrofitService base class, through
 * getResponseClass, to build SearchApi as its service type.
 */
package search.api;

import http.service.RetrofitService;

public class SearchApiFactory extends RetrofitService<SearchApi> {

    private static SearchApiFactory instance;

    private SearchApiFactory() {

    }

    /**
     * Double-checked locking: the unsynchronised first test skips the lock once the instance
     * exists.
     */
    public static SearchApiFactory initRetrofit() {
        if (instance == null) {
            synchronized (SearchApiFactory.class) {
                if (instance == null) {
                    instance = new SearchApiFactory();
                }
            }
        }
        return instance;
    }

    @Override
    protected Class<SearchApi> getResponseClass() {
        return SearchApi.class;
    }
}
