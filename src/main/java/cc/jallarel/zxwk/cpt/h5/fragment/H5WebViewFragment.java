/*
 * Hosts a web page in a web view built at runtime, under a title bar set up by fragment arguments
 * and by messages from the page. getUrl reads the URL and the title, share and scan flags into
 * fields that initView then applies, so it must run first. When the page reports an order page
 * through the JavaScript bridge, the title becomes a tap target for an order-type popup. A pick
 * from that popup is sent back to the page's ZXWKorderType. The share icon opens a dialog whose
 * callbacks share, copy or open url2. An event-bus message can hide or show the title bar.
 */
package cc.jallarel.zxwk.cpt.h5.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.bean.ShareItem;
import cc.jallarel.zxwk.cpt.common.dialog.CommonShareDialog;
import cc.jallarel.zxwk.cpt.common.utils.ClipboardUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.h5.adapter.SendCommissionMyOrderFilterAdapter;
import cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment;
import cc.jallarel.zxwk.component.h5.weight.X5WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.divider.TopBottomDividerDecoration;

import app.model.OrderPageInfo;

import app.h5.binding.FragmentWebViewBinding;

import app.h5.binding.OrderFilterBinding;

import app.mine.model.FlagHolder;

import cc.jallarel.zxwk.component.h5.weight.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网页Fragment
 * 分享和筛选项点击通知Fragment处理分享和筛选
 */
@Route(path = "/h5/webpagefragment")
public class H5WebViewFragment extends Webview4JsHookFragment<FragmentWebViewBinding> implements CommonShareDialog.OnShareSelectListener {

    /**
     * Hides the whole title bar when true. It is set from the arguments in getUrl and from
     * ZXWKh5leavePage, and applied by destroyWebView.
     */
    private boolean hideTitle = false;
    /**
     * Decides the share icon's visibility in initView. It is false when the argument is absent.
     */
    private boolean showTitleMore = false;
    /**
     * Normalized page URL from getUrl. The same string is shared, copied or opened in a browser.
     */
    private String url2;
    //是否进入扫描
    private boolean scanMode;
    /**
     * Order types last sent by the page, possibly null. It is written during the bridge call and
     * read on the main thread to fill the popup and the title.
     */
    private List<OrderPageInfo.OrderType> orderFilters;

    /**
     * Only logs the value returned by the page's ZXWKorderType script.
     */
    private static void shareImageToPlatform(String value) {
        LogUtils.d("onReceiveValue  s: " + value);
    }

    @Override
    protected String getUrl() {
        // Without arguments the fields keep their defaults and url2 stays null, so null is
        // returned.
        Bundle arguments = getArguments();
        if (arguments != null) {
            url2 = arguments.getString("url");
            hideTitle = arguments.getBoolean("hideTitle");
            showTitleMore = arguments.getBoolean("showTitleMore");
            scanMode = arguments.getBoolean("isScan");
            if (scanMode) {
                // Appends the suffix to the existing user agent. This needs webView to exist
                // already, and initViews is what creates it.
                String userAgentString = webView.getSettings().getUserAgentString();
                webView.getSettings().setUserAgentString(userAgentString + "; HTTP_USER_AGENT /sampleApp");
            }
        }
        if (!TextUtils.isEmpty(url2) && !url2.startsWith("http")) {
            url2 = "http://" + url2;
        }
        LogUtils.d("H5WebViewFragment url:" + url2);
        return url2;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.h5_fragemnt_web_view;
    }

    @Override
    protected void initView() {
        super.initView();
        // Applies the hideTitle value that getUrl read.
        destroyWebView();
        // Disabled views ignore clicks, so the filter popup can only open after
        // updateFilterEnabled(true).
        binding.includedTitle.titleTv.setEnabled(false);
        binding.includedTitle.rightIv.setVisibility(showTitleMore ? View.VISIBLE : View.GONE);
        // The close icon starts hidden. onNavigationStateChanged and updateFilterEnabled change it
        // later.
        binding.includedTitle.closeIv.setVisibility(View.GONE);
        binding.includedTitle.titleTv.setOnClickListener(this::onFilterClick);
        binding.includedTitle.rightIv.setOnClickListener(this::onShareClick);
    }

