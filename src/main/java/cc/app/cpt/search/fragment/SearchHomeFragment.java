/*
 * Shows the search start screen: a wrapping list of hot keywords with pull-to-refresh, and a list
 * of saved search history. Picking a hot word or a history entry writes the keyword into the
 * SearchViewModel and then tells the host activity through SearchHomeListener, so the search
 * itself runs elsewhere. History arrives as a LiveData handed back by viewModel.loadHistory. Each
 * change to it shows or hides the history section and stores the latest list for the clear-all
 * button. The history section reads the adapters, which initView creates, and every failure hook
 * stops the refresh spinner.
 */
package cc.app.cpt.search.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.SearchHistory;
import app.databinding.FragmentSearchDefaultBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.common.weight.recylerview.layoutmanager.AutoLineFeedLayoutManager;
import cc.jallarel.zxwk.cpt.search.R;
import cc.jallarel.zxwk.cpt.search.adapter.HotSearchAdapter;
import cc.jallarel.zxwk.cpt.search.adapter.SearchHistoryAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fragment.BaseViewModelFragment;

import java.util.List;

import search.viewmodel.SearchViewModel;

public class SearchHomeFragment extends BaseViewModelFragment<SearchViewModel, FragmentSearchDefaultBinding> implements
        SwipeRefreshLayout.OnRefreshListener {


    /**
     * Returning true asks the base class for a SearchViewModel shared beyond this fragment, as
     * SearchLoansFragment also does, so the keyword set in performSearch can reach the result
     * pages.
     */
    @Override
    protected boolean isSharedViewModel() {
        return true;
    }

    private HotSearchAdapter hotAdapter;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Set only when the host context implements SearchHomeListener; otherwise it stays null and a
     * pick just sets the keyword.
     */
    private SearchHomeListener listener;

    public static SearchHomeFragment newInstance() {
        return new SearchHomeFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SearchHomeListener) {
            listener = (SearchHomeListener) context;
        }
    }

    @NonNull
    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected void initParams() {

    }

    /**
     * Despite the name, this starts the first hot-keyword load with the spinner already showing,
     * because no pull gesture triggers it.
     */
    @Override
    protected void initObservers() {
        binding.swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void initListeners() {
        // Stops the spinner and replaces the hot words on each emission of the view model's list.
        viewModel.hotKeywords.observe(this, this::onHotWordsLoaded);
        // loadHistory passes back a LiveData of history rows, which observeHistory then subscribes
        // to with this fragment as owner.
        viewModel.loadHistory(this::observeHistory);
    }

    /**
     * Latest history list from the LiveData; the clear-all button deletes exactly these rows.
     */
    private List<SearchHistory> historyItems;

    private void onHotWordsLoaded(List hotWords) {
        binding.swipeRefreshLayout.setRefreshing(false);
        hotAdapter.setNewData(hotWords);
    }

    private void observeHistory(LiveData historyLiveData) throws Exception {
        historyLiveData.observe(this, (Observer<List>) this::onHistoryChanged);
    }

    private void onHistoryChanged(List historyItems) {
        this.historyItems = (List<SearchHistory>) historyItems;
        // Null and empty lists are treated alike. INVISIBLE keeps the header's space, and the
        // posted call sizes the list to fill the rest of the screen.
        if (this.historyItems == null || this.historyItems.size() == 0) {
            binding.headViewLl.post(this::updateHistoryMinHeight);
            binding.searchHistoryRl.setVisibility(View.INVISIBLE);
            binding.searchHistoryLine.setVisibility(View.INVISIBLE);
            binding.searchHistoryRv.setVisibility(View.INVISIBLE);
        } else {
            // Undoes the minimum height set while the list was empty, so a short list wraps its
            // content.
            binding.searchHistoryRv.setMinimumHeight(0);
            binding.searchHistoryRl.setVisibility(View.VISIBLE);
            binding.searchHistoryLine.setVisibility(View.VISIBLE);
            binding.searchHistoryRv.setVisibility(View.VISIBLE);
        }
        historyAdapter.setNewData(this.historyItems);
    }


    /**
     * Posted so both views are measured first. For example, a refresh layout of 1600 px and a
     * header of 600 px give a minimum height of 1000 px.
     */
    private void updateHistoryMinHeight() {
        int height = binding.swipeRefreshLayout.getMeasuredHeight() - binding.headViewLl.getMeasuredHeight();
        LogUtils.d("setMinimumHeight: " + height);
        binding.searchHistoryRv.setMinimumHeight(height);
    }

    @Override
    public void onRefresh() {
        /**刷新热门搜索
         */
        viewModel.loadHotKeywords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragment_search_default;
    }

    @Override
    protected void initView() {
        initHotSearchList();
        initHistoryList();
    }

    /**
     * 热门搜索
     */
    private void initHotSearchList() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        hotAdapter = new HotSearchAdapter();
        AutoLineFeedLayoutManager filterLayoutManager = new AutoLineFeedLayoutManager();
        binding.hotSearchRv.setLayoutManager(filterLayoutManager);
        RecyclerViewEmptyViews.setDefaultEmptyView(binding.hotSearchRv, hotAdapter);
        hotAdapter.bindToRecyclerView(binding.hotSearchRv);
        hotAdapter.setOnItemClickListener(this::onHotItemClick);
    }

    private void onHotItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Guards against a stale position from a click that lands after the data changed.
        if (hotAdapter.getItemCount() > position) {
            String key = hotAdapter.getItem(position);
            performSearch(key);
        }
    }

    /**
     * 历史搜索
     */
    private void initHistoryList() {
        historyAdapter = new SearchHistoryAdapter();
        // reverseLayout is true, so the list is laid out from its end: the last element of
        // historyItems appears at the top.
        binding.searchHistoryRv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.VERTICAL, true));
        RecyclerViewEmptyViews.setDefaultEmptyView(binding.searchHistoryRv, historyAdapter);
        historyAdapter.bindToRecyclerView(binding.searchHistoryRv);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        historyAdapter.setOnItemChildClickListener(this::onHistoryChildClick);
    }

    /**
     * Runs the search, then writes the entry back with its use count raised by one. It is tagged
     * with the stored phone number, or "NO_LOGIN" when none is saved.
     */
    private void onHistoryItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter.getItemCount() > position) {
            Object object = adapter.getItem(position);
            if (object != null) {
                SearchHistory item = (SearchHistory) object;
                performSearch(item.getName());
                item.setTimes(item.getTimes() + 1);
                String phone = AppPreferences.getPhoneNum();
                item.setPhone(TextUtils.isEmpty(phone) ? "NO_LOGIN" : phone);
                viewModel.insertHistory(item);
            }
        }
    }

    /**
     * A click on a registered child view of a row deletes only that row through the view model.
     */
    private void onHistoryChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter.getItemCount() > position) {
            Object object = adapter.getItem(position);
            if (object != null) {
                SearchHistory callItem = (SearchHistory) object;
                viewModel.deleteHistory(callItem);
            }
        }
    }

    @Override
    protected void initData() {
        binding.emptyHistoryTv.setOnClickListener(this::onClearClick);

    }

    /**
     * Copies the current list into an array for a single delete call; a null or empty list does
     * nothing.
     */
    private void onClearClick(View v) {
        if (historyItems != null && historyItems.size() > 0) {
            viewModel.deleteHistory(historyItems.toArray(new SearchHistory[0]));
        }
    }

    private void performSearch(String key) {
        LogUtils.d("adapterItemClick");
        // Setting the shared keyword is what makes SearchLoansFragment refresh, through its
        // observer.
        viewModel.searchKeyword.setValue(key);
        if (listener != null) {
            listener.onSearch();
        }
    }


    public interface SearchHomeListener {
        void onSearch();
    }


    @Override
    protected void onLogin(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent logoutEvent) {

    }

    /**
     * The load, submit and refresh failure hooks all clear the spinner, so a failed hot-word load
     * does not leave it turning.
     */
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
