/*
 * Connects a web page to the native app: the fragment registers itself as the page's "android"
 * script object, so page scripts can call the annotated methods to open native screens, post
 * EventBus events, copy links, save or share images and share links. Three fields keep the last
 * image or share request: saveImageBase64, shareImageJson and shareBean. The permission callbacks,
 * the settings-screen return in onActivityResult and the share-selection callback replay those
 * requests from these fields. Methods marked LoginCheck build a JoinPoint from a prebuilt static
 * descriptor and pass a closure to LoginCheckAspect, and the navigation or event work sits in a
 * matching static helper. Login and logout events push fresh client parameters back into the page.
 */
package cc.jallarel.zxwk.cpt.h5.fragment.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.R2;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheckAspect;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import cc.jallarel.zxwk.cpt.common.bean.JsShareBean;
import cc.jallarel.zxwk.cpt.common.bean.ShareItem;
import cc.jallarel.zxwk.cpt.common.dialog.CommonShareDialog;
import cc.jallarel.zxwk.cpt.common.dialog.ShareDialog;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.BitmapUtils;
import cc.jallarel.zxwk.cpt.common.utils.ClipboardUtils;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import app.state.FlagsBean;
import app.state.HiddenContentEvent;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.state.NoteBean;
import app.state.ReplyPostEvent;
import app.state.TitleBean;
import cc.jallarel.zxwk.component.h5.weight.R;
import app.model.AuthorInfo;
import app.model.ImageSet;
import app.model.ShareInfo;
import app.model.ThreadInfo;
import app.network.RequestParams;
import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 自定义WebViewFragment,用于定制特殊业务
 */
