/*
 * Shows the VIP products at /mine/myvip/join as a banner, with the selected product's name, button
 * text and privileges listed below. initRequest asks DataViewModel to load, and the observer set
 * in initData passes each result to handleVipList, which either fills the screen or shows the
 * no-internet view. Scrolling the banner sets selectedIndex, which both the banner click and
 * JoinVipOpenClickListener read to pick the product to pay for. The reload view and a login both
 * call initRequest again.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mine.binding.MineJoinVipBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.vip.VipList;
import app.viewmodel5.DataViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.adapter.JoinVipImageAdapter;
import cc.jallarel.zxwk.cpt.mine.adapter.MineJoinVipAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/mine/myvip/join")
public class MineJoinVipActivity extends BaseMvvmActivity<DataViewModel, MineJoinVipBinding> {
    private static final String STATUS_OFF = "0";
    private static final String STATUS_ON = "1";
    private MineJoinVipAdapter adapter;
    /**
     * Index into vipList of the product on show, read by JoinVipOpenClickListener. It stays 0
     * until the banner scrolls, and a newly loaded list does not reset it.
     */
    int selectedIndex = 0;
    /**
     * Null until a non-empty list arrives; an empty or null result leaves the previous list in
     * place.
     */
    List<VipList.VipProduct> vipList;

    @NonNull
    @Override
    protected Class<DataViewModel> getViewModelClass() {
        return DataViewModel.class;
    }

    @Override
    protected void initData() {
        viewModel.data.observe(this, this::handleVipList);
    }

    private void handleVipList(VipList result) {
        // A null result, a null list or an empty list each show the no-internet view. Only a
        // non-empty list hides it and shows product 0.
        if (result != null && result.getVipList() != null) {
            if (result.getVipList().size() > 0) {
                binding.noInternet.setVisibility(View.GONE);
                vipList = result.getVipList();
                binding.vipTypeTv.setText(vipList.get(0).getName());
                initBanner(vipList);
                binding.openVipBtn.setText(vipList.get(0).getButtonTitle());

                if (adapter != null) {
                    adapter.setNewData(vipList.get(0).getPrivilege());
                }
            } else {
                binding.noInternet.setVisibility(View.VISIBLE);
            }
        } else {
            binding.noInternet.setVisibility(View.VISIBLE);
        }
    }

    private void initBanner(List<VipList.VipProduct> vipList) {
        // This local banner adapter shadows the field, which remains the privileges-list adapter.
        JoinVipImageAdapter adapter = new JoinVipImageAdapter(this, vipList);
        adapter.setItemClickListener(this::onBannerClick);
        binding.bannerLayout.setAdapter(adapter);
        binding.bannerLayout.setAutoPlaying(false);
        binding.bannerLayout
               .setonBannerScrollListener(this::selectVip);
    }

    /**
     * 点击开通页面
     */
    private void onBannerClick(int position) {
        // The tapped position is ignored; the product comes from selectedIndex, so the tap pays
        // for whichever product selectVip last recorded.
        ARouter.getInstance().build("/mine/myvip/payvip").withString("vip_type", vipList.get(selectedIndex).getKey())
              .withString("pirce", vipList.get(selectedIndex).getPrice())
              .navigation();
    }

    /**
     * 处理滑动
     */
    private void selectVip(int index) {
        // Index must lie within vipList. For example, index 2 of three products shows the third
        // product's name, privileges and button text.
        selectedIndex = index;
        binding.vipTypeTv.setText(vipList.get(index).getName());
        adapter.setNewData(vipList.get(index).getPrivilege());
        binding.openVipBtn.setText(vipList.get(index).getButtonTitle());
    }


    @Override
    protected void initRequest() {
        viewModel.loadData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_joinvip;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        binding.titleLayout.titleText.setText(getString(R.string.mine_join_vip));
        binding.titleLayout.backImage.setOnClickListener(v -> finish());

        binding.vipRlv.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        adapter = new MineJoinVipAdapter(null);
        adapter.bindToRecyclerView(binding.vipRlv);
    }

    @Override
    protected void initListener() {
        binding.openVipBtn.setOnClickListener(new JoinVipOpenClickListener(this));
        binding.titleLayout.rightImageView.setOnClickListener(new JoinVipQuestionClickListener(this));
        // The reload view sits inside the noInternet layout and is found by its id.
        binding.noInternet.findViewById(R.id.reloadTv).setOnClickListener(this::onReloadClick);
    }

    /**
     * 重新加载
     */
    private void onReloadClick(View v) {
        initRequest();
    }


    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
        initRequest();
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {
    }

    @Override
    protected void onLoadError(Throwable throwable) {
        // Any load error shows the no-internet view, but vipList keeps whatever it already held.
        binding.noInternet.setVisibility(View.VISIBLE);
    }
}
