/*
 * Builds a three-tab screen at the /mine/mycc route. The first two tabs are PostReplyFragment
 * instances that differ only in their "type" argument, and the third is a CollectionFragment. All
 * the setup happens in initView once the binding exists. The parameter, listener, login and logout
 * hooks are empty, so the tabs are not rebuilt when login state changes.
 */
package cc.jallarel.zxwk.cpt.mine.activity.community;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.mine.binding.MineMyccBinding;
import app.mine.fragment.CollectionFragment;
import app.mine.fragment.PostReplyFragment;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.activity.BaseBindingActivity;
import cc.jallarel.zxwk.cpt.mine.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

@Route(path = "/mine/mycc")
public class MineCommunityActivity extends BaseBindingActivity<MineMyccBinding> {
    /**
     * These values go under the "type" argument, so the two PostReplyFragment tabs get different
     * arguments.
     */
    public static final String THREAD_TYPE = "thread";
    public static final String REPLY_TYPE = "reply";

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_mycc;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        binding.includeLayoutTitle.titleText.setText(getString(R.string.mine_mycc));
        binding.includeLayoutTitle.backImage.setOnClickListener(v -> finish());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Titles pair with fragments by position, so this order must match the order of the adds
        // below: thread, reply, collection.
        String[] titles = new String[]{"发帖", "回复", "收藏"};

        PostReplyFragment threadFragment= PostReplyFragment.onCopySuccess();
        Bundle bundleThread= new Bundle();
        bundleThread.putString("type", THREAD_TYPE);
        threadFragment.setArguments(bundleThread);
        fragments.add(threadFragment);

        PostReplyFragment replyFragment= PostReplyFragment.onCopySuccess();
        Bundle bundle= new Bundle();
        bundle.putString("type", REPLY_TYPE);
        replyFragment.setArguments(bundle);
        fragments.add(replyFragment);

        fragments.add(CollectionFragment.onCopySuccess());

        // The pager, the three titles and the three fragments are handed over in one call, lined
        // up by index.
        binding.tabLayout.setViewPager(binding.viewPager, titles, this, fragments);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

}