    private void onFilterClick(View v) {
        // Opens the order-type popup, which is reachable only while the title is enabled.
        initJoinPoints();
    }

    /**
     * 分享点击
     */
    private void onShareClick(View v) {
        // The order of these two entries fixes the positions handled in onExtraItemSelect: 0
        // copies the link and 1 opens it in a browser.
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(getString(R.string.share_copyurl), R.drawable.common_copyurl));
        items.add(new ShareItem(getString(R.string.share_browser), R.drawable.common_share_browser));
        CommonShareDialog.newInstance(items).show(getChildFragmentManager(), "postshare");
    }

    //根据hideTitle显示或隐藏标题栏
    private void destroyWebView() {
        // Called from initView and from ZXWKh5leavePage.
        binding.includedTitle.titleBar.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // The web view is built in code with the application context and fills containerLl. Other
        // methods reach it through the inherited webView field.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView = new X5WebView(BaseApplication.getInstance().getApplicationContext());
        webView.setLayoutParams(layoutParams);
        binding.containerLl.addView(webView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onTitleChanged(String title) {
        // Page titles overwrite the text, including a filter name picked from the popup. The
        // shared link's title is read from here.
        binding.includedTitle.titleTv.setText(title);
    }

    @Override
    protected void onWebProgressChanged(int newProgress) {
        binding.progressBar.setProgress(newProgress);
        // The bar is hidden at 100, and nothing in this class makes it visible again.
        if (newProgress == 100) {
            binding.progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onNavigationStateChanged(boolean canNavigation) {
        // Shows the close icon only while the page can go back. updateFilterEnabled may override
        // this.
        binding.includedTitle.closeIv.setVisibility(canNavigation ? View.VISIBLE : View.GONE);
    }

    @Override
    public void titleMore(View view) {
        ToastUtils.show("更多");
    }


    /**
     * H5离开页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void ZXWKh5leavePage(FlagHolder holder) {
        // Delivered on the main thread. A null message is ignored; otherwise its checked flag
        // becomes hideTitle and the bar updates at once.
        if (holder != null) {
            hideTitle = holder.getChecked();
            destroyWebView();
        }
    }


    /**
     * H5通知是否为我的订单页
     */
    @JavascriptInterface
    @Keep
    public void ZXWKisMyOrderPage(String json) {
        LogUtils.d("jsonMyOrderType: " + json);
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw. Null or empty JSON gives null info, which disables the
        // filter and clears orderFilters.
        OrderPageInfo info = gson.fromJson(json, OrderPageInfo.class);
        // Only the exact string "true" marks an order page.
        boolean isMyOrderPage = info != null && "true".equals(info.getOrderPage());
        LogUtils.d("isMyOrderPage: " + isMyOrderPage);
        orderFilters = info != null ? info.getOrderTypes() : null;
        // Bridge calls run off the main thread, so the UI change is posted to the title view.
        // orderFilters is already set when it runs.
        binding.includedTitle.titleTv.post(() -> updateFilterEnabled(isMyOrderPage));
    }


    /**
     * Filter mode adds the down arrow, enables taps, shows the first order type's name and shows
     * the close icon. Plain mode removes the arrow, disables taps and hides the close icon.
     */
    private void updateFilterEnabled(boolean enabled) {
        if (enabled) {
            Drawable downDrawable = getResources().getDrawable(R.drawable.h5_filter_icon_down);
            downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
            binding.includedTitle.titleTv.setCompoundDrawables(null, null, downDrawable, null);
            binding.includedTitle.titleTv.setCompoundDrawablePadding(5);
            binding.includedTitle.titleTv.setEnabled(true);
            // The title takes the first order type, so a page that reports "true" must also send
            // at least one type.
            binding.includedTitle.titleTv.setText(orderFilters.get(0).getName());
            binding.includedTitle.closeIv.setVisibility(View.VISIBLE);
        } else {
            binding.includedTitle.titleTv.setCompoundDrawables(null, null, null, null);
            binding.includedTitle.titleTv.setCompoundDrawablePadding(0);
            binding.includedTitle.titleTv.setEnabled(false);
            binding.includedTitle.closeIv.setVisibility(View.GONE);
        }
    }

    //弹出订单筛选列表
    private void initJoinPoints() {
        // Points the arrow up while the popup is open; onFilterDismiss turns it back down.
        Drawable upDrawable = getResources().getDrawable(R.drawable.h5_filter_icon_up);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        binding.includedTitle.titleTv.setCompoundDrawables(null, null, upDrawable, null);
        binding.includedTitle.titleTv.setCompoundDrawablePadding(5);
        // The title bar is passed only for layout parameters. The false flag leaves the view
        // unattached so the popup can hold it.
        final OrderFilterBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.h5_sent_commission_my_order_filter, binding.includedTitle.titleBar, false);
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        //分割线
        popupBinding.recyclerView.addItemDecoration(
                new TopBottomDividerDecoration(BaseApplication.getInstance(), 0.5f, getResources().getColor(R.color.common_bg)));
        // Each title tap builds a fresh popup and adapter over the current orderFilters.
        final PopupWindow pw = new PopupWindow(popupBinding.getRoot());
        pw.setOnDismissListener(this::onFilterDismiss);
        final SendCommissionMyOrderFilterAdapter adapter = new SendCommissionMyOrderFilterAdapter();
        adapter.setNewData(orderFilters);
        popupBinding.recyclerView.setAdapter(adapter);
        // The listener captures the popup and adapter so the handler can dismiss one and read the
        // tapped row from the other.
        adapter.setOnItemClickListener((adapter1, view, position) -> onFilterItemSelected(pw, adapter, adapter1, view, position));
        //点击PopupWindow外部消失
        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets the back key and outside taps dismiss the
        // popup, which fires onFilterDismiss.
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setAnimationStyle(R.style.common_CenterDialogStyle);
        // Drops down full width directly under the title bar.
        pw.showAsDropDown(binding.includedTitle.titleBar);
    }

    private void onFilterDismiss() {
        // Runs on every dismissal, including the one after a pick.
        Drawable downDrawable = getResources().getDrawable(R.drawable.h5_filter_icon_down);
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
        binding.includedTitle.titleTv.setCompoundDrawables(null, null, downDrawable, null);
        binding.includedTitle.titleTv.setCompoundDrawablePadding(5);
    }

    private void onFilterItemSelected(PopupWindow pw, SendCommissionMyOrderFilterAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Dismissing first runs onFilterDismiss before the page is told about the choice.
        pw.dismiss();
        OrderPageInfo.OrderType item = adapter.getItem(position);
        // Nothing is sent when getItem finds no row at the position.
        if (item != null) {
            String value = item.getValue();
            // Gson quotes and escapes the value into a JavaScript string literal: value 2 gives
            // javascript:ZXWKorderType("2"). A null value is sent as the string "null".
            String script = "javascript:ZXWKorderType(" + new Gson().toJson(String.valueOf(value)) + ")";
            LogUtils.d("params: " + script);
            if (webView != null) {
                webView.evaluateJavascript(script, H5WebViewFragment::shareImageToPlatform);
            }
            // The picked name stays as the title until the page reports a new one.
            binding.includedTitle.titleTv.setText(item.getName());
        }
    }


    /**
     * 分享其他平台
     * 回调
     */
    @Override
    public void onShareSelect(SHARE_MEDIA share_media) {
        // Shares url2 as a web link titled with the current title text, with the app logo as
        // thumbnail and a blank description. All four listener callbacks are empty, so outcomes
        // are not reported.
        UMImage image = new UMImage(getActivity(), R.drawable.app_logo);//资源文件
        LogUtils.d("===========分享的url=" + url2);
        //分享网页类型
        UMWeb web = new UMWeb(url2);
        web.setTitle(binding.includedTitle.titleTv.getText().toString());//标题
        web.setThumb(image);  //缩略图
        web.setDescription("  ");//描述

        new ShareAction(getActivity())
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }

    /**
     * 复制url或浏览器打开
     * 回调
     */
    @Override
    public void onExtraItemSelect(int position) {
        // Positions follow the item order built in onShareClick. Any other position does nothing.
        switch (position) {
            case 0:
                ClipboardUtils.copyText(url2);
                break;
            case 1:
                // startActivity throws when no app can open the link, so the failure is only
                // logged.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse(url2));
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.e(e, "浏览器打开");
                }
                break;
        }
    }
}
