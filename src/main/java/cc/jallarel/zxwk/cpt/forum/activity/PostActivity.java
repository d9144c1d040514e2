/*
 * Hosts the screen for composing and publishing a forum post: a type label, a title, a content
 * field that can hold emoji image spans, up to nine picked images, and an optional
 * reverse-geocoded place name. The layout is built in initView, then the view model's live data
 * fills the thread types and emoji pages, and the publish button hands the gathered fields to the
 * view model. On success, onPublished closes the screen and clears the draft. Every finish()
 * otherwise saves the draft to AppPreferences, and restoreDraft reads it back on the next open.
 * Location comes from LocationManager once permission is granted, and updates are removed in
 * onStop.
 */
package cc.jallarel.zxwk.cpt.forum.activity;

import cc.jallarel.zxwk.cpt.common.utils.AppHelper;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.adapter.LocalMediaAdapter;
import cc.jallarel.zxwk.cpt.common.aop.logincheck.LoginCheck;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.bean.SmileyList;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.EmojiCache;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.forum.R;
import cc.jallarel.zxwk.cpt.forum.adapter.EmojiGridAdapter;
import cc.jallarel.zxwk.cpt.forum.adapter.PostingTypeMainAdapter;
import cc.jallarel.zxwk.cpt.forum.adapter.PostingTypeSubAdapter;
import cc.jallarel.zxwk.cpt.forum.dialog.PostQuitDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.PostTypeDialog;
import cc.jallarel.zxwk.cpt.forum.dialog.RealNameHintDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.forum.binding.ActivityPostBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.model.remote.GeocodeResponse;
import app.location.BaiduLocationQuery;
import app.location.ResponseCallback;
import app.forumlist.ForumItem;
import app.forumlist.ForumWithTypes;
import app.forumlist.PostLocation;
import app.ui.pager.ViewListPagerAdapter;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import retrofit2.Response;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.viewmodel2.PublishViewModel;

/**
 * Reached through the router path below. Most of the view state lives in the binding, and the
 * selection and focus flags below live in fields that the listeners read and flip.
 */
@Route(path = "/forum/mainpost/post")
public class PostActivity extends BaseMvvmActivity<PublishViewModel, ActivityPostBinding> implements View.OnFocusChangeListener, PostTypeDialog.OnTypeSelectListener, PostQuitDialog.QuitListener, EasyPermissions.PermissionCallbacks {

    private static final int locationRequestCode = 1;
    /**
     * True while the emoji panel is hidden. onEmojiToggleClick flips it after each tap, and the
     * close-keyboard button resets it only when the panel is open.
     */
    boolean emojiPanelClosed = true; //表情按钮和键盘
    /**
     * Index of the emoji page shown in the pager. onPageSelected keeps it current, and
     * onEmojiItemClick uses it to turn a grid position into an index in the full emoji list.
     */
    private int emojiPage = 0;
    /**
     * Upper bound on held images. It is passed to the image adapter and checked before the picker
     * opens.
     */
    private static final int maxImageCount = 9;
    private PostingTypeMainAdapter mainTypeAdapter; //主标签
    private PostingTypeSubAdapter subTypeAdapter; //子标签

    /**
     * Forum id sent with the post. It is set from the first loaded forum item and replaced when a
     * main type is tapped.
     */
    String typeId;
    private String typeName;
    String subTypeId;
    private String subTypeName;

    /**
     * Type label restored from the draft. onThreadTypesLoaded uses it to pre-check the thread type
     * whose title matches.
     */
    private String selectedThreadType;
    /**
     * Coordinates are kept as decimal strings built by string concatenation in onLocationUpdated,
     * and they are passed unchanged to publish.
     */
    String latitude;
    String longitude;
    /**
     * Starts empty so publish gets an empty place name when no location resolved or the user
     * cleared it.
     */
    String locationName = "";
    /**
     * Topics of the first forum item. They feed PostTypeDialog, and while this is null or empty,
     * tapping the type row triggers a reload instead.
     */
    private List<ForumItem.ThreadType> threadTypes; //话题
    private String forumName; //版块名

    /**
     * Which text field last reported a focus change. onEmojiItemClick refuses emoji for the title
     * and inserts them only into the content.
     */
    private boolean contentFocused; //内容焦点
    private boolean titleFocused;//标题焦点
    private boolean emojiLoaded;
    /**
     * Held softly so onStop can remove the listener if the manager is still reachable.
     */
    private SoftReference<LocationManager> locationManagerRef;

