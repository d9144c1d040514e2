/*
 * Pays for one VIP product at /mine/myvip/payvip, using the vipType and price from the route
 * extras. The user picks one of two pay types, and PayVipClickListener on the confirm button calls
 * loadFirst(vipType, payType). handlePayOrder saves the returned order id and opens the matching
 * h5 pay page. A ConfigBean named "join_vip" on the event bus makes payState call
 * loadSecond(payType, orderId). handlePayResult then either reports an error or closes the screen,
 * opens the main page and posts three events.
 */
package cc.jallarel.zxwk.cpt.mine.activity.joinvip;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.mine.binding.MinePayvipBinding;
import app.mine.model.VipPaidEvent;
import app.state.ConfigBean;
import app.state.CountBean;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.state.TitleBean;
import app.viewmodel5.PairViewModel;
import app.vip.ApiResult;
import app.vip.PayOrder;

import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mine/myvip/payvip")
public class MinePayVipActivity extends BaseMvvmActivity<PairViewModel, MinePayvipBinding> {

    // 价格标签
    @Autowired(name = "pirce")
    String price;

    // 类型标签
    @Autowired(name = "vip_type")
    String vipType;

    private final String aliPayKey = "ali_pay";
    private final String wechatKey = "wechat";

    /**
     * Defaults to aliPayKey, so paying without tapping either option uses that route. Only the two
     * select methods change it.
     */
    String payType = aliPayKey;
    /**
     * Set from the PayOrder and sent back with the result query; null until the first order
     * arrives.
     */
    private String orderId;

    @NonNull
    @Override
    protected Class<PairViewModel> getViewModelClass() {
        return PairViewModel.class;
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);

        viewModel.firstData.observe(this, this::handlePayOrder);
        viewModel.secondData.observe(this, this::handlePayResult);
    }

    private void handlePayOrder(PayOrder order) {
        if (order != null) {
            orderId = order.getOrder();
            LogUtils.log("=============orderId=" + orderId);
            // The stored value "join_vip" is the same name that payState checks for.
            AppPreferences.setPayOrigin("join_vip");
            // A payType matching neither key opens no page.
            if (payType.equals(aliPayKey)) {
                ARouter.getInstance().build("/h5/alipayActivity")
                      .withString("url", order.getUrl())
                      .navigation();
            } else if (payType.equals(wechatKey)) {
                ARouter.getInstance().build("/h5/WechatPayActivity")
                      .withString("url", order.getUrl())
                      .navigation();
            }
        }
    }

    private void handlePayResult(ApiResult result) {
        if (result != null) {
            // Result codes other than "success" and "error" pass silently; only a null result
            // shows the fallback toast.
            if ("success".equals(result.getResultCode())) {
                ToastUtils.show(result.getResultMsg());
                // finish does not end this method, so the navigation and all three posts still
                // run.
                finish();
                ARouter.getInstance().build("/app/mainpage").navigation();
                EventBus.getDefault().post(new CountBean(4));
                EventBus.getDefault().post(new VipPaidEvent());
                TitleBean data=new TitleBean();
                EventBus.getDefault().post(data);

            } else if ("error".equals(result.getResultCode())) {
                ToastUtils.show(result.getResultMsg());
            }
        } else {
            ToastUtils.show("支付失败，请重试");
        }
    }

    @Override
    protected void initRequest() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_payvip;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {
        binding.titleInclude.titleText.setText(getString(R.string.mine_payvip));
        binding.titleInclude.backImage.setOnClickListener(v -> finish());
        // price is inserted as it is, so a missing extra shows as "¥ null". The span covers
        // characters 0 to 2, the currency sign and the space, at half size.
        SpannableString sp = new SpannableString("¥ " + price);
        sp.setSpan(new RelativeSizeSpan(0.5f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.payTv.setText(sp);
        binding.saveBtn.setText(getString(R.string.mine_ensurepay) + price);
    }

    @Override
    protected void initListener() {
        // rootLayout selects aliPayKey and vipLayout selects wechatKey, and each one also swaps
        // the two check images.
        binding.rootLayout.setOnClickListener(this::selectAliPay);
        binding.vipLayout.setOnClickListener(this::selectWechat);
        binding.saveBtn.setOnClickListener(new PayVipClickListener(this));
    }

    private void selectAliPay(View v) {
        payType = aliPayKey;
        binding.backIv.setBackgroundResource(R.drawable.common_check_pre);
        binding.vipIv.setBackgroundResource(R.drawable.common_check_nor);
    }

    private void selectWechat(View v) {
        payType = wechatKey;
        binding.backIv.setBackgroundResource(R.drawable.common_check_nor);
        binding.vipIv.setBackgroundResource(R.drawable.common_check_pre);
    }

    /**
     * 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void payState(ConfigBean bean) {
        if (bean != null) {
            if (bean.getName().equals("join_vip")) {
                viewModel.loadSecond(payType, orderId);
            }
        }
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
