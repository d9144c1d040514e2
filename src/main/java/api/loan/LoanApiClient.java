/*
 * Lazily creates one shared client for the loan endpoints; getResponseClass tells the base
 * RetrofitService which interface to build, and callers reach it through initRetrofit().fetch().
 */
package api.loan;

import http.service.RetrofitService;

/**
 * ================================================
 * description:贷款模块网络请求
 * <p>
 * ================================================
 */
public class LoanApiClient extends RetrofitService<LoanApi> {
    private static LoanApiClient instance;

    private LoanApiClient() {
    }

    public static LoanApiClient initRetrofit() {
        if (instance == null) {
            // The second null check inside the lock stops a thread that waited on the lock from
            // creating a second client.
            synchronized (LoanApiClient.class) {
                if (instance == null) {
                    instance = new LoanApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected Class<LoanApi> getResponseClass() {
        return LoanApi.class;

    }
}
