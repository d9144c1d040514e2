/*
 * Shows a forum post's detail page in a WebView and links it to native screens. initView
 * configures the view, installs lazily built clients and records the base user agent; loadUrl then
 * sets a token cookie and a user agent before each load. The page calls the @JavascriptInterface
 * methods on this fragment, registered under the name "android"; they parse JSON with Gson, then
 * navigate by ARouter path or post EventBus events. File uploads go from the chrome client through
 * the album dialog and PictureSelector, and onActivityResult returns the chosen path to the same
 * chrome client instance.
 */
package cc.jallarel.zxwk.cpt.forum.fragment.postingdetail;

import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.bean.JsShareBean;
import cc.jallarel.zxwk.cpt.common.bean.ShareItem;
import cc.jallarel.zxwk.cpt.common.dialog.AlbumSelectDialog;
import cc.jallarel.zxwk.cpt.common.dialog.CommonShareDialog;
import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.LinkRouter;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.component.h5.weight.LegacyFileChooserChromeClient;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.prefs.AppSettings;
import app.forum.binding.ForumFragmentPostingDetailWeb2Binding;
import app.state.FlagsBean;
import app.state.HiddenContentEvent;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.state.NoteBean;
import app.state.ReplyPostEvent;
import app.state.TitleBean;
import fragment.BaseFragment;
import app.model.AuthorInfo;
import app.model.ImageSet;
import app.model.ThreadInfo;
import app.network.RequestParams;
import cc.jallarel.zxwk.cpt.forum.R;
import com.alibaba.android.arouter.launcher.ARouter;
import http.service.RetrofitService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostingDetailWebFragment extends BaseFragment implements AlbumSelectDialog.OnAlbumChoiceListener,
        LegacyFileChooserChromeClient.LegacyChooserListener, CommonShareDialog.OnShareSelectListener {

  /**
   * Built on the first call to getWebViewClient and reused after that, so every caller gets the
   * same client.
   */
  private WebViewClient webViewClient;
  /** Link of the last ZXWKShareLinks request: "复制" copies it, "浏览器打开" opens it. */
  private String jsShareUrl;
  /**
   * User agent captured in initView before any load changes it. loadUrl always builds from this
   * value, so the token is never appended twice: base "UA" becomes "UA/<token>" for a server URL
   * and goes back to plain "UA" on the next non-server URL.
   */
  private String baseUserAgent;
  /**
   * Assigned in onCreateView. Every other method dereferences it, so none may run before the view
   * is created.
   */
  private ForumFragmentPostingDetailWeb2Binding binding;
  /**
   * Cached so that onCancel2 and onActivityResult send file results to the same chooser client the
   * WebView is using.
   */
  private LegacyFileChooserChromeClient webChromeClient;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    return binding.getRoot();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.forum_fragment_posting_detail_web2;
  }

  @Override
  protected void initParams() {}

  @Override
  protected void initView() {
    // Runs after onCreateView has set binding; the JavaScript bridge is registered in
    // configureWebView before the clients are installed.
    binding.webView.setHorizontalScrollBarEnabled(false);
    binding.webView.setVerticalScrollBarEnabled(false);
    binding.webView.setClickable(true);

    // Webview basic config
    final WebSettings webSettings = binding.webView.getSettings();
    configureWebView(webSettings);
    binding.webView.setWebViewClient(getWebViewClient());
    binding.webView.setWebChromeClient(getWebChromeClient());

    // set UserAgent
    String userAgent = binding.webView.getSettings().getUserAgentString();
    LogUtils.debug("userAgent-->" + userAgent);
    // the token is appended to the user agent in loadUrl, for a page on the app's server alone
    baseUserAgent = userAgent;

    // setting download listener
    binding.webView.setDownloadListener((url, userAgent1, contentDisposition, mimetype, contentLength) -> {
      // Ignores the download metadata and sends the URL to whatever app handles a browsable VIEW
      // intent.
      onDownloadStart(url, userAgent1, contentDisposition, mimetype, contentLength);
    });
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onLogin(@NonNull LoginEvent event) {}

  @Override
  protected void onLogout(@NonNull LogoutEvent event) {}

  private void onDownloadStart(String url, String userAgent1, String contentDisposition, String mimetype, long contentLength) {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setData(Uri.parse(url));
    startActivity(intent);
  }

  protected void configureWebView(WebSettings webSettings) {
    if (binding.webView != null) {
      // Exposes this fragment's @JavascriptInterface methods to page scripts as window.android.
      binding.webView.addJavascriptInterface(this, "android");
    }
    applyWebSettings(webSettings);
  }

  /**
   * Worked values: 5 makes the bar visible and raises the value to 10 so a thin start still shows.
   * 60 is shown as is. 100 sets the bar full and hides it 100 ms later. A 100 that arrives while
   * the bar is already GONE does not make it visible again.
   */
  protected void updateProgress(int progress) {
    if (progress == 100) {
      binding.progressBar.setProgress(100);
      binding.webView.postDelayed(() -> {
        hideProgressBar();
      }, 100L);
    } else if (binding.progressBar.getVisibility() == View.GONE) {
      binding.progressBar.setVisibility(View.VISIBLE);//准备显示进度条
    }
    if (progress < 10) {
      progress = 10;//解决一开始不显示进度条
    }
    binding.progressBar.setProgress(progress);//设置进度值
  }

  private void hideProgressBar() {
    binding.progressBar.setVisibility(View.GONE);
  }

  private static boolean isSameHost(WebView view, String url) {
    String current = view.getUrl();
    if (current == null) {
      return false;
    }
    String host = Uri.parse(url).getHost();
    return host != null && host.equalsIgnoreCase(Uri.parse(current).getHost());
  }

  protected WebViewClient getWebViewClient() {
    if (webViewClient == null) {
      webViewClient = new WebViewClient() {

        @Override
        public void onLoadResource(WebView view, String url) {
          super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
          LogUtils.info("帖子详情webView onPageStarted canGoBack()---");
          // On each page start the shared AppSettings instance gets sound enabled and is posted on
          // EventBus, so subscribers hear the change.
          super.onPageStarted(view, url, favicon);
          AppSettings.ToggleSettings toggleSettings = AppSettings.getInstance();
          toggleSettings.setSoundEnabled(true);
          EventBus.getDefault().post(toggleSettings);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
          LogUtils.info("帖子详情webView onPageFinished canGoBack()--->" + view.canGoBack());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          LogUtils.debug("====帖子详情点击====url===" + url);
          // Empty URLs and http/https links on the current host fall through to the default, which
          // lets the WebView load them. Any other host or scheme, such as tel: or a custom app
          // scheme, goes to an ACTION_VIEW intent. A failure there is only logged, and returning
          // true keeps the WebView from loading the link itself.
          if (TextUtils.isEmpty(url) || (url.toLowerCase().startsWith("http") && isSameHost(view, url))) {
            return super.shouldOverrideUrlLoading(view, url);
          } else {
            try {
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
              startActivity(intent);
            } catch (Exception e) {
              LogUtils.error(e, "shouldOverrideUrlLoading: ");
            }
          }
          return true;
        }
      };
    }
    return webViewClient;
  }

  /***
   * 加载URL
   */
  public void loadUrl(String parseAnalyzeStr) {
    if (!TextUtils.isEmpty(parseAnalyzeStr)) {
      // The cookie is written before loading so the first request already carries the token.
      setCookies(parseAnalyzeStr);
      Map<String, String> extraHeaders = new HashMap<>(5);
      extraHeaders.put("Referer", "http://app.example");
      if (binding.webView != null) {
        // The token is appended only when RetrofitService.isServerUrl accepts the URL; other pages
        // get the untouched base agent.
        binding.webView.getSettings().setUserAgentString(RetrofitService.isServerUrl(parseAnalyzeStr) ? baseUserAgent + "/" + AppPreferences.getToken() : baseUserAgent);
        LogUtils.debug("Webview0BaseFragment url:" + parseAnalyzeStr);
        binding.webView.loadUrl(parseAnalyzeStr, extraHeaders);
      } else {
        LogUtils.info("webView is null");
      }
    }
  }

  /**
   * 浏览器配置
   */
  private void applyWebSettings(WebSettings webSettings) {
    // JavaScript must stay on because the page drives every bridge method below.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
    webSettings.setAllowFileAccess(true); // 设置可以访问文件
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    // 设置是否支持缩放
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);

    // 支持内容重新布局
    webSettings.setUseWideViewPort(true);
    webSettings.setSupportMultipleWindows(true);

    webSettings.setAppCacheEnabled(true);
    webSettings.setDatabaseEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setGeolocationEnabled(true);
    webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
    webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
    webSettings.setAllowContentAccess(true); // 支持内容访问。

    // 按比例显示。
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setBlockNetworkImage(false);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Available only from Lollipop; this lets an https page load http subresources.
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    // 设置网页字体缩放比例
    webSettings.setTextZoom(100);

    // Runs last, so its values override anything set above; file access, switched on earlier, ends
    // up off.
    removeUnsafeSettings(webSettings);
  }

  /**
   * 关闭不安全的配置
   */
  private void removeUnsafeSettings(WebSettings webSettings) {
    // These interface names are removed so page scripts see only the "android" bridge added in
    // configureWebView.
    binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
    binding.webView.removeJavascriptInterface("accessibility");
    binding.webView.removeJavascriptInterface("accessibilityTraversal");
    webSettings.setSavePassword(false);
    webSettings.setAllowFileAccess(false);
    webSettings.setAllowFileAccessFromFileURLs(false);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
  }

  protected void setCookies(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    String cookieString = "token=" + AppPreferences.getToken();
    CookieManager cookieManager = CookieManager.getInstance();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Session cookies are cleared before the token is set, so each loadUrl starts without
      // earlier session cookies. flush writes the change to storage.
      cookieManager.removeSessionCookies(null);
      cookieManager.flush();
    } else {
      cookieManager.removeSessionCookie();
    }
    cookieManager.setAcceptCookie(true);
    // The cookie is scoped to the URL being loaded; the token comes from AppPreferences at call
    // time.
    cookieManager.setCookie(url, cookieString);
  }

  /**
   * 重新刷新页面
   */
  public void reloadPage() {
    if (binding.webView != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // evaluateJavascript exists only from KitKat, so older devices skip the reload call.
        // Results come back JSON-encoded, so a JS true arrives as the quoted string "true". The
        // flag is only logged.
        binding.webView.evaluateJavascript("javascript:ZXWKpostReload()", s -> {
          LogUtils.debug("onReceiveValue  s: " + s);
          boolean injectToken = TextUtils.equals("\"true\"", s);
          LogUtils.debug("onReceiveValue injectToken : " + injectToken);
        });
      }
    }
  }

  @Keep
  @JavascriptInterface
  public String ZXWKsendClientPramas() {
    // Returns the client parameters as a string to the page that asked for them.
    String clientParams = RequestParams.getParams();
    return clientParams;
  }

  @Keep
  @JavascriptInterface
  public String ZXWKUpdateClientPramas(String json) {
    String clientParams = RequestParams.getParams();
    return clientParams;
  }

  @Keep
  @JavascriptInterface()
  public void ZXWKgoThread(String json) {
    // Both ids start empty, so malformed JSON, which is caught and logged, leaves fid empty and
    // skips navigation. tid may stay empty and still be passed along.
    String fid = "";
    String tid = "";
    try {
      Gson gson = new Gson();
      ThreadInfo threadInfo = gson.fromJson(json, ThreadInfo.class);
      tid = threadInfo.getThreadTypeId();
      fid = threadInfo.getThreadForumId();
    } catch (Exception e) {
      LogUtils.error(e, "js调用前往板块详情");
    }
    if (!TextUtils.isEmpty(fid)) {
      ARouter.getInstance().build("/forum/mainpost").withString("fid", fid).withString("tid", tid).navigation();
    }
  }

  @Keep
  @JavascriptInterface
  public void ZXWKgoMyforum(String json) {
    // If the JSON does not parse or carries no author id, uid stays empty and nothing opens.
    String uid = "";
    try {
      Gson gson = new Gson();
      AuthorInfo authorInfo = gson.fromJson(json, AuthorInfo.class);
      uid = authorInfo.getThreadAuthorId();
    } catch (Exception e) {
      LogUtils.error(e, "js调用前社区详情");
    }
    if (!TextUtils.isEmpty(uid)) {
      ARouter.getInstance().build("/forum/personal/mine_community").withString("uid", uid).navigation();
    }
  }

  @Keep
  @JavascriptInterface
  public void ZXWKNativeLogin() {
    AppHelper.showNoLoginDialog();
  }

  @LoginCheck
  @Keep
  @JavascriptInterface
  public void ZXWKgotoUserInfo() {
    // @LoginCheck is not woven here: the login check runs by hand.
    if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
    ARouter.getInstance().build("/mine/myinfo").navigation();
  }

  @LoginCheck
  @Keep
  @JavascriptInterface
  public void ZXWKtoMyFollow() {
    // @LoginCheck is not woven here: the login check runs by hand.
    if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
    ARouter.getInstance().build("/mine/focusandfans").navigation();
  }

  @Keep
  @JavascriptInterface
  public void ZXWKreq_err(String mssage) {
    // An empty message is replaced by the localized default error text before the NoteBean is
    // posted for a subscriber to display.
    LogUtils.debug("req_err mssage:" + mssage);
    NoteBean noteBean = new NoteBean();
    if (TextUtils.isEmpty(mssage)) {
      noteBean.setNote(getString(R.string.h5_detail_error));
    } else {
      noteBean.setNote(mssage);
    }
    EventBus.getDefault().post(noteBean);
  }

  @LoginCheck
  @Keep
  @JavascriptInterface
  public void ZXWKreplypost() {
    // @LoginCheck is not woven here: the login check runs by hand.
    if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
    LogUtils.debug("==============replypost=");
    // The page posts only a bare event, and whichever subscriber owns the reply UI acts on it.
    ReplyPostEvent event = new ReplyPostEvent();
    EventBus.getDefault().post(event);
  }

  @LoginCheck
  @Keep
  @JavascriptInterface
  public void ZXWKposthasHiddenCon() {
    // @LoginCheck is not woven here: the login check runs by hand.
    if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
    LogUtils.debug("==============ZXWKposthasHiddenCon=");
    HiddenContentEvent event = new HiddenContentEvent();
    EventBus.getDefault().post(event);
  }

  @Keep
  @JavascriptInterface
  public void ZXWKImgPreview(String imageArrGson) {
    LogUtils.debug("======imageArrGson==" + imageArrGson);
    Gson gson = new Gson();
    // Opens the preview screen with the image list and the start index, both taken from the page's
    // JSON.
    ImageSet imageSet = gson.fromJson(imageArrGson, ImageSet.class);
    ARouter.getInstance().build("/common/previewimage").withStringArrayList("images", imageSet.getImageArray())
            .withInt("position", imageSet.getIndex()).navigation();
  }

  @LoginCheck
  @Keep
  @JavascriptInterface
  public void submitEditPost(String sharedImgJson) {
    // @LoginCheck is not woven here: the login check runs by hand.
    if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
    //finish
    if (getActivity() != null) {
      // Closes the host activity, confirms with a toast, and posts a FlagsBean with the fourth
      // flag set so listeners can react to the edit.
      getActivity().finish();
      ToastUtils.show("编辑成功");
      FlagsBean flagsBean = new FlagsBean();
      flagsBean.setFourthFlag(true);
      EventBus.getDefault().post(flagsBean);
    } else {
      LogUtils.debug("========关闭web页面");
    }
  }

  @LoginCheck
  @Keep
  @JavascriptInterface
  public void ZXWKgotoVip() {
    // @LoginCheck is not woven here: the login check runs by hand.
    if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
    ARouter.getInstance().build("/mine/myvip/join").navigation();
  }

  @LoginCheck
  @Keep
  @JavascriptInterface
  public void ZXWKgotoForumMsg() {
    // @LoginCheck is not woven here: the login check runs by hand.
    if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
    Bundle bundle = new Bundle();
    bundle.putInt("pageindex", 1);
    // Page index 1 is passed in a Bundle so the main page opens on that tab.
    ARouter.getInstance().build("/app/mainpage").with(bundle).navigation();
  }

  @Keep
  @JavascriptInterface
  public void ZXWKShareLinks(String jsshare) {
    LogUtils.debug("ZXWKShareLinks json:" + jsshare);
    Gson gson = new Gson();
    JsShareBean jsShareBean = gson.fromJson(jsshare, JsShareBean.class);
    //弹出分享
    List<ShareItem> listShares = new ArrayList<>();
    listShares.add(new ShareItem(getString(R.string.share_copyurl), R.drawable.common_copyurl));
    listShares.add(new ShareItem(getString(R.string.share_browser), R.drawable.common_share_browser));
    // A null bean leaves jsShareUrl null, and onExtraItemSelect then does nothing for the browser
    // item.
    jsShareUrl = jsShareBean == null ? null : jsShareBean.getShareUrl();
    CommonShareDialog dialog = CommonShareDialog.newInstance(listShares, jsShareUrl);
    dialog.show(getChildFragmentManager(), "share");
  }

  @Override
  public void onShareSelect(SHARE_MEDIA shareMedia) {
    // Platform share choices are handled only when the host activity implements the listener;
    // otherwise they are dropped.
    if (getActivity() instanceof CommonShareDialog.OnShareSelectListener) {
      ((CommonShareDialog.OnShareSelectListener) getActivity()).onShareSelect(shareMedia);
    }
  }

  @Override
  public void onExtraItemSelect(int position) {
    // Position 0 ("复制") is handled by the dialog; position 1 opens the link in a browser.
    if (position == 1 && !TextUtils.isEmpty(jsShareUrl)) {
      // Uses the URL stored by the latest ZXWKShareLinks call, not one passed with the selection.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jsShareUrl)));
    }
  }

  @LoginCheck
  @Keep
  @JavascriptInterface
  public void ZXWKJoinMembership(String jsJSon) {
    // @LoginCheck is not woven here: the login check runs by hand.
    if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
    ARouter.getInstance().build("/mine/myvip/join").navigation();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Keep
  public void infoEditEvent(TitleBean obj) {
    // Runs on the main thread for each TitleBean posted, asking the page to refresh its
    // personal-center part.
    LogUtils.debug("javascript:ZXWKshowPersonCen()");
    if (binding.webView != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // Same pattern as reloadPage: KitKat or newer only, and the result is only logged.
        binding.webView.evaluateJavascript("javascript:ZXWKshowPersonCen()", s -> {
          LogUtils.debug("onReceiveValue  s: " + s);
          boolean injectToken = TextUtils.equals("\"true\"", s);
          LogUtils.debug("onReceiveValue injectToken : " + injectToken);
        });
      }
    }
  }

  protected LegacyFileChooserChromeClient getWebChromeClient() {
    if (webChromeClient == null) {
      // Holds the activity and this fragment as its chooser listener, so file choices come back to
      // onChooserToggled.
      webChromeClient = new LegacyFileChooserChromeClient(getActivity(), this) {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
          updateProgress(newProgress);
        }

        @Override
        public boolean onCreateWindow(WebView webView,
                                      boolean isDialog,
                                      boolean isUserGesture,
                                      Message resultMsg) {
          LogUtils.debug("帖子详情onCreateWindow-->");
          // Any new window the page opens gets a throwaway WebView. Its first navigation is routed
          // natively by LinkRouter and never loaded.
          WebView childView = new WebView(webView.getContext());
          childView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
              LinkRouter.routeLink(url);
              // destroy is posted instead of called directly, so the view is torn down after this
              // callback has returned.
              view.post(view::destroy);
              return true;
            }
          });
          // The WebView waits for the child view in resultMsg; it must be set on the transport and
          // sent, and returning true reports that a window was created.
          WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
          transport.setWebView(childView);
          resultMsg.sendToTarget();
          return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
          super.onReceivedTitle(view, title);
        }
      };
    }
    return webChromeClient;
  }

  /**
   * Functions for file chooser handling
   */

  @Override
  public void onChooserToggled(boolean multiSelection) {
    // Opens the album dialog; the picker result comes back later through onActivityResult.
    AlbumSelectDialog.newInstance(multiSelection, false, "").show(getChildFragmentManager(), "AlbumSelectDialog");
  }

  @Override
  public void onCamera(boolean multiSelection) {
    // multiSelection picks the mode: true limits the camera to images with 1:1 cropping, false
    // allows any media without cropping. Either way only one item is picked, and it is compressed.
    PictureSelector.create(this)
            .openCamera(multiSelection ? PictureMimeType.ofImage() : PictureMimeType.ofAll())//图片类型
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .previewVideo(true)//预览视频
            .enablePreviewAudio(true)
            .isCamera(false)
            .enableCrop(multiSelection)//是否裁剪
            .compress(true)//是否压缩
            .withAspectRatio(1, 1)//裁剪比率
            .rotateEnabled(true)//裁剪可旋转
            .scaleEnabled(true)//裁剪可缩放
            .isDragFrame(true)//可拖动裁剪框
            .hideBottomControls(true) //隐藏底下控件
            .forResult(PictureConfig.CHOOSE_REQUEST);//起返回resutl
  }

  @Override
  public void onAlbum(boolean multiSelection) {
    // Same options as onCamera, but this opens the gallery and shows a camera entry inside it.
    PictureSelector.create(this)
            .openGallery(multiSelection ? PictureMimeType.ofImage() : PictureMimeType.ofAll())//图片类型
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .previewVideo(true)//预览视频
            .enablePreviewAudio(true)
            .isCamera(true)
            .enableCrop(multiSelection)//是否裁剪
            .compress(true)//是否压缩
            .withAspectRatio(1, 1)//裁剪比率
            .rotateEnabled(true)//裁剪可旋转
            .scaleEnabled(true)//裁剪可缩放
            .isDragFrame(true)//可拖动裁剪框
            .hideBottomControls(true) //隐藏底下控件
            .forResult(PictureConfig.CHOOSE_REQUEST);//起返回resutl
  }

  @Override
  public void onCancel2() {
    //取消不再選擇，但是要restore client state
    getWebChromeClient().onFileSelected((String) null);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == PictureConfig.CHOOSE_REQUEST) {
      // Only the first item is used, and its compressed path is handed over. A null or empty list
      // sends null, the same as a cancel.
      List<LocalMedia> outResults = PictureSelector.obtainMultipleResult(data);
      // outResults.get(0)就是最終結果
      if (outResults != null && outResults.size() > 0) {
        //压缩
        getWebChromeClient().onFileSelected(outResults.get(0).getCompressPath());
      } else {
        getWebChromeClient().onFileSelected((String) null);
      }
    }
  }
}
