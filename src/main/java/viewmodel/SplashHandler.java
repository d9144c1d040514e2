/*
 * Fetches the splash images and the privacy text through the repository and posts each into its
 * own LiveData. An answer with any code other than success posts null, so a failed request also
 * reaches observers, as null.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import app.repository3.ContentRepository;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.bean.SplashBannerBean;

import java.util.List;

/** The splash page's view model: the server's splash images and the privacy text. */
public class SplashHandler extends BaseViewModel<ContentRepository> {
    public final MutableLiveData<List<SplashBannerBean>> splashList = new MutableLiveData<>();
    public final MutableLiveData<String> agreement = new MutableLiveData<>();

    public SplashHandler(@NonNull Application application) {
        super(application);
    }

    @Override
    public ContentRepository createState() {
        // The object returned here is the repository the two requests below use through state.
        return new ContentRepository();
    }

    public void requestSplash() {
        // On success the list is posted as received, so an empty list arrives as an empty list and
        // only a failure arrives as null.
        state.loadBannerList(response -> splashList.setValue(response.code == ApiCodes.STATUS_CODE_102 ? response.data : null));
    }

    public void requestAgreement() {
        // The privacy text is posted as the server sent it.
        state.loadPrivacyRights(response -> agreement.setValue(response.code == ApiCodes.STATUS_CODE_102 ? response.data : null));
    }
}
