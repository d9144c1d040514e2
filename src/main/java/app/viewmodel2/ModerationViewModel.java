/*
 * Backs the moderation dialogs for a thread. Each dialog binds its inputs to ObservableField
 * strings. Every action method first checks that the required fields are non-empty, shows a toast
 * and returns early on the first one missing, and otherwise sends the field values plus
 * caller-supplied ids through ThreadModeration. Each action has its own handler and result
 * LiveData. On STATUS_CODE_102 the handler toasts the server message and posts the data. Otherwise
 * it toasts the server message, or a fixed fallback when that message is empty, and posts null.
 */
package app.viewmodel2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.api.ThreadModeration;
import app.forumlist.ForumItem;
import app.forumlist.TitleListResponse.TitleItem;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import java.util.List;

public class ModerationViewModel extends BaseViewModel<NetViewModel> {

    /**
     * Fields set by the pin dialog, read by setTop and, for topOption and topExtra, by warn.
     */
    public ObservableField<String> topPosition = new ObservableField<>();
    public ObservableField<String> topDuration = new ObservableField<>();
    public ObservableField<String> topReason = new ObservableField<>();
    public ObservableField<String> topRemark = new ObservableField<>();
    public ObservableField<String> topOption = new ObservableField<>();
    public ObservableField<String> topExtra = new ObservableField<>();
    public MutableLiveData<List<ForumItem>> categoriesLiveData = new MutableLiveData<>();
    /**
     * Fields for the mute action. mute reads muteCategory only to validate it, and sends
     * muteReason and muteNote.
     */
    public ObservableField<String> muteDuration = new ObservableField<>();
    public ObservableField<String> muteCategory = new ObservableField<>();
    public ObservableField<String> muteReason = new ObservableField<>();
    public ObservableField<String> muteNote = new ObservableField<>();
    public ObservableField<String> removeReason = new ObservableField<>();
    public ObservableField<String> removeNote = new ObservableField<>();
    /**
     * lock sends liftTime, warnReason and warnNote, and block sends blockDuration and blockNote,
     * so these names do not line up one to one with the methods that use them.
     */
    public ObservableField<String> lockDuration = new ObservableField<>();
    public ObservableField<String> warnReason = new ObservableField<>();
    public ObservableField<String> liftTime = new ObservableField<>();
    public ObservableField<String> warnNote = new ObservableField<>();
    public ObservableField<String> warnTime = new ObservableField<>();
    public ObservableField<String> blockDuration = new ObservableField<>();
    public ObservableField<String> blockNote = new ObservableField<>();
    public ObservableField<String> shieldReason = new ObservableField<>();
    public ObservableField<String> shieldNote = new ObservableField<>();

    /**
     * Action results. A null value always means the request failed; any other value is the
     * server's data.
     */
    public MutableLiveData<List<TitleItem>> summaryLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> topResult = new MutableLiveData<>();
    public MutableLiveData<Object> warnResult = new MutableLiveData<>();
    public MutableLiveData<Object> removeResult = new MutableLiveData<>();
    public MutableLiveData<Object> muteResult = new MutableLiveData<>();
    public MutableLiveData<Object> lockResult = new MutableLiveData<>();
    public MutableLiveData<Object> blockResult = new MutableLiveData<>();
    public MutableLiveData<Object> shieldResult = new MutableLiveData<>();

    public ModerationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NetViewModel createState() {
        return createApi();
    }

    public ThreadModeration createApi() {
        return new ThreadModeration();
    }

    /**
     * Unlike the action handlers, onSummary only toasts on failure and posts nothing, so observers
     * see no change when loading fails.
     */
    public void loadSummary(String homeId) {
        ((ThreadModeration) state).fetchThreadItems(homeId, response -> {
            onSummary(response);
        });
    }

