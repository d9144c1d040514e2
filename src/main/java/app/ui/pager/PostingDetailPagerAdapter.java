package app.ui.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import cc.jallarel.zxwk.cpt.forum.fragment.postingdetail.PostingItemFragment;

/**
 * Pager of a board's thread lists, one page per thread type. The page title is the title held by
 * the fragment (onCopySuccess), which the tab strip shows.
 */
public class PostingDetailPagerAdapter extends FragmentPagerAdapter {

    private final List<PostingItemFragment> fragments;

    public PostingDetailPagerAdapter(FragmentManager fm, List<PostingItemFragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).onCopySuccess();
    }
}