public abstract class Webview4JsHookFragment<T extends ViewDataBinding> extends WebChromeFragment<T>
        implements ShareDialog.OnShareSelectListener, UMShareListener, EasyPermissions.PermissionCallbacks {
    /**
     * 保存图片 requestCode
     */
    private static final int SAVE_IMAGE_REQUEST_CODE = 11;
    /**
     * 分享图片 requestCode
     */
    private static final int SHARE_IMAGE_REQUEST_CODE = 12;

    /**
     * 保存图片 base64
     */
    private String saveImageBase64 = "";
    /**
     * 分享图片 json
     */
    private String shareImageJson = "";
    /**
     * Link-share data parsed by ZXWKShareLinks and read later by onShareSelect; it stays null
     * until a link share has been requested.
     */
    private JsShareBean shareBean;

    /**
     * Per-method join-point descriptors, one for each LoginCheck method; the static block fills
     * them once, and each call then builds a JoinPoint from one of them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    static {
        // Each descriptor records the method name, declaring class, parameter types and names, and
        // return type, so the aspect sees the same signature as the annotated method.
        Factory factory = new Factory("Webview4JsHookFragment.java", Webview4JsHookFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ZXWKgotoUserInfo", "cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment", "", "", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ZXWKtoMyFollow", "cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment", "", "", "", "void"), 0);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ZXWKreplypost", "cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment", "", "", "", "void"), 0);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ZXWKposthasHiddenCon", "cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment", "", "", "", "void"), 0);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "submitEditPost", "cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment", "java.lang.String", "str", "", "void"), 0);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ZXWKgotoVip", "cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment", "", "", "", "void"), 0);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ZXWKgotoForumMsg", "cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment", "", "", "", "void"), 0);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ZXWKJoinMembership", "cc.jallarel.zxwk.cpt.h5.fragment.base.Webview4JsHookFragment", "java.lang.String", "json", "", "void"), 0);
    }

    /**
     * Instead of changing the settings, this hook registers the bridge; without it no
     * JavascriptInterface method below can be reached from the page.
     */
    @Override
    protected void configureSettings(WebSettings webSettings) {
        if (null != webView) {
            // The page reaches these methods as window.android.<methodName>; if webView is still
            // null here, no bridge is installed.
            webView.addJavascriptInterface(this, "android");
        }
    }


    /**
     * 登录事件回调
     *
     * @param loginEvent 登录事件
     */
    @Override
    protected void onLogin(@NonNull LoginEvent loginEvent) {
        super.onLogin(loginEvent);
        // The super handler runs first, and then the page is told the new parameters so its script
        // sees the changed login state.
        sendClientParams();
    }

    /**
     * 登出事件回调
     *
     * @param logoutEvent 登出事件
     */
    @Override
    protected void onLogout(@NonNull LogoutEvent logoutEvent) {
        super.onLogout(logoutEvent);
        sendClientParams();
    }

    /**
     * 向页面传入客户端参数
     */
    private void sendClientParams() {
        // The parameters are put inside single quotes as a string argument to the page's
        // ZXWKgetClientParams function.
        String params = RequestParams.getParams();
        LogUtils.d("params: javascript:ZXWKgetClientParams('" + params + "')");
        if (null != webView) {
            // The result comes back as a JSON-encoded value, so a page string "true" arrives with
            // its quotes and is only logged.
            webView.evaluateJavascript("javascript:ZXWKgetClientParams('" + params + "')", Webview4JsHookFragment::onJsParamsReceived);
        }
    }

    /**
     * Only logs the script result; the comparison with the quoted "true" shows whether the page
     * accepted the parameters and changes nothing.
     */
    private static void onJsParamsReceived(String s) {
        LogUtils.d("onReceiveValue  s: " + s);
        LogUtils.d("onReceiveValue injectToken : " + TextUtils.equals("\"true\"", s));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 允许权限回调
     *
     * @param requestCode 请求码
     * @param list        允许的权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        switch (requestCode) {
            case SAVE_IMAGE_REQUEST_CODE: //保存图片回调
                // The base64 was stored by ZXWKsaveImg before permission was requested, so the
                // grant finishes that pending save.
                ToastUtils.show(BitmapUtils.saveBase64ToGallery(saveImageBase64) ? R.string.h5_save_image_success : R.string.h5_save_image_fail);
                break;
            case SHARE_IMAGE_REQUEST_CODE: //分享图片回调
                // Replays the share with the JSON that ZXWKshareImg stored before asking for
                // permission.
                shareImageToPlatform(shareImageJson);
                break;
            default:

        }
    }

    /**
     * 拒绝权限回调
     *
     * @param requestCode 请求码
     * @param list        拒绝的权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Both image flows need only the storage write permission, so one message covers both
        // codes.
        if (SAVE_IMAGE_REQUEST_CODE == requestCode || SHARE_IMAGE_REQUEST_CODE == requestCode) {
            ToastUtils.show("您拒绝了写入文件的权限");
        }

        // When a permission has been denied permanently, asking again does nothing, so the user is
        // sent to app settings. The request code given to the dialog comes back in
        // onActivityResult, and that is where the save or share is retried.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝")
                    .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setRequestCode(requestCode)
                    .build()
                    .show();
        }
    }

    /*----------------------------------------------WebViewJsApi----------------------------------------------*/
    /*------------------------------------------------begin----------------------------------------------*/
    @JavascriptInterface
    @Keep
    public String ZXWKsendClientPramas() {
        // Returns the current request parameters as a string, so the page can pull them as well as
        // receive them through sendClientParams.
        return RequestParams.getParams();
    }

    @JavascriptInterface
    @Keep
    public String ZXWKUpdateClientPramas(String params) {
        // The argument is ignored and the same parameters as ZXWKsendClientPramas are returned.
        return RequestParams.getParams();
    }

    @JavascriptInterface
    @Keep
    public void ZXWKRefresh() {
        // The reload is queued through the view's post instead of being called directly from the
        // bridge callback.
        webView.post(webView::reload);
    }

    @JavascriptInterface
    @Keep
    public void ZXWKClosed() {
        getActivity().finish();
    }

    /**
     * 跳转板块
     *
     * @param params threadInfo json
     */
    @JavascriptInterface
    @Keep
    public void ZXWKgoThread(String params) {
        String tid = "";
        String fid = "";
        // A malformed string throws from Gson, and a null or empty one gives a null object whose
        // getter throws; the catch covers both cases, and fid then stays "".
        try {
            ThreadInfo threadInfo = new Gson().fromJson(params, ThreadInfo.class);
            tid = threadInfo.getThreadTypeId();
            fid = threadInfo.getThreadForumId();
        } catch (Exception e) {
            LogUtils.e(e, "js调用前往板块详情");
        }
        // Navigation needs only the forum id; tid may still be empty and is passed unchanged.
        if (!TextUtils.isEmpty(fid)) {
            ARouter.getInstance().build("/forum/mainpost")
                    .withString("fid", fid)
                    .withString("tid", tid)
                    .navigation();
        }
    }

    /**
     * 跳转社区
     *
     * @param params json
     */
    @JavascriptInterface
    @Keep
    public void ZXWKgoMyforum(String params) {
        String uid = "";
        try {
            AuthorInfo author = new Gson().fromJson(params, AuthorInfo.class);
            uid = author.getThreadAuthorId();
        } catch (Exception e) {
            LogUtils.e(e, "js调用前社区详情");
        }
        // Any parse failure leaves uid empty, so no screen opens.
        if (!TextUtils.isEmpty(uid)) {
            ARouter.getInstance()
                    .build("/forum/personal/mine_community")
                    .withString("uid", uid)
                    .navigation();
        }
    }

    /**
     * 弹出未登陆弹窗
     */
    @JavascriptInterface
    @Keep
    public void ZXWKNativeLogin() {
        AppHelper.showNoLoginDialog();
    }

    /**
     * 进行登陆认证
     */
    @JavascriptInterface
    @Keep
    public void ZXWKScanNeedLogin() {
        AppHelper.navigateToLoginPage();
    }

    /**
     * 个人信息
     */
    @JavascriptInterface
    @Keep
    @LoginCheck
    public void ZXWKgotoUserInfo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // LoginCheckAspect receives a closure holding this fragment and the join point; the
            // aspect decides what happens to the call, and any Throwable it raises is rethrown
            // wrapped in a RuntimeException.
            LoginCheckAspect.aspectOf().aroundJoinPoint(new GotoMyInfoClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Holds the body of ZXWKgotoUserInfo: opening the "/mine/myinfo" route. The unused parameters
     * match the closure's argument layout.
     */
    static final void gotoMyInfo(Webview4JsHookFragment me, JoinPoint joinPoint) {
        ARouter.getInstance().build("/mine/myinfo").navigation();
    }

    /**
     * 关注与粉丝
     */
    @JavascriptInterface
    @Keep
    @LoginCheck
    public void ZXWKtoMyFollow() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            LoginCheckAspect.aspectOf().aroundJoinPoint(new GotoFocusAndFansClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Holds the body of ZXWKtoMyFollow: opening the follow and fans route.
     */
    static final void gotoFocusAndFans(Webview4JsHookFragment me, JoinPoint joinPoint) {
        ARouter.getInstance().build("/mine/focusandfans").navigation();
    }

    @JavascriptInterface
    @Keep
    public void ZXWKreq_err(String message) {
        LogUtils.d("req_err mssage:" + message);
        NoteBean bean = new NoteBean();
        // Both null and "" fall back to the generic detail-error text, so the posted note is never
        // empty.
        if (TextUtils.isEmpty(message)) {
            bean.setNote(getString(R.string.h5_detail_error));
        } else {
            bean.setNote(message);
        }
        // Listeners elsewhere receive the NoteBean and show the error; this method touches no view
        // itself.
        EventBus.getDefault().post(bean);
    }

    /**
     * 回复帖子
     */
    @JavascriptInterface
    @LoginCheck
    @Keep
    public void ZXWKreplypost() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            LoginCheckAspect.aspectOf().aroundJoinPoint(new LogReplyPostClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Holds the body of ZXWKreplypost: logs and posts an empty ReplyPostEvent for subscribers to
     * act on.
     */
    static final void logReplyPost(Webview4JsHookFragment me, JoinPoint joinPoint) {
        LogUtils.d("==============replypost=");
        ReplyPostEvent event = new ReplyPostEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * 帖子含隐藏内容
     */
    @JavascriptInterface
    @Keep
    @LoginCheck
    public void ZXWKposthasHiddenCon() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            LoginCheckAspect.aspectOf().aroundJoinPoint(new NotifyPostHasHiddenConClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Holds the body of ZXWKposthasHiddenCon: posts a HiddenContentEvent.
     */
    static final void notifyPostHasHiddenCon(Webview4JsHookFragment me, JoinPoint joinPoint) {
        LogUtils.d("==============ZXWKposthasHiddenCon=");
        EventBus.getDefault().post(new HiddenContentEvent());
    }

    /**
     * 查看图片
     */
    @JavascriptInterface
    @Keep
    public void ZXWKImgPreview(String imageArrGson) {
        LogUtils.d("======imageArrGson==" + imageArrGson);
        // Expects JSON that holds an image URL list and a start index. Unlike the other parsers,
        // this call has no try block, so a malformed string throws back to the bridge caller.
        ImageSet imageArray = new Gson().fromJson(imageArrGson, ImageSet.class);
        ARouter.getInstance()
                .build("/common/previewimage")
                .withStringArrayList("images", imageArray.getImageArray())
                .withInt("position", imageArray.getIndex())
                .navigation();
    }

    /**
     * native 完成编辑帖子回调
     */
    @JavascriptInterface
    @Keep
    @LoginCheck
    public void submitEditPost(String str) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, str);
            // The join point and the closure carry str as well, so the wrapped body still receives
            // the edit payload.
            LoginCheckAspect.aspectOf().aroundJoinPoint(new FinishEditPostClosure(new Object[]{this, str, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Closes the hosting activity, shows a toast, and posts a FlagsBean with the fourth flag set
     * for listeners to react to. If the fragment is detached, it only logs.
     */
    static final void finishEditPost(Webview4JsHookFragment me, String str, JoinPoint joinPoint) {
        if (me.getActivity() != null) {
            me.getActivity().finish();
            ToastUtils.show("编辑成功");
            FlagsBean flagsBean = new FlagsBean();
            flagsBean.setFourthFlag(true);
            EventBus.getDefault().post(flagsBean);
        } else {
            LogUtils.d("========关闭web页面");
        }
    }

    /**
     * 分享图片
     */
    @JavascriptInterface
    @Keep
    public void ZXWKshareImg(String imageJson) {
        // This returns before anything is stored, so a call made while detached leaves the earlier
        // shareImageJson in place.
        if (getActivity() == null) {
            return;
        }
        // Stored before the permission check so that onPermissionsGranted and onActivityResult can
        // replay the same share.
        shareImageJson = imageJson;
        LogUtils.d("shareImg json:" + shareImageJson);
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (TextUtils.isEmpty(shareImageJson)) {
            ToastUtils.show(R.string.h5_save_image_data_error);
            return;
        }
        //检测权限
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            shareImageToPlatform(shareImageJson);
        } else {
            // The result arrives at onRequestPermissionsResult with SHARE_IMAGE_REQUEST_CODE.
            EasyPermissions.requestPermissions(this, getString(R2.string.common_write_external_storage), SHARE_IMAGE_REQUEST_CODE, perms);
        }
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    @Keep
    public void ZXWKsaveImg(String imgBase64) {
        // Stored before the detach check, unlike in ZXWKshareImg, so a later retry from
        // onActivityResult reads this value.
        saveImageBase64 = imgBase64;
        LogUtils.d("saveImg saveImgBase64:" + saveImageBase64);
        if (getActivity() == null) {
            return;
        }
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // An empty payload gets the data-error toast and asks for no permission.
        if (TextUtils.isEmpty(saveImageBase64)) {
            ToastUtils.show(R.string.h5_save_image_data_error);
            return;
        }
        //检测权限
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // The permission is already held, so the gallery write happens at once, and its
            // boolean result picks the success or failure toast.
            ToastUtils.show(BitmapUtils.saveBase64ToGallery(saveImageBase64) ? R.string.h5_save_image_success : R.string.h5_save_image_fail);
        } else {
            // The result arrives at onRequestPermissionsResult with SAVE_IMAGE_REQUEST_CODE.
            EasyPermissions.requestPermissions(this, getString(R2.string.common_write_external_storage), SAVE_IMAGE_REQUEST_CODE, perms);
        }
    }

    /**
     * 复制链接
     */
    @JavascriptInterface
    @Keep
    public void ZXWKcopyUrl(String url) {
        // The copy result only picks the toast text.
        boolean flag = ClipboardUtils.copyLink(url);
        if (flag) {
            ToastUtils.show("复制成功");
        } else {
            ToastUtils.show("复制失败");
        }
    }

    /**
     * 办理VIP
     */
    @JavascriptInterface
    @LoginCheck
    @Keep
    public void ZXWKgotoVip() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            LoginCheckAspect.aspectOf().aroundJoinPoint(new GotoVipJoinPageClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Holds the body of ZXWKgotoVip: opening the VIP join route.
     */
    static final void gotoVipJoinPage(Webview4JsHookFragment me, JoinPoint joinPoint) {
        ARouter.getInstance().build("/mine/myvip/join").navigation();
    }

    /**
     * 跳转论坛消息
     */
    @JavascriptInterface
    @LoginCheck
    @Keep
    public void ZXWKgotoForumMsg() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            LoginCheckAspect.aspectOf().aroundJoinPoint(new GotoMainPageClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Holds the body of ZXWKgotoForumMsg: it opens the main page with "pageindex" set to 1, so the
     * main screen picks that tab.
     */
    static final void gotoMainPage(Webview4JsHookFragment me, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageindex", 1);
        ARouter.getInstance().build("/app/mainpage")
                .with(bundle)
                .navigation();
    }

    /**
     * 分享链接
     */
    @JavascriptInterface
    @Keep
    public void ZXWKShareLinks(String params) {
        LogUtils.d("ZXWKShareLinks json:" + params);
        // Gson returns null for empty input, which leaves shareBean null; onShareSelect then shows
        // the refresh-and-retry toast.
        shareBean = new Gson().fromJson(params, JsShareBean.class);
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(getString(R.string.share_copyurl), R.drawable.common_copyurl));
        items.add(new ShareItem(getString(R.string.share_browser), R.drawable.common_share_browser));
        // Offers two items, copy link and open in browser; the chosen platform is handled in
        // onShareSelect.
        CommonShareDialog.newInstance(items).show(getFragmentManager(), "share");
    }

    @JavascriptInterface
    @Keep
    public void ZXWKlivePgage(String data) {
    }

    @JavascriptInterface
    @Keep
    public void refreshH5() {

    }

    /**
     * 加入会员点击
     */
    @JavascriptInterface
    @LoginCheck
    @Keep
    public void ZXWKJoinMembership(String json) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, json);
            LoginCheckAspect.aspectOf().aroundJoinPoint(new GotoVipJoinFromMembershipClosure(new Object[]{this, json, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Holds the body of ZXWKJoinMembership: opening the same VIP join route as gotoVipJoinPage.
     * The json argument is not read.
     */
    static final void gotoVipJoinFromMembership(Webview4JsHookFragment me, String json, JoinPoint joinPoint) {
        ARouter.getInstance().build("/mine/myvip/join").navigation();
    }

    /**
     * 更新个人信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void infoEditEvent(TitleBean titleBean) {
        // Delivered on the main thread by EventBus; it asks the page to redraw its personal-centre
        // section.
        LogUtils.d("javascript:ZXWKshowPersonCen()");
        if (null != webView) {
            webView.evaluateJavascript("javascript:ZXWKshowPersonCen()", s -> onPersonCenterResult(s));
        }
    }

    /**
     * Only logs the page's reply, the same way onJsParamsReceived does.
     */
    private static void onPersonCenterResult(String s) {
        LogUtils.d("onReceiveValue  s: " + s);
        LogUtils.d("onReceiveValue injectToken : " + TextUtils.equals("\"true\"", s));
    }
    /*------------------------------------------------end----------------------------------------------*/
    /*----------------------------------------------WebViewJsApi----------------------------------------------*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings screen: without the permission nothing is asked again, so the
        // settings prompt does not reopen.
        if (!EasyPermissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        // The check above ensures the permission is now held. Calling the bridge methods again
        // with the stored values runs their full validation before the save or share goes ahead.
        switch (requestCode) {
            case SAVE_IMAGE_REQUEST_CODE: //保存图片回调
                ZXWKsaveImg(saveImageBase64);
                break;
            case SHARE_IMAGE_REQUEST_CODE: //分享图片回调
                ZXWKshareImg(shareImageJson);
                break;
            default:
        }
    }

    /**
     * 分享图片至平台
     *
     * @param json json string
     */
    private void shareImageToPlatform(String json) {
        // The JSON is the one that ZXWKshareImg stored and checked as non-empty.
        ShareInfo shareInfo = new Gson().fromJson(json, ShareInfo.class);
        if (TextUtils.isEmpty(shareInfo.getImageBase64())) {
            ToastUtils.show(R.string.h5_save_image_data_error);
            return;
        }

        String type = shareInfo.getType();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(R.string.h5_share_type_error);
            return;
        }
        // WEIXIN is the fallback: a type such as "foo" matches no case and shares to WeChat, while
        // "QQ" sets QQ.
        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;

        switch (type) {
            case "QQ":
                platform = SHARE_MEDIA.QQ;
                break;
            case "Qzone":
                platform = SHARE_MEDIA.QZONE;
                break;
            case "weChat":
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case "weChatLive":
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            default:
        }

        String base64 = shareInfo.getImageBase64();
        // Removes a data-URI prefix: for "data:image/png;base64,AAAA" the comma is at index 21, so
        // decoding starts at 22 with "AAAA". Without a comma, indexOf returns -1 and the whole
        // string is decoded.
        Bitmap bitmap = BitmapUtils.decodeBase64(base64.substring(base64.indexOf(",") + 1));

        // A null bitmap means the payload did not decode as an image, so nothing is shared.
        if (bitmap == null) {
            ToastUtils.show(R.string.h5_save_image_type_error);
            return;
        }

        //bitmap ->UMImage
        UMImage umImage = new UMImage(getActivity(), bitmap);
        // The same bitmap serves as the thumbnail, since no separate preview is supplied.
        UMImage umThumb = new UMImage(getActivity(), bitmap);
        //设置缩略图
        umImage.setThumb(umThumb);
        // Share results come back to this fragment's UMShareListener methods, which only log them.
        new ShareAction(getActivity())
                .setPlatform(platform)
                .withText(getString(R.string.common_app_name))//分享简要描述
                .withMedia(umImage)
                .setCallback(this)
                .share();
    }

    /*----------------------------------------------share callback----------------------------------------------*/
    /*------------------------------------------------begin----------------------------------------------*/
    @Override
    public void onStart(SHARE_MEDIA platform) {
        LogUtils.d("share onStart:" + platform);
    }

    /**
     * 分享成功结果回调
     *
     * @param platform 目标平台
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        LogUtils.d("share onResult:" + platform);
    }

    /**
     * 分享错误回调
     *
     * @param platform 目标平台
     * @param t        错误信息
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        LogUtils.e(t, "share onError:" + platform);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        LogUtils.d("share onCancel:" + platform);
    }


    /**
     * 分享平台选择
     *
     * @param platform 选中的平台
     */
    @Override
    public void onShareSelect(SHARE_MEDIA platform) {
        // shareBean is null until ZXWKShareLinks has parsed a non-empty payload.
        if (shareBean == null) {
            ToastUtils.show("数据获取失败，请刷新重试");
            return;
        }

        // The logo, link, title and subtitle all come from the page's JSON; the logo goes through
        // the UMImage constructor as the link thumbnail.
        UMImage image = new UMImage(getActivity(), shareBean.getShareLogo());
        UMWeb web = new UMWeb(shareBean.getShareUrl());  //链接
        web.setTitle(shareBean.getShareTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareBean.getShareSubTitle());//描述
        new ShareAction(getActivity())
                .setPlatform(platform)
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

    /*----------------------------------------------share callback----------------------------------------------*/
    /*------------------------------------------------end----------------------------------------------*/
}
