/*
 * Exposes loan list and loan filter results to the UI through LiveData. Each load method asks
 * LoanRepository, the state built by createState, to run the request and routes the response to a
 * handler. On code STATUS_CODE_102 the handler publishes the data; on any other code it shows the
 * server message and sets the first-error LiveData.
 */
package viewmodel.loan;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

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
public class LoanViewModel extends BaseViewModel<LoanRepository> {

    //-----------------------------------贷款模块-----------------------------------------

    /** 获取贷款列表信息 */
    public MutableLiveData<ResponseWrapper<ProductPage>> loansLiveData = new MutableLiveData<>();
    /** 获取搜索字段 */
    public MutableLiveData<LoanFilters> searchFieldsLiveData = new MutableLiveData<>();


    public LoanViewModel(Application application) {
        super(application);
    }


    /**
     * createState delegates to createRepository, so overriding createRepository changes the
     * repository this view model uses.
     */
    @Override
    public LoanRepository createState() {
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
            // The page is passed through so the handler can stamp the result with the page it
            // answers.
            handleLoansResult(page, response);
        });
    }

    private void handleLoansResult(int page, HttpResponse<ProductPage> response) throws Exception {
        LogUtils.debug("data back ");
        ResponseWrapper<ProductPage> resultWrapper = new ResponseWrapper<>();
        // The wrapper's code field carries the requested page number, not a server status, so for
        // page 2 the observer receives code 2.
        resultWrapper.setCode(page);
        // A null response still publishes a wrapper holding only the page and no data, whereas a
        // non-success code publishes nothing on loansLiveData.
        if (response != null) {
            if (response.code == ApiCodes.STATUS_CODE_102) {
                resultWrapper.setData(response.data);
                loansLiveData.setValue(resultWrapper);
            } else {
                ToastUtils.show(response.msg);
                // getFirstError is set to null as a signal; the message itself has already gone to
                // the toast.
                getFirstError().setValue(null);
            }
        } else {
            loansLiveData.setValue(resultWrapper);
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
            if (response.code == ApiCodes.STATUS_CODE_102) {
                searchFieldsLiveData.setValue(response.data);
            } else {
                ToastUtils.show(response.msg);
                getFirstError().setValue(null);
            }
        } else {
            // Unlike the loan list, a null response here sets the filters to null.
            searchFieldsLiveData.setValue(null);
        }
    }


}
