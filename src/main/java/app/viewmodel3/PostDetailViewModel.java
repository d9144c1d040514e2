/*
 * Drives a post detail screen through PostApi: it loads the thread detail, the thread info and a
 * ReportList, and sends single actions such as addComment, setPostRecommendFlag, setThreadState,
 * deleteThread, stickPostFlags, removePost, scorePost and getPostComments. Each public method
 * starts one request and hands the response, plus any captured mode, status or position, to a
 * private callback. That callback publishes to a dedicated LiveData. STATUS_CODE_102 marks
 * success. On failure most callbacks toast the server message or "操作失败", and some also publish
 * null so observers can reset.
 */
package app.viewmodel3;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.api.PostApi;
import app.forumlist.ReportList;
import app.model.remote.RankResponse;
import app.model.remote.ThreadDetail;
import app.model.remote.UserIdResult;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

public class PostDetailViewModel extends BaseViewModel<NetViewModel> {

    /**
     * Holds the whole HttpResponse, not just its data, so observers can read the code themselves;
     * onPostLoaded sets it on success and on failure.
     */
    public MutableLiveData<HttpResponse<ThreadDetail>> responseData;


    /**
     * ReportList from getFavoriteList, requested by loadPostDetail.
     */
    public MutableLiveData<ReportList> comment;

    /**
     * ThreadBean from getThreadInfo, requested by loadComments.
     */
    public MutableLiveData<ThreadBean> post;

    public ObservableField<String> contentDraft;

    /**
     * RankResponse from getPostComments, requested by loadContentDraft; set to null on failure.
     */
    public MutableLiveData<RankResponse> author;

    /**
     * UserIdResult from setThreadState, requested by favoritePost; unchanged on failure.
     */
    public MutableLiveData<UserIdResult> replyPage;

    /**
     * Set by onPostReported after a successful deleteThread request.
     */
    public MutableLiveData<Object> likeState;

    /**
     * Set by onPostLiked after a successful addComment request.
     */
    public MutableLiveData<Object> favoriteState;

    /**
     * Set by onAuthorLoaded after scorePost; null on failure.
     */
    public MutableLiveData<Object> reportState;

    /**
     * Set by onPostShared after stickPostFlags; null on failure.
     */
    public MutableLiveData<Object> shareState;

    /**
     * Set by onPostDeleted after removePost; null on failure.
     */
    public MutableLiveData<Object> deleteState;

    /**
     * Row position given to loadPostStatus, echoed back on success.
     */
    public MutableLiveData<Integer> postCount;

    /**
     * Status string given to loadReplyPage on success; null on failure.
     */
    public MutableLiveData<String> title;

    public PostDetailViewModel(Application application) {
        super(application);

        responseData = new MutableLiveData<>();
        comment = new MutableLiveData<>();
        post = new MutableLiveData<>();
        author = new MutableLiveData<>();
        contentDraft = new ObservableField<>();

        replyPage = new MutableLiveData<>();
        likeState = new MutableLiveData<>();
        favoriteState = new MutableLiveData<>();
        reportState = new MutableLiveData<>();
        shareState = new MutableLiveData<>();
        deleteState = new MutableLiveData<>();

        postCount = new MutableLiveData<>();

        title = new MutableLiveData<>();
    }

    @Override
    public NetViewModel createState() {
        return createPostApi();
    }

    public PostApi createPostApi() {
        return new PostApi();
    }

    /**
     * 帖子
     */
    public void loadPost(final String threadId, final String paramsCount, final String fromuid, final int mode, String change) {
        ((PostApi) state).getPosts(threadId, paramsCount, fromuid, mode, change, response -> {
            // mode is captured here and stamped onto the returned ThreadDetail, so observers know
            // which mode the load used.
            onPostLoaded(mode, response);
        });
    }

    /**
     * There are three outcomes. A null response signals through getFirstError with a null value. A
     * success with data gets setMode(mode). Any other code shows the message or a fallback toast.
     * Every non-null response, success or not, is then published on responseData.
     */
    private void onPostLoaded(int mode, HttpResponse<ThreadDetail> response) throws Exception {
        if (response != null) {
            if (ApiCodes.STATUS_CODE_102 == response.code) {
                if (response.data != null) {
                    response.data.setMode(mode);
                }

            } else {
                if (TextUtils.isEmpty(response.msg)) {
                    ToastUtils.show("帖子详情错误，请重试");
                } else {
                    ToastUtils.show(response.msg);
                }
            }
            responseData.setValue(response);
        } else {
            getFirstError().setValue(null);
        }
    }

