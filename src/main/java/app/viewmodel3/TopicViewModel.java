/*
 * Drives a topic thread screen through ThreadApi: loadTopic fetches the thread posts, loadReplies
 * fetches a ReportList, and the remaining methods each send one action (addPost, setPostRecommend,
 * stickPost, deletePost). Each public method passes a lambda that forwards the response, plus any
 * captured mode or position, to a private callback. STATUS_CODE_102 marks success. Failures toast
 * the server message or "操作失败", and some also publish null.
 */
package app.viewmodel3;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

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
public class TopicViewModel extends BaseViewModel<NetViewModel> {

    /**
     * ReportList from getFavorites, requested by loadReplies; unchanged on failure.
     */
    public MutableLiveData<ReportList> detail;

    /**
     * Filled by onLikeResult after stickPost; null on failure.
     */
    public MutableLiveData<Object> likeResult;

    /**
     * Filled by onCollectResult after deletePost; null on failure.
     */
    public MutableLiveData<Object> collectResult;

    /**
     * ThreadDetail with its mode already set, or null when the load fails.
     */
    public MutableLiveData<ThreadDetail> topic;

    /**
     * Row position given to loadDetail, echoed back on success.
     */
    public MutableLiveData<Integer> page;

    public TopicViewModel(Application application) {
        super(application);
        topic = new MutableLiveData<>();
        page = new MutableLiveData<>();
        detail = new MutableLiveData<>();
        likeResult = new MutableLiveData<>();
        collectResult = new MutableLiveData<>();
    }

    @Override
    public NetViewModel createState() {
        return createThreadApi();
    }

    public ThreadApi createThreadApi() {
        return new ThreadApi();
    }

    /**
     *获取主题帖子信息
     */
    public void loadTopic(String s, String s1, String s2, final int mode, String change) {
        ((ThreadApi) state).getThreadPosts(s, s1, s2, mode, change, response -> {
            // mode is captured so the callback can stamp it onto the returned detail.
            onTopicLoaded(mode, response);
        });
    }

    /**
     * On success setMode is called on response.data before publishing, so the data must be
     * non-null on success; any other code publishes null with no toast.
     */
    private void onTopicLoaded(int mode, HttpResponse<ThreadDetail> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            response.data.setMode(mode);
            topic.setValue(response.data);
        } else {
            topic.setValue(null);
        }
    }

    public void loadReplies() {
        ((ThreadApi) state).getFavorites(response -> {
            onRepliesLoaded(response);
        });
    }

    private void onRepliesLoaded(HttpResponse<ReportList> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            detail.setValue(response.data);
        } else {
            ToastUtils.show(response.msg);
        }
    }

    /**
     *调用发帖接口
     */
    public void submitReply(String s, String s1, String s2) {
        ((ThreadApi) state).addPost(s, s1, s2, response -> {
            onReplySubmitted(response);
        });
    }

    /**
     * Static because it touches no LiveData: the outcome reaches the user only as a toast, and
     * observers are not told that a reply was added.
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
        ((ThreadApi) state).setPostRecommend(s1, s2, s3, i, response -> {
            onDetailLoaded(pos, response);
        });
    }

    /**
     * pos is not sent to setPostRecommend; on success it is echoed to page so the caller knows
     * which row changed, and on failure page is left unchanged.
     */
    private void onDetailLoaded(int pos, HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            page.setValue(pos);
        } else {
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

    public void likeTopic(String s, String s1, String change, String s2, String s3, String s4) {
        ((ThreadApi) state).stickPost(s, s1, change, s2, s3, s4, "", response -> {
            onLikeResult(response);
        });
    }

    /**
     * On success the server message is toasted without the fallback; on failure the message or
     * "操作失败" is toasted and null is published.
     */
    private void onLikeResult(HttpResponse<Object> response) {

        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            likeResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            likeResult.setValue(null);
        }
    }

    /**
     * Passes "" as the fifth and sixth arguments of deletePost, between s3 and change; the other
     * six strings are forwarded in order.
     */
    public void collectTopic(String s, String s1, String s2, String s3, String change, String s4) {
        ((ThreadApi) state).deletePost(s, s1, s2, s3, "", "", change, s4, response -> {
            onCollectResult(response);
        });
    }

    private void onCollectResult(HttpResponse<Object> response) {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.show(response.msg);
            collectResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.show(response.msg);
            } else {
                ToastUtils.show("操作失败");
            }
            collectResult.setValue(null);
        }
    }

}
