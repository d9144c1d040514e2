/*
 * Hosts a web page in a runtime-built web view under a title bar set up by fragment arguments,
 * page messages and an event-bus flag. getUrl reads the URL and flags into fields that initView
 * applies, so it must run first. When the page reports an order page through the JavaScript
 * bridge, the title becomes a tap target for an order-type popup, and a pick is sent back to the
 * page's ZXWKorderType. The share icon is shown by default but hidden while the page can go back.
 * Its dialog callbacks share, copy or open url3 with fromType=share added, and do nothing while
 * url3 is empty.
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
@Route(path = "/h5/LoansWebpagefragment")
public class LoansWebViewFragment extends Webview4JsHookFragment<FragmentWebViewBinding> implements CommonShareDialog.OnShareSelectListener {

    /**
     * Hides the title bar when true. It comes from the arguments or ZXWKh5leavePage and is applied
     * by initJoinPoints.
     */
    private boolean hideTitle = false;
    /**
     * Shown unless the arguments say otherwise.
     */
    private boolean showTitleMore = true;
    /**
     * Normalized page URL from getUrl. shareUrl builds every outgoing link from it.
     */
    private String url3;
    /**
     * Order types last sent by the page, possibly null. Written during the bridge call and read
     * when the popup is built.
     */
    private List<OrderPageInfo.OrderType> orderFilters;

    /**
     * Only logs what the page's ZXWKorderType script returns.
     */
    private static void shareImageToPlatform(String value) {
        LogUtils.d("onReceiveValue  s: " + value);
    }

    @Override
    protected String getUrl() {
        // Without arguments url3 stays null and null is returned, so the share callbacks stop
        // early.
        Bundle arguments = getArguments();
        if (arguments != null) {
            url3 = arguments.getString("url");
            hideTitle = arguments.getBoolean("hideTitle");
            showTitleMore = arguments.getBoolean("showTitleMore", true);
        }
        if (!TextUtils.isEmpty(url3) && !url3.startsWith("http")) {
            url3 = "http://" + url3;
        }
        LogUtils.d("H5WebViewFragment url:" + url3);
        return url3;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.h5_fragemnt_web_view;
    }

    @Override
    protected void initView() {
        super.initView();
        // Applies the hideTitle value from getUrl before the rest of the title bar is configured.
        initJoinPoints();
        // Disabled views ignore clicks, so the popup cannot open until the page reports an order
        // page.
        binding.includedTitle.titleTv.setEnabled(false);
        // Initial share icon state, which onNavigationStateChanged recomputes later.
        binding.includedTitle.rightIv.setVisibility(showTitleMore ? View.VISIBLE : View.GONE);
        binding.includedTitle.closeIv.setVisibility(View.GONE);
        binding.includedTitle.titleTv.setOnClickListener(this::onFilterClick);
        binding.includedTitle.rightIv.setOnClickListener(this::onShareClick);
    }

    private void onFilterClick(View v) {
        // Opens the order-type popup built from the latest orderFilters.
        showFilterPopup();
    }

    /**
     * 分享点击
     */
    private void onShareClick(View v) {
        // Opens the share dialog. The choice returns through onShareSelect or onExtraItemSelect.
        destroyWebView();
    }

    //弹出分享对话框
    private void destroyWebView() {
        // The order of these entries fixes the positions in onExtraItemSelect: 0 copies the link
        // and 1 opens it in a browser.
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(getString(R.string.share_copyurl), R.drawable.common_copyurl));
        items.add(new ShareItem(getString(R.string.share_browser), R.drawable.common_share_browser));
        CommonShareDialog.newInstance(items).show(getChildFragmentManager(), "postshare");

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        // Built in code with the application context and stretched over containerLl. Other methods
        // use the inherited webView field.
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
        // Page titles overwrite the text, including a picked filter name. onShareSelect reads the
        // shared title from here.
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
        // The close icon shows only while the page can go back.
        binding.includedTitle.closeIv.setVisibility(canNavigation ? View.VISIBLE : View.GONE);
        // canNavigation=false with showTitleMore=true gives VISIBLE. Either canNavigation=true or
        // showTitleMore=false gives GONE.
        binding.includedTitle.rightIv.setVisibility(canNavigation || !showTitleMore ? View.GONE : View.VISIBLE );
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
            initJoinPoints();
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
        // orderFilters is set before it runs.
        binding.includedTitle.titleTv.post(() -> updateFilterEnabled(isMyOrderPage));
    }


    /**
     * Filter mode adds the down arrow and enables taps, leaving the title text and close icon
     * unchanged. Plain mode removes the arrow and disables taps.
     */
    private void updateFilterEnabled(boolean enabled) {
        if (enabled) {
            Drawable downDrawable = getResources().getDrawable(R.drawable.h5_filter_icon_down);
            downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());
            binding.includedTitle.titleTv.setCompoundDrawables(null, null, downDrawable, null);
            binding.includedTitle.titleTv.setCompoundDrawablePadding(5);
            binding.includedTitle.titleTv.setEnabled(true);
        } else {
            binding.includedTitle.titleTv.setCompoundDrawables(null, null, null, null);
            binding.includedTitle.titleTv.setCompoundDrawablePadding(0);
            binding.includedTitle.titleTv.setEnabled(false);
        }
    }

    //根据hideTitle显示或隐藏标题栏
    private void initJoinPoints() {
        // Called from initView and from ZXWKh5leavePage.
        binding.includedTitle.titleBar.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
    }


    private void showFilterPopup() {
        // Points the arrow up while the popup is open; onFilterDismiss restores it.
        Drawable upDrawable = getResources().getDrawable(R.drawable.h5_filter_icon_up);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        binding.includedTitle.titleTv.setCompoundDrawables(null, null, upDrawable, null);
        binding.includedTitle.titleTv.setCompoundDrawablePadding(5);
        // The title bar is passed only for layout parameters. The false flag keeps the view
        // unattached so the popup can hold it.
        final OrderFilterBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.h5_sent_commission_my_order_filter, binding.includedTitle.titleBar, false);
        popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance()));
        //分割线
        popupBinding.recyclerView.addItemDecoration(
                new TopBottomDividerDecoration(BaseApplication.getInstance(), 0.5f, getResources().getColor(R.color.common_bg)));
        // Each tap builds a fresh popup and adapter over the current orderFilters.
        final PopupWindow pw = new PopupWindow(popupBinding.getRoot());
        pw.setOnDismissListener(this::onFilterDismiss);
        final SendCommissionMyOrderFilterAdapter adapter = new SendCommissionMyOrderFilterAdapter();
        adapter.setNewData(orderFilters);
        popupBinding.recyclerView.setAdapter(adapter);
        // Captures the popup and adapter so a tap can dismiss one and read the row from the other.
        adapter.setOnItemClickListener((adapter1, view, position) -> onFilterItemSelected(pw, adapter, adapter1, view, position));
        //点击PopupWindow外部消失
        pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets the back key and outside taps dismiss the popup,
        // firing onFilterDismiss.
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setAnimationStyle(R.style.common_CenterDialogStyle);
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
        // Dismissing first runs onFilterDismiss before the page is notified.
        pw.dismiss();
        OrderPageInfo.OrderType item = adapter.getItem(position);
        if (item != null) {
            String value = item.getValue();
            // Gson quotes and escapes the value into a JavaScript string literal: value 7 gives
            // javascript:ZXWKorderType("7"). A null value is sent as the string "null".
            String script = "javascript:ZXWKorderType(" + new Gson().toJson(String.valueOf(value)) + ")";
            LogUtils.d("params: " + script);
            if (webView != null) {
                webView.evaluateJavascript(script, LoansWebViewFragment::shareImageToPlatform);
            }
            // The picked name stays as the title until the page reports a new one.
            binding.includedTitle.titleTv.setText(item.getName());
        }
    }


    /**
     * The page's link marked as shared: fromType=share joins its query, or starts one.
     */
    private String shareUrl() {
        return url3 + (url3.contains("?") ? "&" : "?") + "fromType=share";
    }

    /**
     * 分享其他平台
     * 回调
     */
    @Override
    public void onShareSelect(SHARE_MEDIA share_media) {
        // Returns before building the share, so shareUrl never sees a null or empty url3.
        if (TextUtils.isEmpty(url3)) {
            return;
        }
        UMImage image = new UMImage(getActivity(),R.drawable.app_logo);//资源文件
        // Logs the raw url3, while the link actually shared is shareUrl().
        LogUtils.d("===========分享的url=" + url3);
        //分享网页类型
        UMWeb web = new UMWeb(shareUrl());
        // The shared title is whatever the title bar shows, possibly a picked filter name.
        web.setTitle(binding.includedTitle.titleTv.getText().toString());//标题
        web.setThumb(image);  //缩略图
        web.setDescription("  ");//描述

        // The start, result, error and cancel callbacks are all empty, so outcomes are not
        // reported.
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
        // The same empty-url guard as onShareSelect. Both actions below use the link with
        // fromType=share.
        if (TextUtils.isEmpty(url3)) {
            return;
        }
        String shareUrl = shareUrl();
        // Positions follow the item order built in destroyWebView. Any other position does
        // nothing.
        switch (position) {
            case 0:
                ClipboardUtils.copyText(shareUrl);
                break;
            case 1:
                // startActivity throws when no app can handle the link, so the failure is only
                // logged.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setData(Uri.parse(shareUrl));
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.e(e, "浏览器打开");
                }
                break;
        }
    }
}
