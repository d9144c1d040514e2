/*
 * Handles composing a post with images through PostWithImages. loadPublishForm fetches a
 * SmileyList into publishInfo. publish sends the text in publishContent along with the selected
 * media. publish checks the content first and raises loadingState for the whole request. The
 * callback lowers loadingState before it reports the outcome through publishTitle or a toast.
 */
package app.viewmodel3;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.api.PostWithImages;
import app.forumlist.ThreadLink;
import app.viewmodel.BaseViewModel;
import app.task.NetViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.bean.SmileyList;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R2;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PublishViewModel extends BaseViewModel<NetViewModel> {

    /**
     * On success it holds the server message, or the forum_replypost_successd string when that
     * message is empty; it is set to null for code 10.
     */
    public MutableLiveData<String> publishTitle;
    /**
     * SmileyList from fetchProfile; unchanged when the request fails.
     */
    public MutableLiveData<SmileyList> publishInfo;
    /**
     * Content that publish reads twice, once to check it and once to send it.
     */
    public ObservableField<String> publishContent;


    public PublishViewModel(Application application) {
        super(application);
        publishTitle = new MutableLiveData<>();
        publishInfo = new MutableLiveData<>();
        publishContent = new ObservableField<>();
    }

    @Override
    public NetViewModel createState() {
        return createPostWithImages();
    }

    public PostWithImages createPostWithImages() {
        return new PostWithImages();
    }

    public void loadPublishForm() {
        ((PostWithImages) state).fetchProfile(response -> {
            onPublishFormLoaded(response);
        });
    }

    private void onPublishFormLoaded(HttpResponse<SmileyList> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            publishInfo.setValue(response.data);
        } else {
            ToastUtils.show(response.msg);
        }
    }

    /**
     * 发布帖子（带图片）
     */
    public void publish(String mode, String fid, String atc, List<LocalMedia> localMedias) {
        // Empty or null content stops here with a toast, before loadingState is raised, so no
        // request is made and no loading indicator is left on.
        if (TextUtils.isEmpty(publishContent.get())) {
            ToastUtils.show("请填写你的看法");
            return;
        }
        loadingState.setValue(true);
        ((PostWithImages) state).submitPostWithImages(mode, fid, publishContent.get(), atc, localMedias, (HttpResponse<ThreadLink> response) -> {
            onPublished(response);
        });
    }

    private void onPublished(HttpResponse<ThreadLink> response) throws Exception {

        // Lowered before any branch, so every response code ends the loading state.
        loadingState.setValue(false);
        if (response.code == ApiCodes.STATUS_CODE_102) {
            if (TextUtils.isEmpty(response.msg)) {
                publishTitle.setValue(BaseApplication.getInstance().getResources().getString(R2.string.forum_replypost_successd));
            } else {
                publishTitle.setValue(response.msg);
            }
        } else if (response.code == 10) {

            // Code 10 publishes null without a toast, which sets it apart from both the success
            // branch and the generic failure branch.
            publishTitle.setValue(null);

        } else {
            // Any other code only toasts; publishTitle is not touched.
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }

    }

}
