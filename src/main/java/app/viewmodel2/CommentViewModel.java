/*
 * Loads a user's threads and replies through UserContentApi and publishes each as a list of
 * ThreadItem. Each load method forwards the user id, nickname and page to the API, then routes the
 * reply to its handler. The handler wraps every ThreadBean in a ThreadItem and posts the list to
 * its LiveData, or posts null for any code other than STATUS_CODE_102.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.api.UserContentApi;
import app.task.NetViewModel;
import app.thread.ReplyListResponse;
import app.thread.ThreadListResponse;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadItem;

import java.util.ArrayList;
import java.util.List;

public class CommentViewModel extends BaseViewModel<NetViewModel> {

    /**
     * A null value means the request failed. An empty list means it succeeded but the server sent
     * no items.
     */
    public MutableLiveData<List<ThreadItem>> commentsLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ThreadItem>> repliesLiveData = new MutableLiveData<>();

    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NetViewModel createState() {
        // The base class keeps this object as state, and the load methods cast it to
        // UserContentApi, so createApi must keep returning that type.
        return createApi();
    }

    public UserContentApi createApi() {
        return new UserContentApi();
    }

    public void loadComments(String userId, String nickname, int page) {
        ((UserContentApi) state).getUserThreads(userId, nickname, page, response -> {
            onLoadComments(response);
        });
    }

    /**
     * LiveData.setValue must run on the main thread, so the API has to invoke this handler there.
     * A success reply must carry data, because data is read without a null check.
     */
    private void onLoadComments(HttpResponse<ThreadListResponse> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ThreadListResponse data = response.data;
            List<ThreadItem> items = new ArrayList<>();
            // A null thread list is posted as an empty list rather than as null, so observers can
            // tell "none" from "failed".
            List<ThreadBean> threads = data.getThreadListView();
            if (threads != null) {
                for (ThreadBean threadBean : threads) {
                    items.add(new ThreadItem(threadBean));
                }
            }
            commentsLiveData.setValue(items);
        } else{
            commentsLiveData.setValue(null);
        }
    }

    public void loadReplies(String userId, String nickname, int page) {
        ((UserContentApi) state).getUserPosts(userId, nickname, page, response -> {
            onLoadReplies(response);
        });
    }

    private void onLoadReplies(HttpResponse<ReplyListResponse> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ReplyListResponse data = response.data;
            List<ThreadItem> items = new ArrayList<>();
            // Replies are ThreadBean objects too, so they are wrapped the same way as threads and
            // can share list code.
            List<ThreadBean> replies = data.getReplyList();
            if (replies != null) {
                for (ThreadBean threadBean : replies) {
                    items.add(new ThreadItem(threadBean));
                }
            }
            repliesLiveData.setValue(items);
        } else{
            repliesLiveData.setValue(null);
        }
    }
}
