/*
 * Loads thread details for a type id and publishes them through LiveData: fetchData hands the
 * request to the api held in state, and handleResult routes the reply to result, to a toast, or to
 * the first-error LiveData.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.api.ThreadDetailApi;
import app.model.remote.ThreadDetail;
import app.viewmodel.BaseViewModel;

import api.model.ApiCodes;
import api.model.HttpResponse;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class WebViewModel extends BaseViewModel<ThreadDetailApi> {
    public MutableLiveData<ThreadDetail> result = new MutableLiveData<>();

    public WebViewModel(Application application) {
        super(application);
    }

    @Override
    public ThreadDetailApi createState() {
        return new ThreadDetailApi();
    }

    public void fetchData(String typeId) {
        state.fetchThreadList(typeId, this::handleResult);
    }

    /**
     * Status 102 counts as success: the data is tagged with mode 1 first, and a null payload is
     * still posted to result. A null response signals failure through getFirstError(). setValue
     * requires the main thread.
     */
    private void handleResult(HttpResponse<ThreadDetail> response) throws Exception {
        if (response != null) {
            if (response.code == ApiCodes.STATUS_CODE_102) {
                if (response.data != null) {
                    response.data.setMode(1);
                }

                result.setValue(response.data);
            } else {
                ToastUtils.show(response.msg);
            }
        } else {
            getFirstError().setValue(null);
        }
    }
}
