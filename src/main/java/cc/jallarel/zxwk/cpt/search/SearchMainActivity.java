/*
 * Search screen that keeps a default fragment and a result fragment in fragmentContainerFl and
 * switches between them by hiding and showing. A search starts from the title bar's editor action
 * or its search button and runs doSearch. doSearch rejects empty text with a toast, writes the
 * keyword into the view model's searchKeyword, shows the results and stores a history record.
 * initData observes searchKeyword and copies non-empty values back into the edit box, so a keyword
 * set on the view model from elsewhere appears in the title. currentFragment records which
 * fragment is showing, and onBackPressed uses it to step from results back to the default fragment
 * before leaving.
 */
package cc.jallarel.zxwk.cpt.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.data.SearchHistory;
import app.databinding.ActivitySearchMainBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.app.cpt.search.fragment.SearchHomeFragment;
import cc.app.cpt.search.fragment.SearchResultFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

import search.viewmodel.SearchViewModel;

@Route(path = "/search/main")
public class SearchMainActivity extends BaseMvvmActivity<SearchViewModel, ActivitySearchMainBinding>
        implements SearchHomeFragment.SearchHomeListener {
    /**
     * These strings are also the FragmentManager tags that switchFragment uses to find fragments
     * already added.
     */
    private static final String DEFAULT_TAG = "DEFAULT";
    private static final String RESULT_TAG = "RESULT";
    private FragmentManager fragmentManager;
    /**
     * Set only by switchFragment; onBackPressed reads it to decide whether back returns to the
     * default fragment or leaves the screen.
     */
    private Fragment currentFragment;

    @Override
    protected void initParams() {

    }

    @NonNull
    @Override
    protected Class<SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected void initData() {
        // This also fires after doSearch's own setValue, writing the same keyword back into the
        // edit box; empty values are skipped by setSearchText.
        viewModel.searchKeyword.observe(this, s -> {
            setSearchText(s);
        });
    }

    private void setSearchText(String s) {
        if (!TextUtils.isEmpty(s)) {
            binding.searchTitleLayout.searchEv.setText(s);
            // Moves the cursor to the end; for "abc" the selection becomes position 3.
            binding.searchTitleLayout.searchEv.setSelection(s.length());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_search_main;
    }

    @Override
    protected void initRequest() {

    }

    @Override
    protected void initView() {
        // The default fragment is shown first, so the screen always opens on it.
        switchFragment(DEFAULT_TAG);
    }

    @Override
    protected void initListener() {
        binding.searchTitleLayout.searchEv.setOnEditorActionListener((view, actionId, event) ->
                onEditorAction(view, actionId, event));
        binding.searchTitleLayout.doSearchTv.setOnClickListener(this::onSearchClick);
        binding.searchTitleLayout.searchEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while there is text
                if (TextUtils.isEmpty(s)) {
                    // setText calls from setSearchText and onClearClick also pass through here, so
                    // programmatic changes update the clear button too.
                    binding.searchTitleLayout.deleteIv.setVisibility(View.GONE);
                } else {
                    binding.searchTitleLayout.deleteIv.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.searchTitleLayout.deleteIv.setOnClickListener(this::onClearClick);

    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // actionId is not checked, so any editor action starts a search. Returning false leaves
        // the action unconsumed, so the field's default handling still runs.
        LogUtils.d("setOnEditorActionListener");
        doSearch();
        return false;
    }

    private void onSearchClick(View view) {
        // Only the button path hides the soft keyboard; the editor-action path calls doSearch
        // directly.
        KeyboardUtils.hideSoftInput(this);
        doSearch();
    }

    private void onClearClick(View view) {
        binding.searchTitleLayout.deleteIv.setVisibility(View.GONE);
        binding.searchTitleLayout.searchEv.setText("");
    }

    private void doSearch() {
        LogUtils.d("doSearch");
        // The text is not trimmed, so whitespace-only input such as " " is not empty and goes on
        // to a search.
        String keyword = binding.searchTitleLayout.searchEv.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入搜索内容");
            return;
        }
        // The keyword goes into the view model before the result fragment is shown, so that
        // fragment can read it from the shared view model.
        viewModel.searchKeyword.setValue(keyword);
        switchFragment(RESULT_TAG);

        SearchHistory history = new SearchHistory();
        history.setName(keyword);
        String phone = AppPreferences.getPhoneNum();
        // When no phone number is saved, the history row is stored under "NO_LOGIN" instead.
        history.setPhone(TextUtils.isEmpty(phone) ? "NO_LOGIN" : phone);
        // Each search is stored as a new record with a count of 1, passed to insertHistory as a
        // one-element array.
        history.setTimes(1);
        viewModel.insertHistory(new SearchHistory[]{history});

    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent mLoginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent mLogoutEvent) {

    }

    /**
     * Hides every fragment the manager holds, then shows the target, creating and adding it only
     * if no fragment with its tag exists yet. Fragments are kept rather than replaced, so their
     * state survives switching. commit schedules the change and does not run it at once.
     */
    private void switchFragment(String tag) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> frags = fragmentManager.getFragments();
        for (Fragment fragment : frags) {
            transaction.hide(fragment);
        }
        Fragment addFrag;
        // Any tag other than RESULT_TAG selects the default fragment.
        if (RESULT_TAG.equals(tag)) {
            addFrag = fragmentManager.findFragmentByTag(RESULT_TAG);
            if (null == addFrag) {
                addFrag = SearchResultFragment.newInstance();
                transaction.add(R.id.fragmentContainerFl, addFrag, RESULT_TAG);
            }
        } else {
            addFrag = fragmentManager.findFragmentByTag(DEFAULT_TAG);
            if (null == addFrag) {
                addFrag = SearchHomeFragment.newInstance();
                transaction.add(R.id.fragmentContainerFl, addFrag, DEFAULT_TAG);
            }
        }
        transaction.show(addFrag);
        currentFragment = addFrag;
        transaction.commit();
    }

    @Override
    public void onSearch() {
        switchFragment(RESULT_TAG);
    }

    /**
     * Goes through onBackPressed so the results-to-default rule also applies here.
     */
    public void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // From results, back returns to the default fragment; from the default fragment, the
        // superclass handles back.
        if (currentFragment instanceof SearchResultFragment) {
            switchFragment(DEFAULT_TAG);
        } else {
            super.onBackPressed();
        }

    }
}
