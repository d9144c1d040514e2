/*
 * Opens a followed forum's main post page when its item in the top strip is tapped.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import app.guide.ForumSummary;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;

class FollowItemClickListener implements BaseQuickAdapter.OnItemClickListener {
	final FollowFragment fragment;

	FollowItemClickListener(FollowFragment fragment) {
		this.fragment = fragment;
	}

	@SingleClick
	@Keep
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Looks the position up in topAdapter's data, whose items must be ForumSummary, and sends
		// its forum id as "fid" to the "/forum/mainpost" route through ARouter.
		ARouter.getInstance()
				.build("/forum/mainpost")
				.withString("fid", ((ForumSummary) fragment.topAdapter.getData().get(position)).getForumId())
				.navigation();
	}
}
