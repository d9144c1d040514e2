/*
 * Base for paged posting lists backed by PostingViewModel. initParams reads "type" and
 * "guideType", and initView builds the adapter and lets the subclass add its empty view. The first
 * time the fragment is visible with a binding and view model, initObservers shows a spinner in
 * frameLayout and calls the subclass's showProgress to request page 1. Subclasses issue every
 * request, and this class receives every result in the postingResult observer, which removes the
 * spinner, replaces or appends rows, and stores the cursor for the next page. userVisible, page
 * and nextCursor are shared with subclasses, which read them to decide when and what to load.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.postinglist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.adapter.PostingMultipleAdapter;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.weight.ProgressView;
import cc.jallarel.zxwk.cpt.forum.R;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.BaseRefreshFragment;
import app.forum.binding.PostingListBinding;
import app.divider.BottomDividerDecoration;
import app.viewmodel.base.PostingViewModel;

import java.util.ArrayList;

/**
 * @Description 帖子列表基类
 */
public abstract class PostingListBaseFragment extends
        BaseRefreshFragment<PostingViewModel, PostingListBinding>
        implements BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Request page; subclasses set it to 1 on refresh and raise it on load-more.
     */
    protected int page = 1;
    protected PostingMultipleAdapter adapter;
    protected String guideType;
    protected String type;
    //新的帖子列表的nextcursor
    protected String nextCursor = "";
    /**
     * Package-private so subclasses in this package can skip requests while hidden; here only
     * setUserVisibleHint updates it.
     */
    boolean userVisible = false;
    /**
     * Guards the one-time first load in initObservers and stays false once that load has started.
     */
    private boolean needRefresh = true;
    private ProgressView loadingView;

    @Override
    @NonNull
    protected Class<PostingViewModel> getViewModelClass() {
        return PostingViewModel.class;
    }

    @Override
    protected void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            guideType = bundle.getString("guideType");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isSharedViewModel() {
        return false;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.forum_fragment_posting_list;
    }

    @Override
    protected void initView() {
        LogUtils.d("BasePostingListFragment-->", new Object[0]);
        // The adapter is created before setupEmptyView because subclasses call setEmptyView and
        // setLoadMoreView on it there.
        adapter = new PostingMultipleAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new BottomDividerDecoration(BaseApplication.getInstance(), 1f,
                ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
        setupEmptyView();
        adapter.bindToRecyclerView(binding.recyclerView);
        // Sets the adapter's preload count to 10, the same batch size the observer treats as a
        // full page.
        adapter.setPreLoadNumber(10);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);

    }

    public abstract void setupEmptyView();


    @Override
    protected void initListeners() {
        viewModel.postingResult.observe(this, threadPage -> {
            LogUtils.d(
                    "page test listBeanMutableLiveData page:" + threadPage.getCode() +
                            "   type:" + type,new Object[0]
            );
            // The spinner is removed on every result, before the rows change.
            hideLoading();

            // Code 1 replaces the list; other codes append rows only when the batch has items.
            if (threadPage.getCode() == 1) {
                adapter.setNewData(threadPage.getItems());
            } else {
                if (threadPage.getItems() != null)
                    adapter.addData(threadPage.getItems());
            }

            // A null or short batch ends paging: 9 items end it, while 10 items save the message
            // as nextCursor and keep load-more on.
            if (threadPage.getItems() == null || threadPage.getItems().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                nextCursor = threadPage.getMessage();
                adapter.loadMoreComplete();
            }
        });
    }

    /**
     * Hides and stops the spinner, then removes frameLayout from loadLayout; it runs after every
     * result and every failure.
     */
    void hideLoading() {
        binding.frameLayout.setVisibility(View.GONE);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            loadingView.stopAnimation();
        }
        binding.loadLayout.removeView(binding.frameLayout);
    }

    @Override
    public abstract void showProgress();

    @Override
    protected void initObservers() {
        // Loads only once: the first call that finds the fragment visible with binding and view
        // model ready clears needRefresh, while earlier calls return and leave it set for a later
        // try.
        if (userVisible && needRefresh) {
            if(binding==null||viewModel ==null){
                return;
            }
            needRefresh = false;
            LogUtils.d("subRefresh--->enterRequestData",new Object[0]);
            // The spinner lives in frameLayout, which hideLoading hides and removes when the first
            // result or failure comes in.
            binding.frameLayout.setVisibility(View.VISIBLE);
            loadingView = new ProgressView(getContext());
            loadingView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(12), SizeUtils.dp2px(10), SizeUtils.dp2px(12));
            binding.frameLayout.addView(loadingView);
            showProgress();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Each visibility change retries the first load until one manages to start it.
        if(needRefresh){
            initObservers();
        }
    }

    /**
     * Failures also remove the spinner, so it does not stay on screen after a failed first load.
     */
    @Override
    protected void onLoadFailed(Throwable t) {
        super.onLoadFailed(t);
        hideLoading();
    }

    @Override
    protected void onSubmitFailed(Throwable t) {
        super.onSubmitFailed(t);
        hideLoading();
    }

    @Override
    protected void onRefreshFailed(Throwable t) {
        super.onRefreshFailed(t);
        hideLoading();
    }

    @Override
    public abstract void onLoadMoreRequested();

}
