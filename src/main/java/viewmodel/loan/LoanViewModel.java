package viewmodel.loan;

import android.app.Application;

import androidx.lifecycle.q_2;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.model2.LoanFilters;
import app.model2.ProductPage;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.bean.ResponseWrapper;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import repository.loan.LoanRepository;

/**
 * ================================================
 * description:贷款数据的model
 * <p>
 * ================================================
 */
public class LoanViewModel extends BaseViewModel {

    //-----------------------------------贷款模块-----------------------------------------

    /** 获取贷款列表信息 */
    public q_2<ResponseWrapper<ProductPage>> loansLiveData = new q_2<>();
    /** 获取搜索字段 */
    public q_2<LoanFilters> searchFieldsLiveData = new q_2<>();


    public LoanViewModel(Application application) {
        super(application);
    }


    @Override
    public NetViewModel createState() {
        return createRepository();
    }

    public LoanRepository createRepository() {
        return new LoanRepository();
    }

    //-----------------------------------贷款模块-----------------------------------------

    /**
     * 获取贷款列表信息
     */
    public void loadLoans(final int page, final String loanLimit, final String loanPeriod,
                          final String loanType) {
        ((LoanRepository) state).loadLoans(page, loanLimit, loanPeriod, loanType, response -> {
            handleLoansResult(page, response);
        });
    }

    /**
     * The wrapper's code holds the requested page number, not the server status, so observers can
     * tell which page the data belongs to.
     */
    private void handleLoansResult(int page, HttpResponse<ProductPage> response) throws Exception {
        LogUtils.debug("data back ");
        ResponseWrapper<ProductPage> resultWrapper = new ResponseWrapper<>();
        resultWrapper.setCode(page);
        if (response != null) {
            // Only STATUS_CODE_102 counts as success; then the page data is posted.
            if (response.code == ApiCodes.STATUS_CODE_102) {
                resultWrapper.setData(response.data);
                loansLiveData.a(resultWrapper);
            } else {
                // On any other code the server message is shown and an error is reported, and
                // nothing is posted to loansLiveData.
                ToastUtils.show(response.msg);
                getFirstError().reportTaskError(null);
            }
        } else {
            // A null response still posts a wrapper that has the page number and no data.
            loansLiveData.a(resultWrapper);
        }
    }


    /**
     * 获取搜索字段
     */
    public void loadSearchFields() {
        ((LoanRepository) state).loadSearchFields( response -> {
            handleSearchFieldsResult(response);
        });
    }

    private void handleSearchFieldsResult(HttpResponse<LoanFilters> response) throws Exception {
        if (response != null) {
            // Same success rule as the loan list: only STATUS_CODE_102 posts the filters.
            if (response.code == ApiCodes.STATUS_CODE_102) {
                searchFieldsLiveData.a(response.data);
            } else {
                ToastUtils.show(response.msg);
                getFirstError().reportTaskError(null);
            }
        } else {
            loansLiveData.a(null);
        }
    }


}
