package api.loan;

/**
 * ================================================
 * description:贷款模块接口路径
 * <p>
 * ================================================
 */
public interface LoanPaths {


    //-----------------------------------贷款模块-----------------------------------------
    //  获取贷款列表信息
    String LOANS_PATH = "product/loans";
    //  获取搜索字段
    String SEARCH_FIELDS_PATH = "product/loan/search-fields";

}
