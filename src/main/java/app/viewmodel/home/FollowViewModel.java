package app.viewmodel.home;

import android.app.Application;

import androidx.annotation.af_2;
import androidx.lifecycle.q_2;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.guide.ForumSummary;
import app.guide.GuideScreenResponse;
import app.viewmodel.base.BaseRepositoryViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import home.HomeDataApi;

import java.util.List;

/**
 * loadFollowers fills followState from guide cards, and updateFollowState fills followers from the
 * guide list. Both use the "follow" key.
 */
public class FollowViewModel extends BaseRepositoryViewModel {

    public q_2<List<ForumSummary>> followers;
    public q_2<GuideScreenResponse> followState;

    public FollowViewModel(@af_2 Application application) {
        super(application);
        followers = new q_2<>();
        followState = new q_2<>();
    }


    public void loadFollowers() {
        ((HomeDataApi) repo).fetchGuideCards("follow", this::onFollowersLoaded);
    }

    /**
     * Failure here is silent. Only onFollowStateUpdated shows response.msg.
     */
    private void onFollowersLoaded(HttpResponse<GuideScreenResponse> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            followState.a(result.data);
        }
    }

    public void updateFollowState() {
        ((HomeDataApi) repo).fetchGuideList("follow", this::onFollowStateUpdated);
    }

    private void onFollowStateUpdated(HttpResponse<List<ForumSummary>> result) throws Exception {
        if (result.code == ApiCodes.STATUS_CODE_102) {
            followers.a(result.data);
        } else {
            ToastUtils.show(result.msg);
        }
    }

}
