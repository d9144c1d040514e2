package api.loan;

import api.model.HttpResponse;

import app.model2.LoanFilters;
import app.model2.ProductPage;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * ================================================
 * description:贷款模块
 * <p>
 * ================================================
 */
public interface LoanApi {

    //-----------------------------------贷款模块-----------------------------------------
    //  获取贷款列表信息
    @FormUrlEncoded
    @POST(LoanPaths.LOANS_PATH)
    Observable<HttpResponse<ProductPage>> fetchLoans(@FieldMap Map<String, String> map);

    //  获取搜索字段
    @FormUrlEncoded
    @POST(LoanPaths.SEARCH_FIELDS_PATH)
    Observable<HttpResponse<LoanFilters>> fetchSearchFields(@FieldMap Map<String, String> map);

}