    private LocalMediaAdapter imageAdapter;
    /**
     * Last result of the picker. It is copied into mediaList only when non-empty.
     */
    List<LocalMedia> selectedMedia;
    /**
     * Images that are shown and published. restoreDraft may replace this object before the adapter
     * is built, while onActivityResult changes it in place.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Stops location updates when the screen leaves view. If the soft reference has been cleared,
     * no removal happens.
     */
    @Override
    protected void onStop() {
        if (locationManagerRef != null && locationManagerRef.get() != null) {
            locationManagerRef.get().removeUpdates(locationListener);
        }
        super.onStop();
    }

    @NonNull
    @Override
    protected Class<PublishViewModel> getViewModelClass() {
        return PublishViewModel.class;
    }

    /**
     * Binds the view model to the layout and routes its three live data streams into the handlers
     * below.
     */
    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
        viewModel.threadsLiveData.observe(this, list -> onThreadTypesLoaded(list));
        viewModel.categoriesLiveData.observe(this, list -> onEmojiListLoaded(list));
        viewModel.detailLiveData.observe(this, data -> onPublished(data));
    }

    /**
     * Takes only the first forum item from the loaded list. If that item has thread types, its id,
     * types and name become the current forum. Then, when a draft label exists, each type is
     * checked only if its title equals that label, so exactly the matching topic shows as selected
     * in PostTypeDialog.
     */
    private void onThreadTypesLoaded(List list) {
        if (list != null && list.size() > 0) {
            if (((ForumItem) list.get(0)).getThreadTypes() != null) {
                typeId = ((ForumItem) list.get(0)).getForumId();
                threadTypes = ((ForumItem) list.get(0)).getThreadTypes();
                forumName = ((ForumItem) list.get(0)).getForumName();
            }
            // Runs only when a draft label was restored. Without one, the checked state of every
            // type stays as loaded.
            if (!TextUtils.isEmpty(selectedThreadType) && threadTypes != null) {
                for (int i = 0; i < threadTypes.size(); i++) {
                    if (threadTypes.get(i).getTitle().equals(selectedThreadType)) {
                        threadTypes.get(i).setChecked(true);
                    } else {
                        threadTypes.get(i).setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * An empty or null list leaves the emoji panel unbuilt, so emojiLoaded stays false and the
     * emoji button asks for another load.
     */
    private void onEmojiListLoaded(List list) {
        if (list != null && list.size() > 0) {
            showEmojiPages(list);
        }
    }

    /**
     * A non-null result means the post was accepted; null opens the real-name hint dialog instead.
     */
    private void onPublished(PostLocation data) {
        if (data != null) {
            ToastUtils.show(getResources().getString(R.string.forum_sendpost_successd));
            PictureFileUtils.deleteCacheDirFile(PostActivity.this);
            // finish() is overridden to call saveDraft, so the draft keys are cleared after it;
            // clearing them first would let saveDraft write the posted content back as a draft.
            finish();
            AppPreferences.setStartPage("");
            AppPreferences.setReferrer("");
            AppPreferences.setSessionKey("");
            AppPreferences.setCityName("");
            AppPreferences.setSelectedMedia(null);
        } else {
            // The dialog is the only feedback for a null result, and the draft and screen stay as
            // they are.
            RealNameHintDialog.newInstance(getString(R.string.common_hint), getString(R.string.common_realname_hint), 2)
                    .show(getSupportFragmentManager(), "REALNAME");
        }
    }

    /**
     * Asks for both the emoji categories and the thread list up front. Their results arrive
     * through the observers set in initData.
     */
    @Override
    protected void initRequest() {
        viewModel.loadCategories();
        viewModel.loadThreads();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forum_activity_post;
    }

    /**
     * Starts the location permission flow. When permission is already held, this goes straight to
     * requestLocation.
     */
    @Override
    protected void initParams() {
        locationPermission();
    }

    /**
     * Builds the title bar, the two type lists, the image grid and the focus listeners.
     */
    @Override
    protected void initView() {
        // Must run before the image adapter is created, because it may swap mediaList for the
        // saved list that the adapter then receives.
        restoreDraft();

        binding.titleLayout.titleTv.setText(getString(R.string.forum_post));
        binding.titleLayout.rightTv.setText(getString(R.string.forum_sendpost));
        binding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        binding.titleLayout.rightTv.setTextColor(ContextCompat.getColor(this, R.color.common_C2));

        // Both type adapters start with no data. The main list is filled elsewhere, and the sub
        // list is filled by onMainTypeClick.
        mainTypeAdapter = new PostingTypeMainAdapter(null);
        binding.threadTypeLayout.threadRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.VERTICAL, false));
        mainTypeAdapter.bindToRecyclerView(binding.threadTypeLayout.threadRecyclerView);
        mainTypeAdapter.setOnItemClickListener((adapter, view, position) -> onMainTypeClick(adapter, view, position));

        subTypeAdapter = new PostingTypeSubAdapter(null);
        binding.threadTypeLayout.threadTypeRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.VERTICAL, false));
        subTypeAdapter.bindToRecyclerView(binding.threadTypeLayout.threadTypeRecyclerView);
        subTypeAdapter.setOnItemClickListener((adapter, view, position) -> onSubTypeClick(adapter, view, position));

        // Four images per row, matching the picker's imageSpanCount.
        binding.postpicRlv.setLayoutManager(new GridLayoutManager(this, 4));
        // Created with the current mediaList object, so later in-place changes to that list are
        // what notifyDataSetChanged refreshes.
        imageAdapter = new LocalMediaAdapter(this, maxImageCount, mediaList);
        // Taps on the grid go to onImageItemClick, which decides whether to open the picker.
        imageAdapter.setOnItemClickListener((v, position) -> onImageItemClick(v, position));
        binding.postpicRlv.setAdapter(imageAdapter);

        // Both fields share this activity as focus listener, and onFocusChange tells them apart by
        // view id.
        binding.titleEt.setOnFocusChangeListener(this);
        binding.postcontentEt.setOnFocusChangeListener(this);
    }

    /**
     * Makes the tapped forum the only selected one and records its id and name. If it has no
     * thread types, the type panel closes at once, subTypeId is emptied and the label shows just
     * the forum name. Otherwise the panel stays open for a sub-type pick.
     */
    private void onMainTypeClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        List<ForumWithTypes> list = mainTypeAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(position).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }

        }
        mainTypeAdapter.notifyDataSetChanged();
        // The position comes from the main adapter's own list, so it indexes the same data that
        // was just re-marked.
        typeId = list.get(position).getForumId();
        typeName = list.get(position).getForumName();
        // A forum with no topics cannot reach onSubTypeClick, so the selection is completed here.
        if (list.get(position).getThreadTypes().size() <= 0) {
            subTypeId = "";
            binding.pickpostIv.setImageResource(R.mipmap.common_arrow_down);
            binding.threadTypeLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.posttypeTv.setText(typeName);
        }
        // The sub list is replaced even when empty, so a stale topic list from an earlier forum
        // does not remain.
        if (subTypeAdapter != null) {
            subTypeAdapter.setNewData(list.get(position).getThreadTypes());
        }
    }

    /**
     * Single selection within the sub list, then the panel closes. The sub-type id and title are
     * stored for publish and for the label.
     */
    private void onSubTypeClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        List<ForumWithTypes.ThreadTypeEntry> subList = subTypeAdapter.getData();
        for (int i = 0; i < subList.size(); i++) {
            if (position == i) {
                subList.get(position).setChecked(true);
            } else {
                subList.get(i).setChecked(false);
            }
        }
        subTypeAdapter.notifyDataSetChanged();
        // This replaces any id restored from the draft or chosen through PostTypeDialog.
        subTypeId = subList.get(position).getTypeId();
        subTypeName = subList.get(position).getTitle();

        binding.threadTypeLayout.getRoot().setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // The label joins the two names with no separator, e.g. forum "A" and topic "B" show as
        // "AB". That joined text is also what saveDraft stores and what publish receives.
        binding.posttypeTv.setText(typeName + subTypeName);
        binding.pickpostIv.setImageResource(R.mipmap.common_arrow_down);
    }

    /**
     * Opens the picker only for a tap on the last adapter position while fewer than nine images
     * are held. At nine images, no tap opens it.
     */
    private void onImageItemClick(@NonNull View v, int position) {
        // mediaList.size() is compared, not the adapter count, so the limit follows the images
        // actually held.
        if (mediaList.size() < maxImageCount) {
            if (position == imageAdapter.getItemCount() - 1) {
                methodRequiresTwoPermission();
            }
        }
    }

    /**
     * Reads the draft written by saveDraft and puts it back into the screen. The keys are shared
     * AppPreferences entries reused for the draft: start page holds the type label, referrer holds
     * the sub-type id, session key holds the title, city name holds the content, and selected
     * media holds the images.
     */
    private void restoreDraft() {
        // Kept in a field because the thread types arrive later, and onThreadTypesLoaded matches
        // against it then.
        selectedThreadType = AppPreferences.getStartPage();
        subTypeId = AppPreferences.getReferrer();
        String title = AppPreferences.getSessionKey();
        String content = AppPreferences.getCityName();
        List<LocalMedia> picPath = AppPreferences.getSelectedMedia();
        // A null or empty saved list leaves the fresh empty list in place.
        if (picPath != null && picPath.size() > 0) {
            mediaList = picPath;
        }
        // Shown as plain text; the type ids are not restored apart from subTypeId above.
        if (!TextUtils.isEmpty(selectedThreadType)) {
            binding.posttypeTv.setText(selectedThreadType);
        }
        if (!TextUtils.isEmpty(title)) {
            viewModel.titleField.set(title);
            // Posted to the view so the cursor moves after the bound title text has been applied;
            // moving it earlier could leave it at the start.
            binding.titleEt.post(() -> moveCursorToEnd(title));
        }
        if (!TextUtils.isEmpty(content)) {
            LogUtils.d("==============content=" + content);
            // Content saved from an edit text holds emoji as their codes, so ';' is turned into
            // ':' and the text is split on ':'. E.g. "hi:smile:" splits into "hi" and "smile", and
            // each part is then tried as an emoji code below.
            String[] contentArray = content.replaceAll(";", ":").split(":");
            if (contentArray.length > 0) {
                SpannableString[] ss = new SpannableString[contentArray.length];
                for (int i = 0; i < contentArray.length; i++) {
                    String code;
                    // The lookup tries ":x:" first, then ":x", then ";x", keeping in code
                    // whichever form was tried last, so a found image is spanned over that exact
                    // code.
                    String string = (String) EmojiCache.getEmojiMap().get(":" + contentArray[i] + ":");
                    code = ":" + contentArray[i] + ":";
                    if (TextUtils.isEmpty(string)) {
                        // Second try, for codes that only start with a colon.
                        string = (String) EmojiCache.getEmojiMap().get(":" + contentArray[i]);
                        code = ":" + contentArray[i];
                        if (TextUtils.isEmpty(string)) {
                            // Last try, for codes that start with a semicolon. If this also
                            // misses, string stays empty and the part is shown as text.
                            string = (String) EmojiCache.getEmojiMap().get(";" + contentArray[i]);
                            code = ";" + contentArray[i];
                        }
                    }
                    LogUtils.d("=========url=" + string);
                    // Parts with an image URL load asynchronously, and parts without one are set
                    // at once. Both paths rebuild the whole field from the ss array so the pieces
                    // keep their split order whatever order the images arrive in.
                    if (!TextUtils.isEmpty(string)) {
                        String finalCode = code;
                        int finalI = i;
                        // Uses the application context, so the load is not tied to this activity's
                        // lifecycle.
                        Glide.with(BaseApplication.getInstance().getApplicationContext())
                                .asDrawable().load(string)
                                .into(new SimpleTarget<Drawable>() {

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                                        applyDrawable(resource, glideAnimation);
                                    }

                                    public void applyDrawable(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                                        // Sized to one line height square so the emoji sits in the
                                        // text line.
                                        drawable.setBounds(0, 0, binding.postcontentEt.getLineHeight(), binding.postcontentEt.getLineHeight());
                                        ImageSpan imageSpan = new ImageSpan(drawable);
                                        // The span covers the code text, so toString() on the
                                        // field still yields the code for saving and publishing.
                                        ss[finalI] = new SpannableString(finalCode);
                                        ss[finalI].setSpan(imageSpan, 0, finalCode.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        // Cleared and refilled from every slot filled so far.
                                        // Slots still waiting for their image are skipped and
                                        // appear once their own callback runs.
                                        binding.postcontentEt.setText("");
                                        for (SpannableString anSs : ss) {
                                            if (anSs != null) {
                                                binding.postcontentEt.append(anSs);
                                            }
                                        }
                                    }
                                });

                    } else {
                        // A part with no emoji match is kept as plain text without the ':' that
                        // split it off.
                        ss[i] = new SpannableString(contentArray[i]);
                        // rebuild the whole text so earlier parts are not appended twice
                        binding.postcontentEt.setText("");
                        for (SpannableString anSs : ss) {
                            if (anSs != null) {
                                binding.postcontentEt.append(anSs);
                            }
                        }
                    }
                }
            } else {
                // Fallback that shows the saved content unchanged.
                binding.postcontentEt.setText(content);
            }
        }
    }

    /**
     * Puts the title cursor after the restored text; text must be the same string the title was
     * set to.
     */
    private void moveCursorToEnd(String text) {
        binding.titleEt.setSelection(text.length());
    }

    /**
     * EasyPermissions calls this again once both permissions for code 99 are granted, so the
     * picker opens after the grant without another tap.
     */
    @AfterPermissionGranted(99)
    private void methodRequiresTwoPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Opens the gallery only when both camera and storage are held.
        if (EasyPermissions.hasPermissions(this, perms)) {
            onCancel2();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(cc.jallarel.zxwk.cpt.common.R.string.common_camera_and_storage_rationale),
                    99, perms);
        }

    }

    /**
     * Rerun by EasyPermissions after a grant for locationRequestCode, so the location request
     * starts right after the user allows it.
     */
    @AfterPermissionGranted(locationRequestCode)
    private void locationPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            requestLocation();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(cc.jallarel.zxwk.cpt.common.R.string.common_loaction_permission),
                    locationRequestCode, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d("==postActivity============onRequestPermissionsResult=======");
        // Passing this activity as receiver is what lets the annotated methods above rerun.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtils.d("==postActivity========requestCode=" + requestCode);
    }

    /**
     * Code 99 is the camera and storage request; a denial there shows a toast. For any request
     * code, if a permission was denied permanently, a dialog points to the app settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (99 == requestCode) {
            ToastUtils.show("您拒绝了打开相册的授权");
        }
        // Checked after the toast, so a permanent denial of the picker permissions shows both.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限已经被您拒绝")
                    .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setRequestCode(99)
                    .build()
                    .show();
        }
    }

    /**
     * Wires every click target. Several taps share helpers, and the publish and close-keyboard
     * buttons use inner classes so their annotations stay on onClick.
     */
    @Override
    protected void initListener() {
        binding.pickTypeLayout.setOnClickListener(v -> onThreadTypeClick(v));
        binding.titleEt.setOnClickListener(v -> onTitleClick(v));
        binding.postcontentEt.setOnClickListener(v -> onContentClick(v));
        binding.emojiIv.setOnClickListener(v -> onEmojiToggleClick(v));
        // Closes both the emoji panel and the soft keyboard, without reopening the keyboard the
        // way hideEmojiPanel does.
        binding.closedkeyboardIv.setOnClickListener(new View.OnClickListener() {

            @SingleClick
            @Override
            public void onClick(View v) {
                // The flag is flipped only when the panel was open, keeping it in step with the
                // visible state.
                if (!emojiPanelClosed) {
                    emojiPanelClosed = !emojiPanelClosed;
                    binding.emojiIv.setImageResource(R.mipmap.forum_reply_emoji);
                    binding.emojiLayout.setVisibility(View.GONE);
                }
                //强制关闭软键盘
                if (KeyboardUtils.isSoftInputVisible(PostActivity.this)) {
                    // Hidden only if shown, per the check just above.
                    KeyboardUtils.hideSoftInput(PostActivity.this);
                }
            }
        });
        binding.deleteIv.setOnClickListener(v -> onLocationClearClick(v));
        binding.locationIv.setOnClickListener(v -> onLocationRefreshClick(v));
        // Publishing needs a logged-in user; without one a login dialog appears and nothing is
        // sent.
        binding.titleLayout.rightTv.setOnClickListener(new View.OnClickListener() {
            @LoginCheck
            @Keep
            @Override
            public void onClick(View v) {
                // @LoginCheck is not woven here: the login check runs by hand.
                if (!AppHelper.isLoggedIn()) { AppHelper.showNoLoginDialog(); return; }
                // The keyboard is hidden before the request so the result toast or dialog is not
                // covered.
                KeyboardUtils.hideSoftInput(PostActivity.this);
                // Content goes as plain text, so emoji spans travel as their code text, e.g.
                // ":smile:". The type label text goes as the first argument, and the result comes
                // back through detailLiveData to onPublished.
                viewModel.publish(binding.posttypeTv.getText().toString(), binding.postcontentEt.getText().toString(), typeId, subTypeId, latitude, longitude, locationName, mediaList);

            }
        });
        // The title bar back icon follows the same rules as the system back key.
        binding.titleLayout.backIv.setOnClickListener(v -> onEmojiButtonClick(v));
    }

    /**
     * Opens the topic dialog when topics are loaded. Otherwise it only requests categories again,
     * and the dialog is not shown for this tap.
     */
    private void onThreadTypeClick(@NonNull View v) {
        KeyboardUtils.hideSoftInput(this);
        // Null and empty are treated alike: both lead to the reload branch.
        if (threadTypes != null && threadTypes.size() > 0) {
            PostTypeDialog.newInstance(forumName, threadTypes).show(getSupportFragmentManager(), "threadtype");
        } else {
            // No dialog follows automatically; the user must tap again after the data arrives.
            viewModel.loadCategories();
        }
    }

    private void onTitleClick(@NonNull View v) {
        hideEmojiPanel();
    }

    private void onContentClick(@NonNull View v) {
        hideEmojiPanel();
    }

    /**
     * Shows or hides the emoji panel and flips emojiPanelClosed. When emojis were never built, it
     * also asks the view model to load again through loadThreads.
     */
    private void onEmojiToggleClick(@NonNull View v) {
        // emojiLoaded becomes true only in showEmojiPages, so each tap retries until a non-empty
        // list has arrived.
        if (!emojiLoaded) {
            viewModel.loadThreads();
        }
        // Opening hides the keyboard first and shows the panel 100 ms later, so the panel does not
        // appear while the keyboard is still taking space.
        if (emojiPanelClosed) {
            KeyboardUtils.hideSoftInput(this);
            binding.emojiIv.postDelayed(() -> {
                showEmojiPanel();
            }, 100);

        } else {
            hideEmojiPanel();
        }
        // Flipped after either branch, so it records the state the panel is moving to.
        emojiPanelClosed = !emojiPanelClosed;
    }

    private void showEmojiPanel() {
        binding.emojiIv.setImageResource(R.mipmap.forum_openkeyboard);
        binding.emojiLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the chosen place so publish sends an empty name. The coordinates stay as they were.
     */
    private void onLocationClearClick(@NonNull View v) {
        locationName = "";
        binding.addressTv.setText(locationName);
        binding.addressTv.setHint(R.string.forum_post_whereareyou);
        binding.deleteIv.setVisibility(View.GONE);
    }


    /**
     * Runs the permission flow, then asks for location directly. requestLocation returns early
     * when neither location permission is held.
     */
    private void onLocationRefreshClick(@NonNull View v) {
        locationPermission();
        requestLocation();
    }

    /**
     * Back-icon handler. The first press closes an open emoji or type panel, and only a press with
     * both panels closed goes on to the draft check in handleBackPress.
     */
    private void onEmojiButtonClick(@NonNull View v) {
        KeyboardUtils.hideSoftInput(PostActivity.this);
        // Either panel being visible counts, and both are hidden together while the bottom bar
        // returns.
        if (binding.emojiLayout.getVisibility() == View.VISIBLE || binding.threadTypeLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.emojiLayout.setVisibility(View.GONE);
            binding.threadTypeLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            handleBackPress();
        }
    }

    /**
     * Hides the emoji panel and brings the keyboard back. It does not change emojiPanelClosed.
     */
    private void hideEmojiPanel() {
        binding.emojiIv.setImageResource(R.mipmap.forum_reply_emoji);
        binding.emojiLayout.setVisibility(View.GONE);
        // Called from both click and focus handlers, so the keyboard reopens whenever a text field
        // is tapped or changes focus.
        KeyboardUtils.showSoftInput(this);
    }

    /**
     * Opens the multi-select gallery with the held images pre-selected. The result returns to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void onCancel2() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .cropWH(100, 100)
                .cropCompressQuality(50)
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .openClickSound(false)// 拍照是否开启声音
                .selectionMedia(mediaList)// 是否传入已选图片
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Only the picker request is handled. A null or empty selection keeps the current images, so
     * cancelling the picker changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass through to the base class only.
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (selectedMedia != null && selectedMedia.size() > 0) {
                // Replaced in place rather than reassigned, so the list object given to the
                // adapter is the one that changes; the new selection replaces the old one
                // entirely.
                mediaList.clear();
                mediaList.addAll(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 展示界面表情
     */
    private void showEmojiPages(List<SmileyList.Smiley> emojiList) {
        // Builds one grid page per 20 emojis, plus one dot per page, and keeps the dots in step
        // with the pager.
        if (emojiList != null && emojiList.size() > 0) {
            emojiLoaded = true;
            List<View> gridViews = new ArrayList<>();
            LayoutInflater inflater = LayoutInflater.from(this);
            // Page count is the ceiling of size / 20, e.g. 45 emojis give 2.25 and so 3 pages, the
            // last holding 5.
            double numPy = (emojiList.size() * 1.0) / 20;
            int numPage = (int) (Math.ceil(numPy));
            // Each page gets the full list plus its page index and page size, so the grid adapter
            // picks its own slice.
            for (int i = 0; i < numPage; i++) {
                View view = inflater.inflate(R.layout.forum_layout_emoji, binding.emojiVp, false);
                GridView gv = (GridView) view;
                // The page size 20 here must match the 20 used in onEmojiItemClick to index the
                // full list.
                gv.setAdapter(new EmojiGridAdapter(this, emojiList, i, 20));
                gridViews.add(gv);
                // The grid itself is passed along so the click handler can read its child count.
                gv.setOnItemClickListener((parent, view1, position, id) -> onEmojiItemClick(gv, emojiList, parent, view1, position, id));
            }
            binding.emojiVp.setAdapter(new ViewListPagerAdapter(gridViews));
            // Old dots are cleared first, because a second load would otherwise add a second row
            // of dots.
            binding.emojidotLayout.removeAllViews();
            for (int i = 0; i < numPage; i++) {
                inflater.inflate(R.layout.forum_layout_comment_dot, binding.emojidotLayout, true);
            }
            // The first dot starts selected, matching emojiPage's start value of 0.
            binding.emojidotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.forum_dot_selected);
            binding.emojiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Moving to page 1 also clears dot 0 in addition to the previous-page dot
                    // cleared below.
                    if (position == 1) {
                        binding.emojidotLayout.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.forum_dot_normal);
                    }
                    // Clears the dot of the page recorded before this change, then marks the new
                    // one and records it.
                    binding.emojidotLayout.getChildAt(emojiPage).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.forum_dot_normal);
                    binding.emojidotLayout.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.forum_dot_selected);
                    emojiPage = position;

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Inserts the tapped emoji into the content at the cursor, or appends it when the cursor is
     * unset or at the end. The title only gets a toast.
     */
    private void onEmojiItemClick(GridView gv, List<SmileyList.Smiley> emojiList, AdapterView<?> parent, View view1, int position, long id) {
        // Checked first, so a title focus blocks insertion even if contentFocused was left set.
        if (titleFocused) {
            ToastUtils.show("标题不能输入表情");
            return;
        }
        if (contentFocused) {
            // The last grid cell acts as a delete key and sends one backspace to the content
            // field.
            if (position == gv.getChildCount() - 1) {
                binding.postcontentEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                // A selection start of -1 or one at the end leads to append in the check below.
                int index = binding.postcontentEt.getSelectionStart();
                Editable mEditable = binding.postcontentEt.getEditableText();
                ImageView img = view1.findViewById(R.id.emojiIv);
                Bitmap bmp = com.blankj.utilcode.util.ImageUtils.view2Bitmap(img);
                bmp.setDensity(250);
                ImageSpan span = new ImageSpan(bmp);
                // The full-list index is page times 20 plus position, e.g. page 2, cell 3 gives
                // 43. It relies on emojiPage being the page that was tapped.
                SpannableString spannableString = new SpannableString(emojiList.get(emojiPage * 20 + position).getCode());
                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Inserting at the end is done with append, and insert is used only for a cursor
                // inside the text.
                if (index < 0 || index >= mEditable.length()) {
                    mEditable.append(spannableString);
                } else {
                    mEditable.insert(index, spannableString);
                }
            }
        }
    }

    /**
     * Runs for both gaining and losing focus. The flags follow which view reported, whatever
     * hasFocus says, and the emoji panel is hidden each time.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        hideEmojiPanel();
        // The two fields are told apart by view id. A view with another id changes neither flag.
        if (v.getId() == R.id.titleEt) {
            titleFocused = true;
            contentFocused = false;
        } else if (v.getId() == R.id.postcontentEt) {
            contentFocused = true;
            titleFocused = false;
        }
    }

    /**
     * Only location changes are acted on. The other callbacks are empty overrides required by the
     * interface.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onLocationUpdated(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * Stores the fix as decimal strings and asks the Baidu reverse-geocode query for an address.
     * Only a non-empty address updates the place name and shows the clear button. Errors and empty
     * results leave the screen unchanged.
     */
    private void onLocationUpdated(Location location) {
        BaiduLocationQuery latlong2AddrQuery = new BaiduLocationQuery(new ResponseCallback() {
            @Override
            public void onSuccess(Response<GeocodeResponse> response) {
                GeocodeResponse addresses = response.body();
                // A missing body or blank address keeps any earlier place name.
                if (null != addresses && !TextUtils.isEmpty(addresses.getResult().getAddress())) {
                    locationName = addresses.getResult().getAddress();
                    binding.addressTv.setText(addresses.getResult().getAddress());
                    binding.deleteIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
        // Set before the query, so publish gets the coordinates even if the address lookup fails.
        latitude = location.getLatitude() + "";
        longitude = location.getLongitude() + "";
        latlong2AddrQuery.query(location, latitude, longitude);
    }

    /**
     * Needs fine or coarse location; with neither held it returns quietly. It prefers the network
     * provider over GPS and stops if neither is enabled. A last known fix is shown at once, and
     * updates then follow every 3000 ms or 10 m.
     */
    private void requestLocation() {
        // Both permissions must be missing for the early return, so coarse alone is enough to go
        // on.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Kept so onStop can remove the listener.
        locationManagerRef = new SoftReference<>(locationManager);
        List<String> provderList = locationManagerRef.get().getProviders(true);
        String provide;
        // Only enabled providers are considered, because getProviders(true) returns just those.
        if (provderList.contains(LocationManager.NETWORK_PROVIDER)) {
            provide = LocationManager.NETWORK_PROVIDER;
        } else if (provderList.contains(LocationManager.GPS_PROVIDER)) {
            provide = LocationManager.GPS_PROVIDER;
        } else {
            return;
        }
        // Shows a cached fix immediately. Without one, a toast reports the failure while updates
        // are still requested.
        final Location location = locationManagerRef.get().getLastKnownLocation(provide);
        if (null != location) {
            onLocationUpdated(location);
        } else {
            ToastUtils.show("当前定位失败");
        }
        // Registered even when no cached fix existed, so a later fix still fills in the address.
        locationManagerRef.get().requestLocationUpdates(provide, 3000, 10, locationListener);
    }

    /**
     * Same rules as the title bar back icon. The first press closes an open panel, and otherwise
     * the draft check decides whether to ask before leaving.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(PostActivity.this);
        if (binding.emojiLayout.getVisibility() == View.VISIBLE || binding.threadTypeLayout.getRoot().getVisibility() == View.VISIBLE) {
            binding.emojiLayout.setVisibility(View.GONE);
            binding.threadTypeLayout.getRoot().setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            handleBackPress();
        }
    }

    /**
     * Every exit path through finish() stores the draft, including quitting from PostQuitDialog.
     * Only onPublished clears it afterwards.
     */
    @Override
    public void finish() {
        KeyboardUtils.hideSoftInput(PostActivity.this);
        // Saved before the activity finishes, while the binding still holds the current text.
        saveDraft();
        super.finish();
    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent loginEvent) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {

    }

    /**
     * Writes the type label, sub-type id, title, plain content text and image list into the same
     * keys restoreDraft reads. Emoji are saved as their code text.
     */
    private void saveDraft() {
        AppPreferences.setStartPage(binding.posttypeTv.getText().toString());
        AppPreferences.setReferrer(subTypeId);
        AppPreferences.setSessionKey(viewModel.titleField.get());
        // toString() keeps the emoji code text under the spans, which restoreDraft later splits
        // and turns back into images.
        AppPreferences.setCityName(binding.postcontentEt.getText().toString());
        AppPreferences.setSelectedMedia(mediaList);
    }

    /**
     * Leaves at once when the draft is empty. If any of type label, title, content or images is
     * present, PostQuitDialog asks first.
     */
    private void handleBackPress() {
        // Any single non-empty part is enough to show the dialog, e.g. one picked image with no
        // text.
        if (!TextUtils.isEmpty(binding.posttypeTv.getText()) || !TextUtils.isEmpty(viewModel.titleField.get()) || !TextUtils.isEmpty(binding.postcontentEt.getText()) || mediaList.size() > 0) {
            PostQuitDialog.newInstance(getString(R.string.common_hint), getString(R.string.common_post_hint), 2)
                    .show(getSupportFragmentManager(), "PostQuitDialog");
        } else {
            // Calls the base back handling directly, skipping this class's onBackPressed so the
            // check does not repeat.
            super.onBackPressed();
        }
    }

    /**
     * Result of PostTypeDialog. Only the sub-type id and label change, and typeId keeps the forum
     * from the loaded list or the main type list.
     */
    @Override
    public void onTypeSelected(String theadTypeName, String theadTypeId) {
        subTypeId = theadTypeId;
        binding.posttypeTv.setText(theadTypeName);
    }

    /**
     * Confirmed quit from PostQuitDialog. The base back handling finishes the screen, and finish()
     * saves the draft on the way out.
     */
    @Override
    public void onQuit() {
        super.onBackPressed();
    }
}
