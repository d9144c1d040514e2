/*
 * Handles taps on child views of section rows; only the follow control with id followRl acts. It
 * reads the ForumInfo stored in that view's tag and asks BlockFragment's view model to toggle the
 * follow, and the result returns to onFollowToggled with the same position.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import android.view.View;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.forum.R;
import forum.ForumInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

class BlockItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

	final BlockFragment fragment;

	BlockItemChildClickListener(BlockFragment fragment) {
		this.fragment = fragment;
	}

	@LoginCheck
	@SingleClick
	@Keep
	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// @LoginCheck is not woven here: the login check runs by hand.
		if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
		int viewId = view.getId();
		if (viewId == R.id.followRl) {
			Object tag = view.getTag();
			// Views without a ForumInfo tag are ignored.
			if (tag instanceof ForumInfo) {
				ForumInfo data = (ForumInfo) tag;
				// The current favourite flag is passed along, and position must match the adapter
				// row that onFollowToggled later flips.
				fragment.viewModel.toggleFollow(position, data.getForumId(), data.getIsFavorite(), data.getForumType());
			}
		}
	}
}
