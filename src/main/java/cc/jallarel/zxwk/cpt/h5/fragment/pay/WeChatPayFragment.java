package cc.jallarel.zxwk.cpt.h5.fragment.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment;
import cc.jallarel.zxwk.component.h5.weight.BaseWebViewClient;
import cc.jallarel.zxwk.component.h5.weight.X5WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.smtt.sdk.WebView;

import cc.jallarel.zxwk.component.h5.weight.R;

import app.h5.binding.WechatPayWebViewBinding;

import app.state.ConfigBean;

import app.mine.model.FlagHolder;

import app.network.WeChatLauncher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/h5/WechatPayFragment")
public class WeChatPayFragment extends Webview4JsHookFragment<WechatPayWebViewBinding> {

    private String url5;
    private boolean hideTitle = false; //默认不隐藏标题
    private boolean showTitleMore = true; //默认显示更多
    
    // 支付待完成状态标记
    private boolean payPending = false;

    @Override
    public void titleMore(View view) {
        ToastUtils.show("更多");
    }

    @Override
    protected String getUrl() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url5 = bundle.getString("url");
            hideTitle = bundle.getBoolean("hideTitle");
            showTitleMore = bundle.getBoolean("showTitleMore", true);
        }
        if (!TextUtils.isEmpty(url5)
                && !url5.startsWith("http")) {
            url5 = "http://" + url5;
        }
        LogUtils.debug("H5WebViewFragment url:" + url5);
        return url5;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initView() {
        super.initView();
        destroyWebView();
        binding.titleInclude.titleTv.setEnabled(false);
        //是否显示标题更多
        binding.titleInclude.rightIv.setVisibility(showTitleMore ? View.VISIBLE : View.GONE);

        binding.titleInclude.backIv.setVisibility(View.GONE);
    }

    private void destroyWebView() {
        binding.titleInclude.titleBar.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initViews() {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        webView = new X5WebView(BaseApplication.getInstance().getApplicationContext());
        webView.setLayoutParams(mParams);
        binding.containerLl.addView(webView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onTitleChanged(String title) {
        binding.titleInclude.titleTv.setText(title);
    }

    @Override
    protected void onWebProgressChanged(int newProgress) {
        binding.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNavigationStateChanged(boolean canBack) {
        binding.titleInclude.backIv.setVisibility(canBack ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h5_wechatpay_fragemnt_web_view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void ZXWKh5leavePage(FlagHolder holder) {
        if (holder != null) {
            hideTitle = holder.getChecked();
            destroyWebView();
        }
    }

    @Override
    protected BaseWebViewClient createWebViewClient() {
        if (webViewClient == null) {
            webViewClient = new BaseWebViewClient() {
                @Override
                public void onLoadResource(WebView webView, String s) {
                    super.onLoadResource(webView, s);
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    LogUtils.info("mX5WebView onPageFinished != null --->" + (WeChatPayFragment.this.webView != null));
                    LogUtils.info(" mX5WebView onPageFinished canGoBack()--->" + WeChatPayFragment.this.webView.canGoBack());
                    if (null != WeChatPayFragment.this.webView && WeChatPayFragment.this.webView.canGoBack()) {
                        onNavigationStateChanged(true);
                    } else {
                        onNavigationStateChanged(false);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    LogUtils.debug("mX5WebView shouldOverrideUrlLoading url: " + url);
                    if (url.startsWith("weixin://wap/pay?")) {
                        // 当前链接为微信支付链接
                        if (null != WeChatPayFragment.this.webView) {
                            // 设置支付待完成状态
                            payPending = true;
                            WeChatPayFragment.this.webView.post(() -> launchWeChat(url));
                        }
                        return true;
                    } else if (!TextUtils.isEmpty(url) && !url.toLowerCase().startsWith("http")) {
                        try {
                            Intent intent;
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            WeChatPayFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            LogUtils.error(e,"shouldOverrideUrlLoading: ");
                        }
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, url);
                }
                
                /**
                 * 调起微信APP支付界面
                 */
                private void launchWeChat(String url) {
                    WeChatLauncher.open(getActivity(), url);
                }
            };
        }

        return webViewClient;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        String originUrl = AppPreferences.getPayOrigin();
        
        // 支付待完成且当前URL为支付原始URL时关闭页面
        if (url5 != null && url5.equals(originUrl) && payPending) {
            // 关闭页面
            if (getActivity() != null) {
                getActivity().finish();
            }
            // 发送事件
            ConfigBean bean = new ConfigBean();
            bean.setName(originUrl);
            bean.setEnabled(true);
            EventBus.getDefault().post(bean);
            
            // 重置支付待完成状态
            payPending = false;
        }
    }
}
