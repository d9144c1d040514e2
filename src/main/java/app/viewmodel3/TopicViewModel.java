package app.viewmodel3;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.q_2;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.api.ThreadApi;
import app.forumlist.ReportList;
import app.model.remote.ThreadDetail;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

/**
 * 主题帖
 */
public class TopicViewModel extends BaseViewModel {

    public q_2<ReportList> detail;

    public q_2<Object> likeResult;

    public q_2<Object> collectResult;

    public q_2<ThreadDetail> topic;

    public q_2<Integer> page;

    public TopicViewModel(Application application) {
        super(application);
        topic = new q_2<>();
        page = new q_2<>();
        detail = new q_2<>();
        likeResult = new q_2<>();
        collectResult = new q_2<>();
    }

    @Override
    public NetViewModel createRepository() {
        return createThreadApi();
    }

    public ThreadApi createThreadApi() {
        return new ThreadApi();
    }

    /**
     *获取主题帖子信息
     */
    public void loadTopic(String s, String s1, String s2, final int mode, String change) {
        ((ThreadApi) repo).getThreadPosts(s, s1, s2, mode, change, response -> {
            // mode is captured and set on the returned ThreadDetail, so observers see which mode
            // the request used.
            onTopicLoaded(mode, response);
        });
    }

    /**
     * Any code other than STATUS_CODE_102 passes null to topic, so observers of topic must handle
     * null.
     */
    private void onTopicLoaded(int mode, HttpResponse<ThreadDetail> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            response.data.setMode(mode);
            topic.a(response.data);
        } else {
            topic.a(null);
        }
    }

    public void loadReplies() {
        ((ThreadApi) repo).getFavorites(response -> {
            onRepliesLoaded(response);
        });
    }

    /**
     * Fills detail from getFavorites. Failure shows response.msg without a fallback text.
     */
    private void onRepliesLoaded(HttpResponse<ReportList> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            detail.a(response.data);
        } else {
            ToastUtils.show(response.msg);
        }
    }

    /**
     *调用发帖接口
     */
    public void submitReply(String s, String s1, String s2) {
        ((ThreadApi) repo).addPost(s, s1, s2, response -> {
            onReplySubmitted(response);
        });
    }

    /**
     * Static because it only shows messages and updates no field. A successful reply produces no
     * observable value.
     */
    private static void onReplySubmitted(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show("提交成功");
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }

    }

    /**
     *修改帖子状态
     */
    public void loadDetail(final int pos, String s1, String s2, String s3, final int i) {
        ((ThreadApi) repo).setPostRecommend(s1, s2, s3, i, response -> {
            // pos is not sent to setPostRecommend. It is echoed through page only on success.
            onDetailLoaded(pos, response);
        });
    }

    private void onDetailLoaded(int pos, HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            page.a(pos);
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

    /**
     * Calls stickPost with a fixed empty string as its last text argument. The outcome goes to
     * likeResult.
     */
    public void likeTopic(String s, String s1, String change, String s2, String s3, String s4) {
        ((ThreadApi) repo).stickPost(s, s1, change, s2, s3, s4, "", response -> {
            onLikeResult(response);
        });
    }

    /**
     * likeResult receives data on success and null on failure. response.msg is shown on both
     * paths.
     */
    private void onLikeResult(HttpResponse<Object> response) {

        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            likeResult.a(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            likeResult.a(null);
        }
    }

    public void collectTopic(String s, String s1, String s2, String s3, String change, String s4) {
        ((ThreadApi) repo).deletePost(s, s1, s2, s3, "", "", change, s4, response -> {
            onCollectResult(response);
        });
    }

    /**
     * Same pattern as onLikeResult: data on success, null plus a message on failure.
     */
    private void onCollectResult(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            collectResult.a(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            collectResult.a(null);
        }
    }

}
