/*
 * Both handlers count only STATUS_CODE_102 as success; anything else, including a null response,
 * ends with getFirstError() set to null.
 */
package app.viewmodel4;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.bean.CardHomeBean;
import app.repository.ProductRepository;
import app.viewmodel.BaseViewModel;

import api.model.ApiCodes;
import api.model.HttpResponse;

import cc.jallarel.zxwk.cpt.common.bean.ProductListBean;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

/**
 * Card tab data through ProductRepository: the head data in banks, and the hot-card pages in
 * cardResult, whose itemCount carries the page number.
 */
public class ProductViewModel extends BaseViewModel<ProductRepository> {

    public MutableLiveData<CardHomeBean> banks = new MutableLiveData<>();
    public MutableLiveData<ProductListBean> cardResult = new MutableLiveData<>();

    public ProductViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ProductRepository createState() {
        return new ProductRepository();
    }

    public void loadBanks() {
        // state is typed ProductRepository through the generic base, so no cast is needed here.
        state.loadBanks(this::handleBanks);
    }

    public void loadCards(int page) {
        // The lambda captures page so the handler knows which page each response answers.
        state.loadCards(page, response -> handleCards(page, response));
    }

    /**
     * A non-success answer shows the message and reports an error, which stops the spinner.
     */
    private void handleBanks(HttpResponse<CardHomeBean> response) throws Exception {
        if (response != null && response.code == ApiCodes.STATUS_CODE_102) {
            banks.setValue(response.data);
        } else {
            // A null response skips the toast but still signals the error.
            if (response != null) {
                ToastUtils.show(response.msg);
            }
            getFirstError().setValue(null);
        }
    }

    private void handleCards(int page, HttpResponse<ProductListBean> response) throws Exception {
        if (response != null && response.code == ApiCodes.STATUS_CODE_102) {
            // A success without a body becomes an empty ProductListBean so the page can still be
            // stamped; e.g. page 2 with null data posts an empty bean whose itemCount is 2.
            ProductListBean result = response.data == null ? new ProductListBean() : response.data;
            result.setItemCount(page);
            // setValue must run on the main thread, so the callback has to arrive there.
            cardResult.setValue(result);
        } else {
            if (response != null) {
                ToastUtils.show(response.msg);
            }
            getFirstError().setValue(null);
        }
    }
}