    private void onSummary(HttpResponse<List<TitleItem>> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            summaryLiveData.setValue(response.data);
        } else {
            ToastUtils.showToast(response.msg);
        }
    }

    /**
     * Checks position, duration and reason in that order and stops at the first empty one.
     * topPosition is required but is not itself sent; stickThread receives duration, reason and
     * remark.
     */
    public void setTop(String forumId, String postId, String multiple, String sub){
        if (TextUtils.isEmpty(topPosition.get())) {
            ToastUtils.showToast("请选择置顶位置");
            return;
        }
        if (TextUtils.isEmpty(topDuration.get())) {
            ToastUtils.showToast("请选择置顶时间");
            return;
        }
        if (TextUtils.isEmpty(topReason.get())) {
            ToastUtils.showToast("请选择置顶原因");
            return;
        }
        ((ThreadModeration) state).stickThread(forumId, multiple, topDuration.get(), postId, topReason.get(), topRemark.get(), sub, response -> {
            onSetTop(response);
        });
    }

    private void onSetTop(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(response.msg);
            topResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
            topResult.setValue(null);
        }
    }

    public void loadCategories(){
        ((ThreadModeration) state).fetchReasonTypes(response -> {
            onCategories(response);
        });
    }

    /**
     * Null is posted on failure, so a picker bound here can clear its choices.
     */
    private void onCategories(HttpResponse<List<ForumItem>> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            categoriesLiveData.setValue(response.data);
        } else {
            categoriesLiveData.setValue(null);
        }
    }

    /**
     * manageType must be non-empty. muteCategory is required only when removeHot is false, so with
     * removeHot true a request goes out with just a reason. The call made is deleteThread, with
     * muteReason and muteNote as its reason and note arguments.
     */
    public void mute(String forumId, String manageType, String fieldJson, String manageField, String realName, String createdAt, boolean removeHot) {
        if (TextUtils.isEmpty(manageType)) {
            ToastUtils.showToast("请选择目标版块");
            return;
        }
        if (!removeHot) {
            if (TextUtils.isEmpty(muteCategory.get())) {
                ToastUtils.showToast("请选择目标分类");
                return;
            }
        }
        if (TextUtils.isEmpty(muteReason.get())) {
            ToastUtils.showToast("请选择操作原因");
            return;
        }
        ((ThreadModeration) state).deleteThread(forumId, manageType, fieldJson, manageField, realName, muteReason.get(), muteNote.get(), createdAt, response -> {
            onMute(response);
        });
    }

    private void onMute(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(response.msg);
            muteResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
            muteResult.setValue(null);
        }
    }

    /**
     * Only removeReason is required; removeNote may be empty or null and is sent as is. The
     * request goes through deletePost.
     */
    public void removeThread(String forumId, String modParam, String fieldParams, String reportParams, String manageField, String createdAt){
        if (TextUtils.isEmpty(removeReason.get())) {
            ToastUtils.showToast("请选择操作原因");
            return;
        }
        ((ThreadModeration) state).deletePost(forumId, modParam, fieldParams, reportParams, removeReason.get(), removeNote.get(), manageField, createdAt, response -> {
            onRemoveThread(response);
        });
    }

    private void onRemoveThread(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(response.msg);
            removeResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
            removeResult.setValue(null);
        }
    }

    /**
     * logPath, liftTime and warnReason are required in that order. aid, realName and authorId are
     * passed to setUserLevel without checks.
     */
    public void lock(String aid, String logPath, String realName, String authorId) {
        if (TextUtils.isEmpty(logPath)) {
            ToastUtils.showToast("请选择精华帖子");
            return;
        }
        if (TextUtils.isEmpty(liftTime.get())) {
            ToastUtils.showToast("请选择加精时间");
            return;
        }
        if (TextUtils.isEmpty(warnReason.get())) {
            ToastUtils.showToast("请选择操作原因");
            return;
        }
        ((ThreadModeration) state).setUserLevel(aid, logPath, liftTime.get(), realName, warnReason.get(), warnNote.get(), authorId, response -> {
            onLock(response);
        });
    }

    private void onLock(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(response.msg);
            lockResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
            lockResult.setValue(null);
        }
    }

    /**
     * logPath and blockDuration are the only required values. blockDuration is sent where a reason
     * would go, and blockNote as the note.
     */
    public void block(String aid, String logPath, String realName, String createdAt, String authorId) {
        if (TextUtils.isEmpty(logPath)) {
            ToastUtils.showToast("请选择禁言时长");
            return;
        }
        if (TextUtils.isEmpty(blockDuration.get())) {
            ToastUtils.showToast("请选择操作原因");
            return;
        }
        ((ThreadModeration) state).banUser(aid, logPath, realName, blockDuration.get(), blockNote.get(), createdAt, authorId, response -> {
            onBlock(response);
        });
    }

    private void onBlock(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(response.msg);
            blockResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
            blockResult.setValue(null);
        }
    }

    /**
     * Only topOption is required. The request goes through stickReply, and the result is posted to
     * warnResult.
     */
    public void warn(String forumId, String multiple, String sub, String targetUser, String modParam, String fieldParams) {
        if (TextUtils.isEmpty(topOption.get())) {
            ToastUtils.showToast("请选择置顶原因");
            return;
        }
        ((ThreadModeration) state).stickReply(forumId, multiple, sub, targetUser, modParam, fieldParams, topOption.get(), topExtra.get(), response -> {
            onWarn(response);
        });
    }

    private void onWarn(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(response.msg);
            warnResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
            warnResult.setValue(null);
        }
    }

    /**
     * shieldReason is required, while shieldNote is optional. Both are sent last, after the
     * caller's ids, through removePost.
     */
    public void shield(String aid, String logPath, String realName, String createdAt, String manageField, String authorId) {
        if (TextUtils.isEmpty(shieldReason.get())) {
            ToastUtils.showToast("请选择屏蔽原因");
            return;
        }
        ((ThreadModeration) state).removePost(aid, logPath, realName, createdAt, manageField, authorId, shieldReason.get(), shieldNote.get(), response -> {
            onShield(response);
        });
    }

    private void onShield(HttpResponse<Object> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            ToastUtils.showToast(response.msg);
            shieldResult.setValue(response.data);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
            shieldResult.setValue(null);
        }
    }
}
