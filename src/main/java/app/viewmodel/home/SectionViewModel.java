/*
 * Loads the forum catalog through ForumListApi and flattens it into one list of ForumSection rows,
 * with a header row for each category followed by that category's forums. It also sends a flag
 * change through setThreadFlags. When the server accepts the change, it echoes the caller's row
 * position on followResult.
 */
package app.viewmodel.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import api.model.HttpResponse;

import app.api.ForumListApi;
import app.forum.ForumCategory;
import forum.ForumInfo;
import app.forum.ForumSection;
import app.task.NetViewModel;
import app.viewmodel.BaseViewModel;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionViewModel extends BaseViewModel<ForumListApi> {

    /**
     * Flat list in which header entries are built with (true, categoryName) and every other entry
     * wraps one ForumInfo.
     */
    public MutableLiveData<ArrayList<ForumSection>> sections;
    /**
     * Row position given to toggleFollow, published only after a successful response.
     */
    public MutableLiveData<Integer> followResult;

    public SectionViewModel(@NonNull Application application) {
        super(application);

        sections = new MutableLiveData<>();
        followResult = new MutableLiveData<>();
    }

    @Override
    public ForumListApi createState() {
        return createForumApi();
    }

    public ForumListApi createForumApi() {
        return new ForumListApi();
    }

    /**
     * 获取版块
     */
    public void loadSections() {
        state.getForumList(this::onSectionsLoaded);
    }

    /**
     * Example: category A with 3 forums and category B with 1 forum yield 6 rows in this order: A,
     * its 3 forums, B, its forum.
     */
    private void onSectionsLoaded(HttpResponse<List<ForumCategory>> response) throws Exception {
        ArrayList<ForumSection> data = new ArrayList<>();
        if (response.code == ApiCodes.STATUS_CODE_102) {
            for (ForumCategory list : response.data
            ) {
                data.add(new ForumSection(true, list.getCategoryName()));
                for (ForumInfo b : list.getForums()
                ) {
                    data.add(new ForumSection(b));
                }
            }
        } else {
            // After the toast the empty list is still published, so observers receive an empty
            // list rather than nothing.
            ToastUtils.show(response.msg);
        }
        sections.setValue(data);
    }

    /**
     * pos is not sent to the server; the lambda carries it through so the caller learns which row
     * to update.
     */
    public void toggleFollow(int pos, String mode, String managerGroupFlag, String paramFlag) {
        state.setThreadFlags(mode, managerGroupFlag, paramFlag, response -> {
            onToggleFollowResult(pos, response);
        });
    }

    private void onToggleFollowResult(int pos, HttpResponse<?> response) throws Exception {
        if (response.code == ApiCodes.STATUS_CODE_102) {
            followResult.setValue(pos);
        } else {
            // Falls back to "操作失败" when the server sends no message.
            String msg = TextUtils.isEmpty(response.msg) ? "操作失败" : response.msg;
            ToastUtils.show(msg);
        }
    }

}
