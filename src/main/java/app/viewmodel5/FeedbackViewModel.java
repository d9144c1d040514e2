/*
 * Validates and submits a feedback form. The title and content come from bound fields, and the
 * selected images become File objects built from their compressed paths.
 * FeedbackRepository.uploadFeedback is then called with a handler that clears the loading flag and
 * publishes or toasts the result. loadingState is raised only after validation passes.
 */
package app.viewmodel5;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;
import app.repository2.FeedbackRepository;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackViewModel extends BaseViewModel<NetViewModel> {
    public ObservableField<String> title;
    public ObservableField<String> content;
    public MutableLiveData<Object> submitResult;

    @Override public NetViewModel createState() {
        return createRepository();
    }

    public FeedbackViewModel(Application application) {
        super(application);
        title = new ObservableField<>();
        content = new ObservableField<>();
        submitResult = new MutableLiveData<>();
    }

    public FeedbackRepository createRepository() {
        return new FeedbackRepository();
    }

    /**
     * Title is checked before content, so with both empty only the title prompt shows. Nothing is
     * sent and loadingState is not touched until both checks pass.
     */
    public void submitFeedback(List<LocalMedia> images) {
        if (TextUtils.isEmpty(title.get())) {
            ToastUtils.showToast("请填写标题");
            return;
        }

        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showToast("请填写你的意见或建议");
            return;
        }

        loadingState.setValue(true);
        List<File> compressFiles = new ArrayList<>();
        // A null image list sends an empty file list. Each file is built from the media's
        // compressed path, not its original path.
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                compressFiles.add(new File(images.get(i).getCompressPath()));
            }
        }
        ((FeedbackRepository) state).uploadFeedback(title.get(), content.get(), compressFiles, this::handleSubmitResult);
    }

    private void handleSubmitResult(HttpResponse res) throws Exception {
        // loadingState is cleared first so the spinner stops on every outcome, including a null
        // response.
        loadingState.setValue(false);
        if (res != null) {
            if (res.code == ApiCodes.STATUS_CODE_102) {
                submitResult.setValue(res.data);
                ToastUtils.showToast("反馈成功");

            } else if (!TextUtils.isEmpty(res.msg)) {
                ToastUtils.showToast(res.msg);
            } else {
                ToastUtils.showToast("操作失败");
            }

        } else {
            // A null response gets its own upload-failed message, separate from the server-failure
            // fallback.
            ToastUtils.showToast("数据上传失败，请重试");
        }
    }
}
