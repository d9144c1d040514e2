/*
 * Builds the forum exchange tab: a banner carousel, a vertically flipping strip of pinned threads
 * and a pager of posting-list tabs, each filled from its own LiveData stream on ExchangeViewModel.
 * onRefresh asks the view model for all three at once and also reloads the tab on screen. Each
 * observer then rebuilds only its own section, and the swipe spinner is cleared when the posts
 * arrive or a load fails. The first refresh starts by itself once the fragment is both visible and
 * bound. The pinned threads are kept in stickList, which the two click listeners read to open the
 * tapped thread.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.pager.PostingListPagerAdapter;

import cc.jallarel.zxwk.cpt.common.bean.BannerBean;
import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;
import cc.jallarel.zxwk.cpt.common.bean.ThreadBean;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.fragment.postinglist.PostingAllListFragment;
import cc.jallarel.zxwk.cpt.forum.fragment.postinglist.PostingListBaseFragment;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import app.forum.binding.CommunicateFragmentBinding;

import app.state.LoginEvent;
import app.state.LogoutEvent;

import fragment.BaseViewModelFragment;

import app.guide.GuideScreen;
import app.guide.GuideScreenResponse;
import app.guide.ThreadCountResponse;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.viewmodel.home.ExchangeViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommunicateFragment extends BaseViewModelFragment<ExchangeViewModel, CommunicateFragmentBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private boolean visible = false;
    /**
     * Cleared by initObservers once the automatic first refresh has started, so later visibility
     * changes don't start it again.
     */
    private boolean firstLoad = true;
    private PostingListPagerAdapter pagerAdapter;
    private BGABanner.Adapter<ImageView, BannerBean> bannerAdapter;
    /**
     * The list handed to pagerAdapter; onPostsLoaded only appends to it and then notifies the
     * adapter, so no tab is ever removed here.
     */
    private List<PostingListBaseFragment> pageFragments = new ArrayList<>();
    /**
     * Replaced on each non-null pinned-thread response and kept in flipper order; package-visible
     * because both stick click listeners read it, and one of them indexes it by the flipper's
     * displayed child.
     */
    List<ThreadBean> stickList;

    public static CommunicateFragment newInstance() {
        return new CommunicateFragment();
    }

    @Override
    protected void initParams() {
    }

    @NonNull
    @Override
    protected Class<ExchangeViewModel> getViewModelClass() {
        return ExchangeViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_fragment_communicate;
    }

    @Override
    protected void initView() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0); once the
        // header scrolls up by any amount the offset turns negative and the gesture is switched
        // off so it doesn't compete with scrolling.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                binding.swipeRefreshLayout.setEnabled(true);
            } else {
                binding.swipeRefreshLayout.setEnabled(false);
            }
        });
        // Each pinned thread stays 3000 ms before the next one slides in.
        binding.viewFlipper.setFlipInterval(3000);
        binding.viewFlipper.setInAnimation(this.getContext(), R.anim.common_vertical_flipper_in);
        binding.viewFlipper.setOutAnimation(this.getContext(), R.anim.common_vertical_flipper_out);
        binding.viewFlipper.setOnClickListener(new CommunicateStickFlipperClickListener(this));

        // The adapter gets the still-empty page list, so tabs appear only after onPostsLoaded
        // fills it and notifies both the adapter and the tab strip.
        pagerAdapter = new PostingListPagerAdapter(getChildFragmentManager(), pageFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.notifyDataSetChanged();
    }

    @Override
    protected void initListeners() {
        // The three streams are independent, so the sections can update in any order; only the
        // posts result clears the refresh spinner.
        viewModel.exchangeList.observe(this, this::onBannerLoaded);
        viewModel.exchangeDetail.observe(this, this::onStickLoaded);
        viewModel.exchangeTitle.observe(this, this::onPostsLoaded);
    }

    private void onBannerLoaded(BannerListBean bannerListBean) {
        List<BannerBean> ads = bannerListBean.getBannerList();
        showBanners(ads);
    }

    private void onPostsLoaded(GuideScreenResponse response) {
        // The spinner is stopped before the null check so that a response without screens still
        // ends the refresh.
        binding.swipeRefreshLayout.setRefreshing(false);
        List<GuideScreen> screens = response.getGuideScreens();
        if (screens == null)
            return;
        // Tabs are matched by title: a screen whose title matches a page's onCopySuccess() value
        // is skipped, so repeated refreshes don't duplicate tabs. Example: pages A,B and a
        // response B,C end as A,B,C.
        for (GuideScreen screen : screens) {
            boolean existed = false;
            for (PostingListBaseFragment fragment : pageFragments) {
                if (screen.getScreenTitle().equals(fragment.onCopySuccess())) {
                    existed = true;
                    break;
                }
            }
            if (!existed) {
                // Each new page loads the "exchange" list for this screen's key.
                PostingAllListFragment fragment2 = PostingAllListFragment.newInstance("exchange", screen.getScreenKey());
                fragment2.setUid(screen.getScreenTitle());
                pageFragments.add(fragment2);
            }
        }
        LogUtils.debug("fragmentList size:" + pageFragments.size());
        pagerAdapter.notifyDataSetChanged();
        binding.tabLayout.notifyDataSetChanged();
        // The limit comes from this response's screen count, not from pageFragments.size(); after
        // the A,B then B,C example the list holds three pages and the limit is 2.
        binding.viewPager.setOffscreenPageLimit(screens.size());
    }

    private void showBanners(List<BannerBean> ads) {
        // A missing or empty list hides the banner instead of showing an empty carousel.
        if (ads == null || ads.size() == 0) {
            binding.bgaBanner.setVisibility(View.GONE);
            return;
        }

        binding.bgaBanner.setVisibility(View.VISIBLE);
        // The adapter and click delegate are attached on the first non-empty load only; later
        // loads just swap the data.
        if (bannerAdapter == null) {
            bannerAdapter = (banner, itemView, model, position) -> loadBannerImage(banner, itemView, model, position);
            binding.bgaBanner.setDelegate(new CommunicateBannerClickListener(this));
            binding.bgaBanner.setAdapter(bannerAdapter);
        }

        // Auto-play runs only with two or more banners; a single banner stays still.
        binding.bgaBanner.setAutoPlayAble(ads.size() > 1);
        binding.bgaBanner.setData(ads, null);
    }

    private static void loadBannerImage(BGABanner banner, ImageView itemView, BannerBean model, int position) {
        // A null model or an empty image URL leaves the item view untouched and starts no request.
        // Otherwise the placeholder shows while loading and again on failure, and corners are
        // rounded with a 15-pixel radius.
        if (model != null && !TextUtils.isEmpty(model.getBannerImage())) {
            itemView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(itemView)
                    .load(model.getBannerImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.common_default_holder_wid_match)
                            .error(R.drawable.common_default_holder_wid_match)
                            .centerCrop())
                    .transform(new RoundedCorners(15))
                    .into(itemView);
        }
    }

    private void onStickLoaded(ThreadCountResponse response) {
        // A null response hides the strip and leaves the previous stickList in place.
        if (response == null) {
            binding.viewFlipperLayout.setVisibility(View.GONE);
            return;
        }
        stickList = response.getThreadList();
        if (stickList == null || stickList.size() == 0) {
            binding.viewFlipperLayout.setVisibility(View.GONE);
        } else {
            binding.viewFlipperLayout.setVisibility(View.VISIBLE);
            // Flipping is stopped before the rebuild so the old children aren't animated while
            // they are replaced; showProgress restarts it.
            if (binding.viewFlipper.isFlipping()) {
                binding.viewFlipper.stopFlipping();
            }
            // A zero delay still defers the rebuild to a later pass of the main thread's message
            // queue instead of running it inside this observer callback.
            binding.viewFlipper.postDelayed(() -> showProgress(), 0);
        }
    }

    /**
     * Rebuilds the flipper with one row per pinned thread and then restarts flipping. If the
     * parent fragment isn't added, the flipper is only cleared. Each row's tag holds its
     * ThreadBean, which the layout click listener reads back.
     */
    private void showProgress() {
        binding.viewFlipper.removeAllViews();
        if (getParentFragment().isAdded()) {
            binding.viewFlipper.removeAllViews();
            for (ThreadBean mainPostInfoBiz : stickList) {
                View itemView = LayoutInflater.from(getParentFragment().getActivity()).inflate(R.layout.forum_item_stick, binding.viewFlipper, false);
                itemView.setTag(mainPostInfoBiz);
                TextView typeTv = itemView.findViewById(R.id.typeTv);
                TextView titleTv = itemView.findViewById(R.id.titleTv);
                // The forum name is shown in 【】 brackets only when present; otherwise typeTv keeps
                // its layout text.
                if (!TextUtils.isEmpty(mainPostInfoBiz.getForumName())) {
                    typeTv.setText("【" + mainPostInfoBiz.getForumName() + "】");
                }
                titleTv.setText(mainPostInfoBiz.getThreadTitle());
                binding.viewFlipper.addView(itemView);
            }
            binding.viewFlipper.startFlipping();
        }
    }

    @Override
    public void setInitialized(boolean initialized) {
        super.setInitialized(initialized);
        // binding is null before the view exists, so calls that come before then only update the
        // base state.
        if (binding != null
                && binding.viewFlipper != null) {
            //对flip这里进行特殊操作，不然处在后台时flip也在播放动画
            if (initialized) {
                if (!binding.viewFlipper.isFlipping()) {
                    binding.viewFlipper.startFlipping();
                }
            } else {
                if (binding.viewFlipper.isFlipping()) {
                    binding.viewFlipper.stopFlipping();
                }
            }
        }
    }

    @Override
    protected void initData() {
        binding.viewFlipperLayout.setOnClickListener(new CommunicateStickFlipperLayoutClickListener(this));
    }

    @Override
    protected void initObservers() {
        // If the visibility hint arrives before binding or viewModel exist, firstLoad stays true
        // and a later call retries.
        if (visible && firstLoad) {
            if (binding != null && viewModel != null && binding.swipeRefreshLayout != null) {
                firstLoad = false;
                // The spinner is switched on here because a direct call to onRefresh, unlike a
                // swipe, doesn't show it.
                binding.swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        this.visible = visible;
        initObservers();
    }

    @Override
    public void onRefresh() {
        viewModel.loadExchangeList();
        viewModel.loadExchangeDetail();
        viewModel.loadExchangeItems();
        // refresh sub page
        if (pageFragments != null && pageFragments.size() > 0) {
            int index = binding.viewPager.getCurrentItem();
            if(index < pageFragments.size()) {
                PostingListBaseFragment fragment = pageFragments.get(index);
                fragment.showProgress();
            }
        }
    }

    @Override
    protected void onLoadFailed(Throwable e) {
        // Every failure callback ends the spinner so it doesn't keep spinning after an error.
        super.onLoadFailed(e);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onSubmitFailed(Throwable e) {
        super.onSubmitFailed(e);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onRefreshFailed(Throwable e) {
        super.onRefreshFailed(e);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onLogout(@NonNull LogoutEvent logoutEvent) {
    }

    @Override
    protected void onLogin(@NonNull LoginEvent loginEvent) {
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }
}
