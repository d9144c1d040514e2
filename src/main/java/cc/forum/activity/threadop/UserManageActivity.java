/*
 * Shows the user-management options for one thread author. initView builds the list and its
 * adapter, initRequest asks WebViewModel for the thread detail by threadId, and the observer set
 * in initData passes each result to showManageData, which fills the list from the second operation
 * group. A click looks up the same group by position: the ban-user operation opens the no-speak
 * screen with authorId, and any other operation only shows a toast. showManageData writes to the
 * adapter, so initView must have created it before the first result arrives.
 */
package cc.forum.activity.threadop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.forum.binding.ThreadManageBinding;
import app.divider.TopBottomDividerDecoration;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.model.remote.ThreadDetail;
import app.viewmodel3.WebViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.ThreadManageAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 用户管理
 */
@Route(path = "/forum/mainpost/detail/usermanage")
public class UserManageActivity extends BaseMvvmActivity<WebViewModel, ThreadManageBinding> {

    @Autowired(name = "tid")
    String threadId;

    @Autowired(name = "pid")
    String postId;

    //用户id
    @Autowired(name = "authorId")
    String authorId;

    //帖子管理tabs
    private List<ThreadDetail.OperationGroup> manageTabs;
    private ThreadManageAdapter threadManageAdapter;//用户管理adpater


    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_threadmanage;
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {


    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {


    }

    @NonNull
    @Override
    protected Class<WebViewModel> getViewModelClass() {
        return WebViewModel.class;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        // Every result delivered by viewModel.result goes through showManageData, so a later fetch
        // replaces the list.
        viewModel.result.observe(this, manageData -> showManageData(manageData));
    }

    /**
     * 显示管理数据
     */
    private void showManageData(ThreadDetail data) {
        if (data == null) {
            return;
        }
        // Kept in a field because onManageItemClick reads the same group list when an item is
        // tapped.
        manageTabs = data.getOperation().getGroupList();
        // Requires at least two groups, since only the group at index 1 is shown; with 3 groups
        // the list shows group 1's items, and with 0 or 1 the adapter keeps its earlier data.
        if (manageTabs != null && manageTabs.size() > 0 && manageTabs.size() != 1) {
            threadManageAdapter.setNewData(manageTabs.get(1).getGroupList());
        }
    }

    @Override
    protected void initView() {
        this.binding.titleBar.rightTv.setVisibility(View.GONE);
        this.binding.titleBar.titleTv.setText(getString(R.string.forum_usermanage));
        //初始化一个LinearLayoutManager
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        //添加分割线
        binding.recyclerView.addItemDecoration(new TopBottomDividerDecoration(BaseApplication.getInstance(),
                1.0F, ContextCompat.getColor(this, R.color.common_bg)));

        //设置适配器数据
        threadManageAdapter = new ThreadManageAdapter(null);
        binding.recyclerView.setAdapter(threadManageAdapter);
        threadManageAdapter.setOnItemClickListener((adapter, view, position) -> {
                    onManageItemClick(adapter, view, position);
                }
        );
    }

    @Override
    protected void initParams() {

    }


    @Override
    protected void initListener() {

    }


    /**
     * 管理项点击
     */
    private void onManageItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Position indexes group 1's list, the same list handed to the adapter, so a tapped row
        // maps to its operation; this needs manageTabs to hold at least two groups, which holds
        // whenever rows are shown.
        if ("thread_ban_user".equals(manageTabs.get(1).getGroupList().get(position).getOperationType())) {
            // The author's id is sent under the key uid, which the no-speak screen reads.
            ARouter.getInstance().build("/forum/mainpost/detail/nospeak")
                    .withString("uid", authorId)
                    .navigation();

        } else {
            // Every operation type other than thread_ban_user ends here, with a not-yet-available
            // message.
            ToastUtils.show("当前功能未完成");
        }
    }


    @Override
    protected void initRequest() {
        // threadId comes from the tid extra; a missing extra sends null to fetchData.
        viewModel.fetchData(threadId);
    }


}