    public void loadComments(String id) {
        ((PostApi) state).getThreadInfo(id, response -> {
            onCommentsLoaded(response);
        });
    }

    /**
     * Failure is silent here: there is no toast and post keeps its previous value.
     */
    private void onCommentsLoaded(HttpResponse<ThreadBean> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            post.setValue(response.data);
        }
    }


    /**
     * 获取帖子详情
     */
    public void loadPostDetail() {
        ((PostApi) state).getFavoriteList(response -> {
            onPostDetailLoaded(response);
        });
    }

    private void onPostDetailLoaded(HttpResponse<ReportList> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            comment.setValue(response.data);
        } else {
            ToastUtils.show(response.msg);
        }
    }

    /**
     * Sends s, change and s1 to addComment; on success it toasts "提交成功" and publishes the data on
     * favoriteState.
     */
    public void likePost(String s, String change, String s1) {
        ((PostApi) state).addComment(s, change, s1, response -> {
            onPostLiked(response);
        });
    }

    private void onPostLiked(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show("提交成功");
            favoriteState.setValue(response.data);
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

    /**
     * 推荐帖子
     */
    public void loadReplyPage(final String status, String s1, String change, String s2, int i) {
        ((PostApi) state).setPostRecommendFlag(s1, change, s2, i, response -> {
            onReplyPageLoaded(status, response);
        });
    }

    /**
     * On success status is echoed to title; on failure null is published after the toast, so
     * observers can tell the request failed.
     */
    private void onReplyPageLoaded(String status, HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {//成功
            title.setValue(status);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            title.setValue(null);
        }
    }

    /**
     * Sends the same setPostRecommendFlag request as loadReplyPage, but the result is reported as
     * the row position on postCount, and a failure publishes nothing.
     */
    public void loadPostStatus(final int pos, String s1, String change, String s2, int i) {
        ((PostApi) state).setPostRecommendFlag(s1, change, s2, i, response -> {
            onPostStatusLoaded(pos, response);
        });
    }

    private void onPostStatusLoaded(int pos, HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            postCount.setValue(pos);
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

    public void favoritePost(String s, String s1, String change) {
        ((PostApi) state).setThreadState(s, s1, change, (HttpResponse<UserIdResult> response) -> {
            onPostFavorited(response);
        });
    }

    /**
     * On success the UserIdResult is published on replyPage; on failure only a toast is shown.
     */
    private void onPostFavorited(HttpResponse<UserIdResult> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            replyPage.setValue(response.data);
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

    /**
     *删除帖子
     */
    public void reportPost(String s) {
        ((PostApi) state).deleteThread(s, response -> {
            onPostReported(response);
        });
    }

    /**
     * On success the server message is toasted without the fallback and likeState receives the
     * data; on failure only a toast is shown, so likeState stays unchanged.
     */
    private void onPostReported(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            likeState.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
        }
    }

    /**
     *置顶帖子
     */
    public void sharePost(String s, String change, String s1, String s2, String s3, String change1) {
        ((PostApi) state).stickPostFlags(s, change, s1, s2, s3, change1, "", response -> {
            onPostShared(response);
        });
    }

    private void onPostShared(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            shareState.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            shareState.setValue(null);
        }
    }

    /**
     * Passes "" as the fifth and sixth arguments of removePost, between s3 and change; the other
     * six strings are forwarded in order.
     */
    public void deletePost(String s, String s1, String s2, String s3, String change, String s4) {
        ((PostApi) state).removePost(s, s1, s2, s3, "", "", change, s4, response -> {
            onPostDeleted(response);
        });
    }

    private void onPostDeleted(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            deleteState.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            deleteState.setValue(null);
        }
    }

    /**
     * change is turned into a String by concatenation before scorePost, so 5 becomes "5".
     */
    public void loadAuthor(int change, String s, String s1) {
        ((PostApi) state).scorePost(change + "", s, s1, response -> {
            onAuthorLoaded(response);
        });
    }

    private void onAuthorLoaded(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            reportState.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            reportState.setValue(null);
        }
    }

    /**
     * 评论贴子
     */
    public void loadContentDraft(String s, String s1) {
        ((PostApi) state).getPostComments(s, s1, response -> {
            onContentDraftLoaded(response);
        });
    }

    /**
     * On success the server message is toasted and the RankResponse is published on author; on
     * failure null is published after the toast.
     */
    private void onContentDraftLoaded(HttpResponse<RankResponse> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            author.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            author.setValue(null);
        }
    }

}
