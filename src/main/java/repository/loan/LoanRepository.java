/*
 * Builds the form fields for the two loan requests and passes each, as an anonymous NetRequest, to
 * runDbQuery from NetViewModel together with the caller's Consumer. getParams supplies the fields,
 * and callApi sends them through the shared LoanApiClient.
 */
package repository.loan;

import api.loan.LoanApiClient;
import api.model.HttpResponse;

import app.model2.LoanFilters;
import app.model2.ProductPage;
import app.task.NetViewModel;
import app.task.NetViewModel.NetRequest;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

/**
 * ================================================
 * description:贷款模块
 * <p>
 * ================================================
 */
public class LoanRepository extends NetViewModel {

    //-----------------------------------贷款模块-----------------------------------------


    /**
     * 获取贷款列表信息
     */
    public void loadLoans(final int page, final String loanLimit, final String loanPeriod,
                          final String loanType,
                          Consumer<HttpResponse<ProductPage>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ProductPage>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(16);
                // The page becomes text through page + "", so page 3 is sent as "3"; per_page is
                // always "10".
                params.put("page", page + "");
                params.put("per_page", "10");
                // The three filters are put as given; a null one becomes a null map value, which
                // Retrofit's @FieldMap rejects.
                params.put("loan_limit", loanLimit);
                params.put("loan_period", loanPeriod);
                params.put("loan_type", loanType);
                return params;
            }

            @Override
            public Observable<HttpResponse<ProductPage>> callApi(Map<String, String> params) {
                // initRetrofit returns the one shared client, so each request reuses it rather
                // than building a new one.
                return LoanApiClient.initRetrofit().fetch().fetchLoans(params);
            }
        }, callback);

    }

    /**
     * 获取搜索字段
     */
    public void loadSearchFields(Consumer<HttpResponse<LoanFilters>> callback) {
        runDbQuery(new NetRequest<HttpResponse<LoanFilters>>() {
            @Override
            public Map<String, String> getParams() {
                // The search-fields request sends an empty map, so the form body carries no
                // fields.
                Map<String, String> params = new HashMap<>(10);
                return params;
            }

            @Override
            public Observable<HttpResponse<LoanFilters>> callApi(Map<String, String> params) {
                return LoanApiClient.initRetrofit().fetch().fetchSearchFields(params);
            }
        }, callback);
    }

}
