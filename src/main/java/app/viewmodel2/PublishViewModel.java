/*
 * Drives the post-publishing screen. Two loaders fetch pick lists and a publish method validates
 * the draft, collects image files and uploads everything through PublishApi. loadCategories fills
 * threadsLiveData with ForumItem rows, and loadThreads fills categoriesLiveData with smilies.
 * While an upload runs, loadingState is true, and onPublish resets it before examining the reply.
 */
package app.viewmodel2;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.api.PublishApi;
import app.forumlist.ForumItem;
import app.forumlist.PostLocation;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.bean.SmileyList;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishViewModel extends BaseViewModel<NetViewModel> {

    /**
     * The limit is counted in UTF-16 chars via String.length, so a 41-character title is rejected
     * and a 40-character one passes.
     */
    private static final int MAX_TITLE_LENGTH = 40;

    public MutableLiveData<List<SmileyList.Smiley>> categoriesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ForumItem>> threadsLiveData = new MutableLiveData<>();
    public MutableLiveData<PostLocation> detailLiveData = new MutableLiveData<>();
    /**
     * Two-way bound to the title input and read only at publish time.
     */
    public ObservableField<String> titleField = new ObservableField<>();

    public PublishViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public NetViewModel createState() {
        return createApi();
    }

    public PublishApi createApi() {
        return new PublishApi();
    }

    public void loadCategories(){
        ((PublishApi) state).getCategories(response -> {
            onLoadCategories(response);
        });
    }

    private void onLoadCategories(HttpResponse<List<ForumItem>> response) throws Exception {
        // An empty list skips the loop and is posted with nothing selected. response.data must not
        // be null, or size() throws.
        if (response.code == ApiCodes.STATUS_CODE_102) {
            // only the first item ends up marked as selected
            for (int i = 0; i < response.data.size(); i++) {
                response.data.get(0).setSelected(true);
            }
            threadsLiveData.setValue(response.data);
        } else {
            ToastUtils.showToast(response.msg);
        }
    }

    public void loadThreads(){
        ((PublishApi) state).getHomeInfo(response -> {
            onLoadThreads(response);
        });
    }

    private void onLoadThreads(HttpResponse<SmileyList> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            // response.data must be non-null on success, since getSmilies is called on it
            // directly.
            categoriesLiveData.setValue(response.data.getSmilies());
        } else {
            ToastUtils.showToast(response.msg);
        }
    }

    /**
     * Checks are ordered topic, title, title length, then content, and stop at the first failure,
     * so only one toast appears.
     */
    public void publish(String category, String content, String fileId, String version, String remark, String typeId, String userId, List<LocalMedia> selectedPics) {
        if (TextUtils.isEmpty(category)) {
            ToastUtils.showToast("请选择主题");
            return;
        }
        if (TextUtils.isEmpty(titleField.get())) {
            ToastUtils.showToast("请输入标题");
            return;
        }
        if (titleField.get().length() > MAX_TITLE_LENGTH) {
            ToastUtils.showToast("标题不能多于40个字");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入内容");
            return;
        }

        // A null selectedPics sends an empty file list, so a post without images still goes out.
        List<File> items = new ArrayList<>();
        if (selectedPics != null) {
            for (int i = 0; i < selectedPics.size(); i++) {
                // Prefer the compressed file, then the cropped one, then the original
                LocalMedia media = selectedPics.get(i);
                // For a picture with compress path "", cut path "/c.jpg" and path "/o.jpg", the
                // file used is "/c.jpg".
                items.add(new File(!TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                        : !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath()));
            }
        }
        // Set only after validation passes, so an early return never leaves the loading indicator
        // on.
        loadingState.setValue(true);
        // mapx is the longitude (typeId here), mapy the latitude (remark here)
        ((PublishApi) state).publishThread(fileId, version, typeId, remark, userId, titleField.get(), content, items, response -> {
            onPublish(response);
        });
    }

    private void onPublish(HttpResponse<PostLocation> response) throws Exception {
        // Cleared first, before any branch, so every reply ends the loading state.
        loadingState.setValue(false);
        if (response.code == ApiCodes.STATUS_CODE_102) {
            detailLiveData.setValue(response.data);
        } else if (response.code == 10){
            detailLiveData.setValue(null);
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                ToastUtils.showToast(response.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }
        }
    }
}
