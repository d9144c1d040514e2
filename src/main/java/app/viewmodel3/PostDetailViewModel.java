package app.viewmodel3;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.y_2;
import androidx.lifecycle.q_2;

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

public class PostDetailViewModel extends BaseViewModel {

    /**
     * Holds the whole response rather than just data, so observers can read code and msg
     * themselves.
     */
    public q_2<HttpResponse<ThreadDetail>> responseData;


    public q_2<ReportList> comment;

    public q_2<ThreadBean> post;

    public y_2<String> contentDraft;

    public q_2<RankResponse> author;

    public q_2<UserIdResult> replyPage;

    public q_2<Object> likeState;

    public q_2<Object> favoriteState;

    public q_2<Object> reportState;

    public q_2<Object> shareState;

    public q_2<Object> deleteState;

    public q_2<Integer> postCount;

    public q_2<String> title;

    public PostDetailViewModel(Application application) {
        super(application);

        responseData = new q_2<>();
        comment = new q_2<>();
        post = new q_2<>();
        author = new q_2<>();
        contentDraft = new y_2<>();

        replyPage = new q_2<>();
        likeState = new q_2<>();
        favoriteState = new q_2<>();
        reportState = new q_2<>();
        shareState = new q_2<>();
        deleteState = new q_2<>();

        postCount = new q_2<>();

        title = new q_2<>();
    }

    @Override
    public NetViewModel createRepository() {
        return createPostApi();
    }

    public PostApi createPostApi() {
        return new PostApi();
    }

    /**
     * 帖子
     */
    public void loadPost(final String threadId, final String paramsCount, final String fromuid, final int mode, String change) {
        ((PostApi) repo).getPosts(threadId, paramsCount, fromuid, mode, change, response -> {
            onPostLoaded(mode, response);
        });
    }

    /**
     * This is the only handler here that checks for a null response. A null response passes null
     * to getFirstError and never reaches responseData.
     */
    private void onPostLoaded(int mode, HttpResponse<ThreadDetail> response) throws Exception {
        if (response != null) {
            if (ApiCodes.STATUS_CODE_102 == response.code) {
                // mode is set only when data is present, so a success response with null data
                // still reaches responseData.
                if (response.data != null) {
                    response.data.setMode(mode);
                }

            } else {
                // Fixed text used when the server sends no message.
                if (TextUtils.isEmpty(response.msg)) {
                    ToastUtils.show("帖子详情错误，请重试");
                } else {
                    ToastUtils.show(response.msg);
                }
            }
            // Reached on every non-null response, success or failure, after any failure message is
            // shown.
            responseData.a(response);
        } else {
            getFirstError().a((Throwable) null);
        }
    }

    public void loadComments(String id) {
        ((PostApi) repo).getThreadInfo(id, response -> {
            onCommentsLoaded(response);
        });
    }

    /**
     * Fills post from getThreadInfo. Other codes are ignored without a message.
     */
    private void onCommentsLoaded(HttpResponse<ThreadBean> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            post.a(response.data);
        }
    }


    /**
     * 获取帖子详情
     */
    public void loadPostDetail() {
        ((PostApi) repo).getFavoriteList(response -> {
            // Fills comment from getFavoriteList.
            onPostDetailLoaded(response);
        });
    }

    private void onPostDetailLoaded(HttpResponse<ReportList> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            comment.a(response.data);
        } else {
            ToastUtils.show(response.msg);
        }
    }

    public void likePost(String s, String change, String s1) {
        ((PostApi) repo).addComment(s, change, s1, response -> {
            onPostLiked(response);
        });
    }

    /**
     * The addComment outcome goes to favoriteState after a fixed success message. Failure leaves
     * favoriteState unchanged.
     */
    private void onPostLiked(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show("提交成功");
            favoriteState.a(response.data);
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

    /**
     * 推荐帖子
     */
    public void loadReplyPage(final String status, String s1, String change, String s2, int i) {
        ((PostApi) repo).setPostRecommendFlag(s1, change, s2, i, response -> {
            // status is not sent to setPostRecommendFlag. It comes back through title on success.
            // title gets null on failure.
            onReplyPageLoaded(status, response);
        });
    }

    private void onReplyPageLoaded(String status, HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {//成功
            title.a(status);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            title.a(null);
        }
    }

    public void loadPostStatus(final int pos, String s1, String change, String s2, int i) {
        ((PostApi) repo).setPostRecommendFlag(s1, change, s2, i, response -> {
            // Same setPostRecommendFlag call as loadReplyPage. Here pos is echoed through
            // postCount, and failure leaves postCount unchanged.
            onPostStatusLoaded(pos, response);
        });
    }

    private void onPostStatusLoaded(int pos, HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            postCount.a(pos);
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

    public void favoritePost(String s, String s1, String change) {
        ((PostApi) repo).setThreadState(s, s1, change, (HttpResponse<UserIdResult> response) -> {
            onPostFavorited(response);
        });
    }

    /**
     * The UserIdResult from setThreadState is passed to replyPage only on success.
     */
    private void onPostFavorited(HttpResponse<UserIdResult> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            replyPage.a(response.data);
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

    /**
     *删除帖子
     */
    public void reportPost(String s) {
        ((PostApi) repo).deleteThread(s, response -> {
            onPostReported(response);
        });
    }

    /**
     * The deleteThread outcome goes to likeState. Unlike the handlers below, failure passes
     * nothing, so likeState changes only on success.
     */
    private void onPostReported(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            likeState.a(response.data);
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
        ((PostApi) repo).stickPostFlags(s, change, s1, s2, s3, change1, "", response -> {
            // The stickPostFlags outcome goes to shareState, with a fixed empty string as its last
            // text argument.
            onPostShared(response);
        });
    }

    private void onPostShared(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            shareState.a(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            // null marks failure for shareState observers.
            shareState.a(null);
        }
    }

    public void deletePost(String s, String s1, String s2, String s3, String change, String s4) {
        ((PostApi) repo).removePost(s, s1, s2, s3, "", "", change, s4, response -> {
            // Calls removePost with two fixed empty strings between s3 and change. The outcome
            // goes to deleteState.
            onPostDeleted(response);
        });
    }

    private void onPostDeleted(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            deleteState.a(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            // null marks failure for deleteState observers.
            deleteState.a(null);
        }
    }

    public void loadAuthor(int change, String s, String s1) {
        ((PostApi) repo).scorePost(change + "", s, s1, response -> {
            onAuthorLoaded(response);
        });
    }

    /**
     * The scorePost outcome goes to reportState, with null on failure.
     */
    private void onAuthorLoaded(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            reportState.a(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            reportState.a(null);
        }
    }

    /**
     * 评论贴子
     */
    public void loadContentDraft(String s, String s1) {
        ((PostApi) repo).getPostComments(s, s1, response -> {
            // The getPostComments result is handled by onContentDraftLoaded. It fills author, not
            // contentDraft.
            onContentDraftLoaded(response);
        });
    }

    /**
     * author gets data on success and null on failure. response.msg is shown even on success.
     */
    private void onContentDraftLoaded(HttpResponse<RankResponse> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            author.a(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            author.a(null);
        }
    }

}
