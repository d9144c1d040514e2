/*
 * Thread management menu. initRequest asks WebViewModel for the thread's detail by threadId, and
 * onDataLoaded fills the list from the first operation group. When a second group has entries,
 * only a footer row is shown for it. Row taps open another screen through ARouter, chosen by the
 * row's operation type and carrying the injected ids. The footer opens user management through
 * ThreadManageFooterClickListener. manageAdapter and footView are created in initView and used by
 * onDataLoaded and initListener.
 */
package cc.forum.activity.threadop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.forum.binding.ThreadManageBinding;
import app.divider.TopBottomDividerDecoration;
import app.model.remote.ThreadDetail;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel3.WebViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.forum.R2;
import cc.jallarel.zxwk.cpt.forum.adapter.ThreadManageAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/forum/mainpost/detail/threadmanage")
public class ThreadManageActivity extends BaseMvvmActivity<WebViewModel, ThreadManageBinding> {
	@Autowired(name = "tid")
    String threadId;

	@Autowired(name = "pid")
    String postId;

	@Autowired(name = "fid")
    String forumId;

	@Autowired(name = "authorId")
	String authorId;

	/**
	 * Created in initView; onDataLoaded and onMenuItemClick depend on it being set.
	 */
	private ThreadManageAdapter manageAdapter;
	private View footView;
	/**
	 * Set on each load; row taps read group 0 from it, so it must hold data before a row can be
	 * tapped.
	 */
	private List<ThreadDetail.OperationGroup> menuGroups;

	@Override
	@NonNull
	protected Class<WebViewModel> getViewModelClass() {
		return WebViewModel.class;
	}

	@Override
	protected void initData() {
		binding.setViewModel(viewModel);
		viewModel.result.observe(this,this::onDataLoaded);
	}

	private void onDataLoaded(ThreadDetail threadDetail){
		// A null result leaves the list as it was.
		if (threadDetail == null) {
			return;
		}
		// Assumes getOperation() is non-null; only a null or empty groups list is checked.
		menuGroups = threadDetail.getOperation().getGroups();
		if (menuGroups != null && menuGroups.size() > 0) {
			// With one group, only its entries are listed. An empty entry list leaves the adapter
			// unchanged.
			if (menuGroups.size() == 1) {
				if (menuGroups.get(0) != null) {
					if (menuGroups.get(0).getGroupList().size() > 0) {
						manageAdapter.setNewData(menuGroups.get(0).getGroupList());
					}
				}
			} else {
				// With two or more groups, only the first two are examined: group 0 fills the rows
				// and group 1 only decides whether the footer is shown.
				if (menuGroups.get(0) != null) {
					if (menuGroups.get(0).getGroupList().size() > 0) {
						manageAdapter.setNewData(menuGroups.get(0).getGroupList());
					}
				}
				if (menuGroups.get(1) != null) {
					if (menuGroups.get(1).getGroupList().size() > 0) {
						// The second group's entries are not listed; a non-empty group only adds
						// the footer that opens user management.
						manageAdapter.addFooterView(footView);
					}
				}
			}

		}
	}

	@Override
	protected void initRequest() {
		// The result arrives through the result observer registered in initData.
		viewModel.fetchData(threadId);
	}

	@Override
	protected void initParams() {

	}

	@Override
	protected int getLayoutId() {
		return R2.layout.forum_activity_threadmanage;
	}

	@Override
	protected void initView() {
		binding.titleBar.rightTv.setVisibility(View.GONE);
		binding.titleBar.titleTv.setText(getString(R2.string.forum_threadmanage));
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
		binding.recyclerView.addItemDecoration(new TopBottomDividerDecoration(BaseApplication.getInstance(), 1f, ContextCompat.getColor(this, R2.color.common_bg)));
		manageAdapter = new ThreadManageAdapter(null);
		// Inflated against the RecyclerView without attaching it, so the list's layout params
		// apply when the adapter adds it as a footer.
		footView = getLayoutInflater().inflate(R2.layout.forum_layout_threadmanage_footview, binding.recyclerView, false);
		binding.recyclerView.setAdapter(manageAdapter);

		//二级页面
		manageAdapter.setOnItemClickListener(this::onMenuItemClick);

	}

	/**
	 * Looks up the tapped row in group 0 by position. This works because the footer comes after
	 * the rows, and an operation type not listed below does nothing.
	 */
	private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position){
		switch (menuGroups.get(0).getGroupList().get(position).getOperationType()) {
			case "thread_del":
					ARouter.getInstance().build("/forum/mainpost/detail/delete").withString("tid", threadId).withString("pid", postId).navigation();
				break;
			case "thread_stick":
					// Opens PostToTopActivity's route; only the thread id is passed.
					ARouter.getInstance().build("/forum/mainpost/detail/totop").withString("tid", threadId).navigation();
				break;
			case "thread_digest":
					//精华
					ARouter.getInstance().build("/forum/mainpost/detail/digest").withString("tid", threadId).navigation();
				break;
			case "thread_ban_user":
					//用户管理
					ARouter.getInstance().build("/forum/mainpost/detail/nospeak").withString("uid", authorId).navigation();
				break;
			case "thread_ban_post":
					//评论管理
					ARouter.getInstance().build("/forum/comment/banpost").withString("tid", threadId).withString("pid", postId).withString("fid", forumId).navigation();
				break;
			case "thread_edit":
					//编辑
					LogUtils.log("==========点击编辑=" + menuGroups.get(0).getGroupList().get(position).getOperationUrl());
					// Opens the entry's operation URL in the web page screen with the title menu
					// hidden. The return here ends the method just as break would.
					ARouter.getInstance().build("/h5/webpageactivity").withString("url",menuGroups.get(0).getGroupList().get(position).getOperationUrl()).withBoolean("showTitleMore",false).navigation();
					return;
			case "thread_move":
					//移动
					ARouter.getInstance().build("/forum/mainpost/detail/move").withString("tid", threadId).navigation();
					return;
		}
	}

	@Override
	protected void initListener() {
		// Relies on footView already inflated in initView.
		footView.findViewById(R2.id.footViewLayout).setOnClickListener(new ThreadManageFooterClickListener(this));
	}

	@Override
	protected void onLoginIn(@NonNull LoginEvent loginEvent) {

	}

	@Override
	protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

	}
}
