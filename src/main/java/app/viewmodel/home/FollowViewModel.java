/*
 * Loads two views of followed forums from HomeDataApi, both requested with "follow": guide cards
 * go into followState and a forum summary list goes into followers. loadFollowers fills
 * followState, while updateFollowState fills followers.
 */
package app.viewmodel.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.guide.ForumSummary;
import app.guide.GuideScreenResponse;
import app.viewmodel.base.BaseRepositoryViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import home.HomeDataApi;

import java.util.List;

public class FollowViewModel extends BaseRepositoryViewModel {

    public MutableLiveData<List<ForumSummary>> followers;
    public MutableLiveData<GuideScreenResponse> followState;

    public FollowViewModel(@NonNull Application application) {
        super(application);
        followers = new MutableLiveData<>();
        followState = new MutableLiveData<>();
    }


    public void loadFollowers() {
        ((HomeDataApi) state).fetchGuideCards("follow", this::onFollowersLoaded);
    }

    /**
     * Failure is ignored here, with no toast and no value, whereas onFollowStateUpdated toasts the
     * server message.
     */
    private void onFollowersLoaded(HttpResponse<GuideScreenResponse> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            followState.setValue(result.data);
        }
    }

    public void updateFollowState() {
        ((HomeDataApi) state).fetchGuideList("follow", this::onFollowStateUpdated);
    }

    /**
     * On failure followers keeps its previous value; only the toast reports the error.
     */
    private void onFollowStateUpdated(HttpResponse<List<ForumSummary>> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            followers.setValue(result.data);
        } else {
            ToastUtils.show(result.msg);
        }
    }

}
