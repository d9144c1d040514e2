/*
 * A push-notification settings screen that loads the setting items, lists them in a RecyclerView
 * and reflects switch toggles. initView creates the adapter without data and registers
 * PushSwitchItemChildClickListener, which reads this adapter and the view model to request
 * updates. initRequest asks the view model to load the items, showPushItems puts the returned push
 * settings into the adapter, and onPushItemToggled handles each update result.
 */
package cc.jallarel.zxwk.cpt.mine.activity.setting;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.adapter.SettingPushAdapter;
import cc.jallarel.zxwk.cpt.mine.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.mine.binding.PushSettingBinding;

import app.state.LoginEvent;
import app.state.LogoutEvent;

import app.settings.AppSettings;

import app.viewmodel5.ItemViewModel;

import java.util.List;

/**
 * 消息推送设置
 */
@Route(path = "/mine/mine_setting/pushsetting")
public class SettingPushActivity extends BaseMvvmActivity<ItemViewModel, PushSettingBinding> {
    /**
     * Package-private so PushSwitchItemChildClickListener can read the list data. It is created in
     * initView and holds no items until showPushItems runs.
     */
    SettingPushAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_pushsetting;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        binding.titleLayout.titleText.setText(getString(R.string.mine_setting_pushswitch));
        binding.titleLayout.backImage.setOnClickListener(v -> finish());
        binding.pushRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        adapter = new SettingPushAdapter(null);
        adapter.bindToRecyclerView(binding.pushRecyclerView);
        adapter.setOnItemChildClickListener(new PushSwitchItemChildClickListener(this));
    }

    @Override
    protected void initListener() {
    }

    @Override
    @NonNull
    protected Class<ItemViewModel> getViewModelClass() {
        return ItemViewModel.class;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        viewModel.items.observe(this, this::showPushItems);
        viewModel.updateResult.observe(this, this::onPushItemToggled);
    }

    private void showPushItems(AppSettings appSettings) {
        // A null settings result leaves the list as it was.
        if (appSettings != null) {
            List<AppSettings.SettingItem> pushItems = appSettings.getPushSettings();
            if (adapter != null) {
                adapter.setNewData(pushItems);
            }
        }
    }

    private void onPushItemToggled(AppSettings.SettingItem result) {
        if (result != null) {
            // The message is chosen from the value before it is inverted: an item that was true
            // gets the first message and then becomes false.
            if (result.getValue()) {
                ToastUtils.show("已关闭");
            } else {
                ToastUtils.show("已开启");
            }
            // The item's value is flipped locally and the whole list is redrawn. A null result
            // changes no value and only shows the failure message.
            result.setValue(!result.getValue());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("操作失败");
        }
    }

    @Override
    protected void initRequest() {
        viewModel.loadItems();
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {
    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {
    }

    @Override
    protected void onLoadError(Throwable throwable) {
    }
}
