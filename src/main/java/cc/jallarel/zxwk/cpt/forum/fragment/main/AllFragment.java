/*
 * Builds a forum home page from four HomeViewModel streams: a four-column grid of top blocks, an
 * image banner, a flipper that cycles stuck posts, and tabbed pages of post lists under a
 * pull-to-refresh layout. onRefresh asks the view model for all four loads, and the observers
 * registered in initListeners send each result to its own update method. Those methods use
 * topBlockAdapter and pagerAdapter, which initView creates. Tab pages are only ever appended,
 * skipping titles already present. The first refresh runs once, when setUserVisibleHint reports
 * the page visible after the binding exists.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.bean.BannerBean;
import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.TopBlockAdapter;
import cc.jallarel.zxwk.cpt.forum.fragment.postinglist.PostingAllListFragment;
import cc.jallarel.zxwk.cpt.forum.fragment.postinglist.PostingListBaseFragment;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import app.forum.binding.MainAllFragmentBinding;

import fragment.BaseViewModelFragment;

import app.guide.ForumSummary;
import app.guide.GuideScreen;
import app.guide.GuideScreenResponse;
import app.guide.ThreadCountResponse;

import com.bumptech.glide.request.RequestOptions;

import app.ui.pager.PostingListPagerAdapter;

import app.state.LoginEvent;
import app.state.LogoutEvent;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.viewmodel.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllFragment extends BaseViewModelFragment<HomeViewModel, MainAllFragmentBinding> implements SwipeRefreshLayout
        .OnRefreshListener {
    /**
     * Last value passed to setUserVisibleHint; initObservers refreshes only while it is true.
     */
    private boolean userVisible = false;
    /**
     * Starts true and is cleared just before the first automatic refresh, so that refresh runs at
     * most once per instance.
     */
    private boolean pendingRefresh = true;
    private PostingListPagerAdapter pagerAdapter;
    /**
     * Given to pagerAdapter in initView; onPostListLoaded appends pages here and then notifies the
     * adapter and tab strip.
     */
    private List<PostingListBaseFragment> postingFragments = new ArrayList<>();
    /**
     * Created on the first non-empty banner list, so the banner's adapter and click delegate are
     * set only once.
     */
    private BGABanner.Adapter<ImageView, BannerBean> bannerAdapter;
    /**
     * Latest stuck-post list; hideProgress builds one flipper page per entry, and
     * AllStickFlipperClickListener looks up the displayed child index in it.
     */
    List<ThreadBean> stickPosts;
    /**
     * Read by TopBlockItemClickListener to find the clicked item by position.
     */
    TopBlockAdapter topBlockAdapter;

    public static AllFragment newInstance() {
        return new AllFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_fragment_main_all;
    }

    @NonNull
    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void onLogin(@NonNull LoginEvent data) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent data) {

    }

    @Override
    protected void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // The offset is 0 when the app bar is fully expanded and negative while it collapses, so
        // pull-to-refresh is enabled only at full expansion.
        binding.appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, offset) -> {
            if (offset >= 0) {
                binding.swipeRefreshLayout.setEnabled(true);
            } else {
                binding.swipeRefreshLayout.setEnabled(false);
            }
        });

        // Sets up the top-block grid and creates topBlockAdapter, which updateTopBlocks
        // dereferences without a null check.
        showProgress();

        // Each stuck post stays shown for 3000 ms before the next slides in.
        binding.viewFlipper.setFlipInterval(3000);
        binding.viewFlipper.setInAnimation(getActivity(), R.anim.common_vertical_flipper_in);
        binding.viewFlipper.setOutAnimation(getActivity(), R.anim.common_vertical_flipper_out);
        binding.viewFlipper.setOnClickListener(new AllStickFlipperClickListener(this));

        // The pager starts with no pages; onPostListLoaded adds them as screen lists arrive.
        pagerAdapter = new PostingListPagerAdapter(getChildFragmentManager(), postingFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // This listener is on the layout around the flipper and opens the thread tagged on the
        // current page; the one on the flipper itself looks the thread up by index.
        binding.viewFlipperLayout.setOnClickListener(new AllStickFlipperLayoutClickListener(this));
    }

    @Override
    protected void initListeners() {
        viewModel.topics.observe(this, list -> updateTopBlocks(list));
        viewModel.banners.observe(this, bannerListBean -> onBannerListChanged(bannerListBean));
        viewModel.user.observe(this, userResponse -> onStickPostsLoaded(userResponse));
        viewModel.feed.observe(this, response -> onPostListLoaded(response));
    }

    private void updateTopBlocks(List<ForumSummary> list) {
        // An empty or null list hides the grid, but it is still passed to the adapter so stale
        // items are replaced.
        if (list == null || list.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        topBlockAdapter.setNewData(list);
    }

    private void onBannerListChanged(BannerListBean bannerListBean) {
        showBanners(bannerListBean.getBannerList());
    }

    private void onPostListLoaded(GuideScreenResponse response) {
        // The spinner stops before the null check, so it stops even when the response has no
        // screens.
        binding.swipeRefreshLayout.setRefreshing(false);
        List<GuideScreen> guideScreens = response.getGuideScreens();
        if (guideScreens == null) {
            return;
        }
        // A screen is added only when no existing page returns its title from onCopySuccess; with
        // pages A and B and a response of A and C, only C is appended, giving A, B, C.
        for (GuideScreen guideScreen : guideScreens) {
            boolean sameTitle = false;
            for (PostingListBaseFragment fragment : postingFragments) {
                if (guideScreen.getScreenTitle().equals(fragment.onCopySuccess())) {
                    sameTitle = true;
                    break;
                }
            }

            if (!sameTitle) {
                // Each new page gets an empty first argument and the screen key, and the screen
                // title is passed to setUid.
                PostingAllListFragment fragment = PostingAllListFragment.newInstance("", guideScreen.getScreenKey());
                fragment.setUid(guideScreen.getScreenTitle());
                postingFragments.add(fragment);
            }
        }
        LogUtils.debug("fragmentList size:" + postingFragments.size());
        pagerAdapter.notifyDataSetChanged();
        binding.tabLayout.notifyDataSetChanged();
        // Keeps as many pages alive on each side as this response had screens, such as 3 for three
        // screens, even when earlier pages make the pager longer.
        binding.viewPager.setOffscreenPageLimit(guideScreens.size());
    }

    private void showProgress() {
        topBlockAdapter = new TopBlockAdapter(false, true);
        // Four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.getInstance(), 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(topBlockAdapter);
        topBlockAdapter.setOnItemClickListener(new TopBlockItemClickListener(this));
    }

    private void showBanners(List<BannerBean> beans) {
        if (beans == null || beans.size() == 0) {
            binding.bgaBanner.setVisibility(View.GONE);
        } else {
            binding.bgaBanner.setVisibility(View.VISIBLE);

            if (bannerAdapter == null) {
                // Every page is filled through loadBannerImage.
                bannerAdapter = (banner, imageView, bannerBean, i) -> loadBannerImage(banner, imageView, bannerBean, i);
                binding.bgaBanner.setDelegate(new AllBannerClickListener(this));
                binding.bgaBanner.setAdapter(bannerAdapter);
            }
            // Auto-play only with two or more banners; a single banner stays still.
            binding.bgaBanner.setAutoPlayAble(beans.size() > 1);
            binding.bgaBanner.setData(beans, null);
        }
    }

    /**
     * A null bean or empty image URL leaves the image view untouched. Otherwise Glide shows the
     * default holder while loading and on error, center-crops, then rounds the corners with a
     * radius of 15 pixels.
     */
    private static void loadBannerImage(BGABanner banner, ImageView imageView, BannerBean bannerBean, int i) {
        if (bannerBean != null) {
            if (!TextUtils.isEmpty(bannerBean.getBannerImage())) {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(imageView).load(bannerBean.getBannerImage())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.common_default_holder_wid_match)
                                .error(R.mipmap.common_default_holder_wid_match)
                                .centerCrop())
                        .transform(new RoundedCorners(15))
                        .into(imageView);
            }
        }
    }

    private void onStickPostsLoaded(ThreadCountResponse response) {
        // A null response or an empty thread list hides the flipper area.
        if (response == null) {
            binding.viewFlipperLayout.setVisibility(View.GONE);
        } else {
            stickPosts = response.getThreadList();
            if (stickPosts == null || stickPosts.size() == 0) {
                binding.viewFlipperLayout.setVisibility(View.GONE);
            } else {

                binding.viewFlipperLayout.setVisibility(View.VISIBLE);
                // Flipping stops before the pages are rebuilt; hideProgress starts it again.
                if (binding.viewFlipper.isFlipping()) {
                    binding.viewFlipper.stopFlipping();
                }
                // Posting with zero delay puts the rebuild on the view's message queue, so it runs
                // after the current callback returns.
                binding.viewFlipper.postDelayed(() -> hideProgress(), 0L);
            }
        }
    }

    private void hideProgress() {
        // Old pages go first, so the flipper holds exactly one page per thread in stickPosts and a
        // displayed child index matches an index in that list.
        binding.viewFlipper.removeAllViews();
        // If the parent fragment is not added, the flipper stays empty and does not flip.
        if (getParentFragment().isAdded()) {
            for (ThreadBean thread : stickPosts) {
                View view = LayoutInflater.from(getParentFragment().getActivity())
                        .inflate(R.layout.forum_item_stick, binding.viewFlipper, false);
                view.setTag(thread);

                TextView zoneTv = view.findViewById(R.id.typeTv);
                TextView titleTv = view.findViewById(R.id.titleTv);
                // The forum name is shown in 【】 brackets; an empty name leaves the layout's
                // default text.
                if (!TextUtils.isEmpty(thread.getForumName())) {
                    zoneTv.setText("【" + thread.getForumName() + "】");
                }

                titleTv.setText(thread.getThreadTitle());
                binding.viewFlipper.addView(view);
            }
            binding.viewFlipper.startFlipping();
        }
    }

    @Override
    public void setInitialized(boolean b) {
        super.setInitialized(b);
        if (binding == null || binding.viewFlipper == null) {
            return;
        }
        if (b) {
            if (!binding.viewFlipper.isFlipping()) {
                binding.viewFlipper.startFlipping();
            }
        } else {
            if (binding.viewFlipper.isFlipping()) {
                binding.viewFlipper.stopFlipping();
            }
        }
    }

    // Refreshes once, the first time the page is visible and ready.
    @Override
    protected void initObservers() {
        if (!userVisible) {
            return;
        }
        if (!pendingRefresh) {
            return;
        }
        if (binding == null || viewModel == null || binding.swipeRefreshLayout == null) {
            return;
        }
        // The flag is cleared only after the null checks pass, so a visibility hint that arrives
        // before the view exists does not use up the one refresh.
        pendingRefresh = false;
        // Setting the spinner from code does not call the refresh listener, so onRefresh is called
        // directly.
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        super.setUserVisibleHint(userVisibleHint);
        // Each visibility change runs the one-time refresh check again.
        userVisible = userVisibleHint;
        initObservers();
    }

    @Override
    public void onRefresh() {
        // Results arrive through the observers in initListeners; the spinner is stopped in
        // onPostListLoaded or in one of the failure hooks.
        viewModel.loadTopics();
        viewModel.loadBanners();
        viewModel.loadUser();
        viewModel.loadFeed();
        if (postingFragments != null && postingFragments.size() > 0) {
            int index = binding.viewPager.getCurrentItem();
            // The current item can be past the end of the list, so the index is checked before
            // use.
            if (index < postingFragments.size()) {
                postingFragments.get(index).showProgress();
            }
        }
    }

    @Override
    protected void onLoadFailed(Throwable error) {
        super.onLoadFailed(error);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onSubmitFailed(Throwable error) {
        super.onSubmitFailed(error);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onRefreshFailed(Throwable error) {
        super.onRefreshFailed(error);
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
