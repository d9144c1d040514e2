package cc.jallarel.zxwk.cpt.h5.fragment.pay;

import android.graphics.Bitmap;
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
import com.alipay.sdk.app.PayTask;
import com.tencent.smtt.sdk.WebView;

import cc.jallarel.zxwk.component.h5.weight.R;

import app.h5.binding.AlipayFragmentWebViewBinding;

import app.state.ConfigBean;

import app.mine.model.FlagHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/h5/alipayFragment")
public class AlipayFragment extends Webview4JsHookFragment<AlipayFragmentWebViewBinding> {

    private String url4;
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
            url4 = bundle.getString("url");
            hideTitle = bundle.getBoolean("hideTitle");
            showTitleMore = bundle.getBoolean("showTitleMore", true);
        }
        if (!TextUtils.isEmpty(url4)
                && !url4.startsWith("http")) {
            url4 = "http://" + url4;
        }
        LogUtils.debug("H5WebViewFragment url:" + url4);
        return url4;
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
        return R.layout.h5_alipay_fragemnt_web_view;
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
                    onNavigationStateChanged(AlipayFragment.this.webView != null && AlipayFragment.this.webView.canGoBack());
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                    LogUtils.debug("====ALIPAY=shouldOverrideUrlLoading======url=" + url);


                    final PayTask task = new PayTask(getActivity());
                    task.payInterceptorWithUrl(url, true, result -> {
                        //回调结果在result里面接收

                        // 9000 支付成功，4000 支付失败，6001 支付取消，6002 网络异常

                        String originUrl = AppPreferences.getPayOrigin();

                        if (result.getResultCode().equals("9000")) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            ConfigBean bean = new ConfigBean();
                            bean.setName(originUrl);
                            bean.setEnabled(true);
                            EventBus.getDefault().post(bean);
                        } else if (result.getResultCode().equals("4000")) {
                            ToastUtils.show("支付失败");
                            if (originUrl.equals(AlipayFragment.this.url4)) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> goBack(view));
                            }
                        } else if (result.getResultCode().equals("6001")) {
                            ToastUtils.show("支付已取消");
                            if (originUrl.equals(AlipayFragment.this.url4)) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (getActivity() != null) {
                                getActivity().runOnUiThread(() -> goBackOnCancel(view));
                            }
                        } else if (result.getResultCode().equals("6002")) {
                            ToastUtils.show("网络错误");
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            //其他状态
                            if (originUrl.equals(AlipayFragment.this.url4)) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }
                    });
                    return super.shouldOverrideUrlLoading(view, url);
                }
            };
        }
        return webViewClient;
    }
    
    /**
     * 回退方法，用于支付失败后返回上一页
     */
    private static void goBack(WebView view) {
        view.goBack();

    }
    
    /**
     * 回退方法，用于支付取消后返回上一页
     */
    private static void goBackOnCancel(WebView view) {
        view.goBack();

    }

    @Override
    public void onResume() {
        super.onResume();
        String originUrl = AppPreferences.getPayOrigin();
        
        // 支付待完成且当前URL为支付原始URL时关闭页面
        if (url4 != null && url4.equals(originUrl) && payPending) {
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
