package api.loan;

import api.model.HttpResponse;

import app.model2.LoanFilters;
import app.model2.ProductPage;

import java.util.Map;

import lo.ab_2;

import no.d_2;
import no.e_2;
import no.o_2;

/**
 * ================================================
 * description:贷款模块
 * <p>
 * ================================================
 */
public interface LoanApi {

    //-----------------------------------贷款模块-----------------------------------------
    //  获取贷款列表信息
    @e_2
    @o_2(a = LoanPaths.LOANS_PATH)
    ab_2<HttpResponse<ProductPage>> fetchLoans(@d_2 Map<String, String> map);

    //  获取搜索字段
    @e_2
    @o_2(a = LoanPaths.SEARCH_FIELDS_PATH)
    ab_2<HttpResponse<LoanFilters>> fetchSearchFields(@d_2 Map<String, String> map);

}
