/*
 * Help centre list with pull to refresh. initRequest shows the spinner and asks ItemListViewModel
 * to load items. Each items emission reaches onDataLoaded, which stops the spinner and hands the
 * list to the adapter. A swipe calls loadItems again. The three error hooks each stop the spinner
 * after the base class has handled the error, so a failed load also clears it.
 */
package cc.jallarel.zxwk.cpt.mine.activity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.divider.ToggleTopDividerDecoration;
import app.mine.binding.MineHelpCenterBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel5.ItemListViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.RecyclerViewEmptyViews;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.adapter.MineHelpCenterAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

@Route(
   path = "/mine/helpcenter"
)
public class HelpCenterActivity extends BaseMvvmActivity<ItemListViewModel, MineHelpCenterBinding> implements SwipeRefreshLayout.OnRefreshListener {
   /**
    * Null until initView creates it; onDataLoaded checks for null before handing over a list.
    */
   private MineHelpCenterAdapter adapter;

   @Override
   protected int getLayoutId() {
      return R.layout.mine_activity_helpcenter;
   }

   @Override
   @NonNull
   protected Class<ItemListViewModel> getViewModelClass() {
      return ItemListViewModel.class;
   }

   @Override
   protected void initParams() {
   }

   @Override
   protected void initData() {
      ((MineHelpCenterBinding)this.binding).setViewModel((ItemListViewModel)this.viewModel);
      ((ItemListViewModel)this.viewModel).items.observe(this, (list) -> {
         this.onDataLoaded(list);
      });
   }

   private void onDataLoaded(List list) {
      ((MineHelpCenterBinding)this.binding).refreshLayout.setRefreshing(false);
      if (this.adapter != null) {
         this.adapter.setNewData(list);
      }

   }

   @Override
   protected void initView() {
      ((MineHelpCenterBinding)this.binding).titleLayout.titleText.setText(this.getString(R.string.mine_helpcenter));
      ((MineHelpCenterBinding)this.binding).titleLayout.backImage.setOnClickListener(v -> finish());
      ((MineHelpCenterBinding)this.binding).helpcenterRlv.addItemDecoration(new ToggleTopDividerDecoration(BaseApplication.getInstance(), 1.0F, ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C9)));
      // Starts with no data; the first items emission supplies the list.
      this.adapter = new MineHelpCenterAdapter((List)null);
      ((MineHelpCenterBinding)this.binding).helpcenterRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
      RecyclerViewEmptyViews.setDefaultEmptyView(((MineHelpCenterBinding)this.binding).helpcenterRlv, this.adapter);
      this.adapter.bindToRecyclerView(((MineHelpCenterBinding)this.binding).helpcenterRlv);
      ((MineHelpCenterBinding)this.binding).refreshLayout.setOnRefreshListener(this);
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

   /**
    * Sets the spinner directly for the first load. setRefreshing does not call onRefresh, so
    * loadItems is requested here explicitly.
    */
   @Override
   protected void initRequest() {
      ((MineHelpCenterBinding)this.binding).refreshLayout.setRefreshing(true);
      ((ItemListViewModel)this.viewModel).loadItems();
   }

   /**
    * Reached by the swipe gesture, which already shows the spinner, so only the load is requested.
    */
   @Override
   public void onRefresh() {
      ((ItemListViewModel)this.viewModel).loadItems();
   }

   @Override
   protected void onSaveError(Throwable throwable) {
      // Base handling runs first, then the spinner is stopped, because no items emission may
      // arrive to stop it after a failure.
      super.onSaveError(throwable);
      ((MineHelpCenterBinding)this.binding).refreshLayout.setRefreshing(false);
   }

   @Override
   protected void onRequestError(Throwable throwable) {
      super.onRequestError(throwable);
      ((MineHelpCenterBinding)this.binding).refreshLayout.setRefreshing(false);
   }

   @Override
   protected void onLoadError(Throwable throwable) {
      super.onLoadError(throwable);
      ((MineHelpCenterBinding)this.binding).refreshLayout.setRefreshing(false);
   }
}
