/*
 * Hosts the forum's four sections in a ViewPager under a RadioGroup tab bar and keeps the two in
 * step. A checked radio button moves the pager in onCheckedChanged. A selected page checks the
 * matching button in onPageSelected, which re-enters onCheckedChanged but finds the pager already
 * there. A BlockEvent delivered on the main thread checks the block button and follows the same
 * path. The fragment also drives the All page's initialized flag: it turns the flag on when that
 * page becomes current, turns it off when another tab is picked, and forwards its own flag only
 * while page 0 is showing.
 */
package cc.jallarel.zxwk.cpt.forum;

import android.graphics.Typeface;
import android.widget.RadioGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.forum.binding.ForumMainFragmentBinding;
import app.prefs.BlockEvent;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.adapter.FragmentListAdapter;
import com.blankj.utilcode.util.BarUtils;
import cc.jallarel.zxwk.cpt.forum.fragment.main.AllFragment;
import cc.jallarel.zxwk.cpt.forum.fragment.main.BlockFragment;
import cc.jallarel.zxwk.cpt.forum.fragment.main.CommunicateFragment;
import cc.jallarel.zxwk.cpt.forum.fragment.main.FollowFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import fragment.BaseBindingFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The listeners attached in initData call into mainFragment, so initView must have created it
 * before the first tab change or page selection arrives.
 */
@Route(path = "/forum/forummainfragment")
public class ForumMainFragment extends BaseBindingFragment<ForumMainFragmentBinding> implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    // 选项卡索引常量
    private static final int TAB_ALL = 0;
    private static final int TAB_COMMUNICATE = 1;
    private static final int TAB_FOLLOW = 2;
    private static final int TAB_BLOCK = 3;

    /**
     * Held apart from the adapter list so tab changes and setInitialized can reach the All page's
     * flag directly.
     */
    private AllFragment mainFragment; // 全部板块Fragment引用

    /**
     * 获取布局资源ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.forum_fragment_forum_main2;
    }

    /**
     * 空实现
     */
    @Override
    protected void initParams() {
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // With four pages, a limit of 3 keeps every other page alive from any position; from page
        // 0, pages 1 to 3 all stay in range, so no section is rebuilt on swiping.
        binding.viewPager.setOffscreenPageLimit(3); // 保持3页离屏
        // Adds the status bar height to the existing top padding, pushing the tab content down;
        // for example a 24px bar and 8px padding give 32px.
        binding.topTabView.setPadding(binding.topTabView.getPaddingLeft(), BarUtils.getStatusBarHeight() + binding.topTabView.getPaddingTop(),
                binding.topTabView.getPaddingRight(), binding.topTabView.getPaddingBottom());

        ArrayList<Fragment> fragments = new ArrayList<>();
        // 初始化四个板块Fragment
        mainFragment = AllFragment.newInstance();
        fragments.add(mainFragment);

        // The add order fixes the page indexes and must match TAB_ALL through TAB_BLOCK, since
        // onCheckedChanged and onPageSelected both use those constants as ViewPager positions.
        fragments.add(CommunicateFragment.newInstance());
        fragments.add(FollowFragment.newInstance());
        fragments.add(BlockFragment.newInstance());

        // 设置ViewPager适配器
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * 收到事件后切换到“拉黑”选项卡
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void gotoBlockEvent(BlockEvent event) {
        // Checking the button fires onCheckedChanged, which moves the pager to TAB_BLOCK and bolds
        // its label unless the pager is already there.
        binding.radioGroup.check(R.id.blockRb);
    }

    /**
     * 设置事件监听
     */
    @Override
    protected void initData() {
        // 跳转到搜索页，增加单击过滤
        binding.searchIv.setOnClickListener(new SearchIconClickListener(this));
        // 跳转到发帖页，增加单击过滤
        binding.postButton.setOnClickListener(new PostButtonClickListener(this));
        // 监听ViewPager滑动
        binding.viewPager.addOnPageChangeListener(this);
        // 监听RadioGroup选中
        binding.radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * 切换选项卡时回调
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.allRb) {
            // The guard skips all work when the pager is already on the target page, which is the
            // case when this call came from onPageSelected after a swipe, so the pager is not set
            // a second time.
            if (binding.viewPager.getCurrentItem() != TAB_ALL) {
                binding.viewPager.setCurrentItem(TAB_ALL);
                // The All page's flag changes only while this fragment is resumed; it is set true
                // here as that page becomes current, and the other branches clear it.
                if (isResumed()) {
                    mainFragment.setInitialized(true);
                }
                // 更新字体加粗状态
                binding.allRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.communicateRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.followRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.blockRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else if (checkedId == R.id.communicateRb) {
            if (binding.viewPager.getCurrentItem() != TAB_COMMUNICATE) {
                binding.viewPager.setCurrentItem(TAB_COMMUNICATE);
                if (isResumed()) {
                    mainFragment.setInitialized(false);
                }
                binding.allRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.communicateRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.followRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.blockRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else if (checkedId == R.id.followRb) {
            if (binding.viewPager.getCurrentItem() != TAB_FOLLOW) {
                binding.viewPager.setCurrentItem(TAB_FOLLOW);
                if (isResumed()) {
                    mainFragment.setInitialized(false);
                }
                binding.allRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.communicateRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.followRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.blockRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } else if (checkedId == R.id.blockRb) {
            if (binding.viewPager.getCurrentItem() != TAB_BLOCK) {
                binding.viewPager.setCurrentItem(TAB_BLOCK);
                if (isResumed()) {
                    mainFragment.setInitialized(false);
                }
                binding.allRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.communicateRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.followRb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.blockRb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * 当前为第一页时，将状态同步给全部板块页
     */
    @Override
    public void setInitialized(boolean z) {
        super.setInitialized(z);
        // Before the view is bound there is no pager to check, so only the base flag is stored.
        if (binding == null || binding.viewPager == null) {
            return;
        }
        // Only page 0 receives the flag; while another tab shows, the All page keeps whatever
        // onCheckedChanged last gave it.
        if (binding.viewPager.getCurrentItem() == TAB_ALL) {
            mainFragment.setInitialized(z);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 页面切换时，联动RadioGroup
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case TAB_ALL:
                // check() fires onCheckedChanged, whose current-item guard then sees the pager
                // already at this position and leaves it alone.
                binding.radioGroup.check(R.id.allRb);
                break;
            case TAB_COMMUNICATE:
                binding.radioGroup.check(R.id.communicateRb);
                break;
            case TAB_FOLLOW:
                binding.radioGroup.check(R.id.followRb);
                break;
            case TAB_BLOCK:
                binding.radioGroup.check(R.id.blockRb);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 空实现
     */
    @Override
    protected void onLogin(@NonNull LoginEvent event) {
    }

    /**
     * 空实现
     */
    @Override
    protected void onLogout(@NonNull LogoutEvent event) {
    }
}
