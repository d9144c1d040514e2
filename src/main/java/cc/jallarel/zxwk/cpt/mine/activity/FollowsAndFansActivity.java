/*
 * Shows two tabs, following and fans, for one user whose id comes from ARouter injection into
 * userId. initView builds a MineFocusFragment and a MineFansFragment for that id and attaches
 * them, with their titles, to the tab layout and view pager. The only data wiring is binding the
 * ListCountViewModel to the layout, and most lifecycle hooks are empty.
 */
package cc.jallarel.zxwk.cpt.mine.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.mine.binding.FocusAndFansBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel5.ListCountViewModel;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.fragment.MineFansFragment;
import cc.jallarel.zxwk.cpt.mine.fragment.MineFocusFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

@Route(
   path = "/mine/focusandfans"
)
public class FollowsAndFansActivity extends BaseMvvmActivity<ListCountViewModel, FocusAndFansBinding> {
   /**
    * Filled from the "userId" extra and must be set before initView runs, because both fragments
    * read it there. A missing extra gives both fragments null.
    */
   @Autowired(
      name = "userId"
   )
   String userId;

   @Override
   @NonNull
   protected Class<ListCountViewModel> getViewModelClass() {
      return ListCountViewModel.class;
   }

   @Override
   protected void initData() {
      ((FocusAndFansBinding)this.binding).setViewModel((ListCountViewModel)this.viewModel);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.mine_activity_foucsandfans;
   }

   @Override
   protected void initView() {
      ((FocusAndFansBinding)this.binding).includeTitle.titleText.setText(this.getString(R.string.mine_focusandfans));
      ((FocusAndFansBinding)this.binding).includeTitle.backImage.setOnClickListener(v -> finish());
      // The fragment order must match the titles array: index 0 is following, index 1 is fans.
      ArrayList<Fragment> fragments = new ArrayList<>();
      fragments.add(MineFocusFragment.newInstance(this.userId));
      fragments.add(MineFansFragment.newInstance(this.userId));
      String[] titles = new String[]{"关注", "粉丝"};
      ((FocusAndFansBinding)this.binding).tabLayout.setViewPager(((FocusAndFansBinding)this.binding).viewPager, titles, this, fragments);
   }

   @Override
   protected void initListener() {
   }

   @Override
   protected void onLoginIn(@NonNull LoginEvent loginEvent) {
   }

   @Override
   protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {
   }

   @Override
   protected void initRequest() {
   }

   @Override
   protected void onLoadError(Throwable throwable) {
   }

   @Override
   protected void initParams() {
   }
}
