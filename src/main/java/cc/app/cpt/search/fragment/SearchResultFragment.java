/*
 * Hosts the search results as a three-page ViewPager, kept in step with a radio group of tabs.
 * Each radio button carries a string tag, and a checked tab is mapped to a page index through that
 * tag. A swipe is mapped back by checking the radio id for the selected index. The page order in
 * initView and both switch statements must agree: posting at 0, loans at 1, users at 2.
 */
package cc.app.cpt.search.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.FragmentSearchResultBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;

import cc.jallarel.zxwk.cpt.common.adapter.FragmentListAdapter;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.search.R;

import fragment.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseBindingFragment<FragmentSearchResultBinding> {

    /**
     * Tags stored on the radio buttons in initView; onTabChecked reads them back to choose a page.
     */
    private static final String TAG_POSTING = "postingRb";
    private static final String TAG_OPENING = "openingRb";
    private static final String TAG_USER = "userRb";

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragment_search_result;
    }

    @Override
    protected void initView() {
        LogUtils.d("initView  initView");
        binding.radioSecond.setTag(TAG_POSTING);
        binding.radioFirst.setTag(TAG_OPENING);
        binding.radioThird.setTag(TAG_USER);

        // The order of this list fixes the page indexes that onPageSelected and onTabChecked rely
        // on.
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(SearchPostingFragment.newInstance());
        mFragmentList.add(SearchLoansFragment.newInstance());
        mFragmentList.add(SearchUserFragment.newInstance());

        FragmentListAdapter mFragmentAdapter = new FragmentListAdapter(getChildFragmentManager(), mFragmentList);
        // A limit of 3 covers every page from any position, so none of the three fragments is
        // destroyed while swiping and their observers keep receiving new keywords.
        binding.resultPager.setOffscreenPageLimit(3);
        binding.resultPager.setAdapter(mFragmentAdapter);
    }

    @Override
    protected void initData() {
        binding.resultPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Indexes outside 0 to 2 fall through with no tab change.
                switch (i) {
                    case 0:
                        binding.radioGroup.check(R.id.postingRb);
                        break;

                    case 1:
                        binding.radioGroup.check(R.id.openingRb);
                        break;
                    case 2:
                        binding.radioGroup.check(R.id.userRb);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        // The view is looked up by the checked id. A missing view or an empty tag leaves the pager
        // where it is, so unknown radio buttons are ignored.
        View view = binding.getRoot().findViewById(checkedId);
        if(view==null){
            return;
        }
        String tag = (String) view.getTag();
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        switch (tag) {
            case TAG_POSTING:
                binding.resultPager.setCurrentItem(0);
                break;
            case TAG_OPENING:
                binding.resultPager.setCurrentItem(1);
                break;
            case TAG_USER:
                binding.resultPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void initParams() {

    }


    @Override
    protected void onLogin(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLogout(@NonNull LogoutEvent logoutEvent) {

    }
}
