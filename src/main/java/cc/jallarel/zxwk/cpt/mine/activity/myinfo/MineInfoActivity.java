/*
 * Shows and edits the signed-in user's profile: avatar, username, gender, birthday and real-name
 * verification status. initRequest asks the view model for user info. handleUserDetail fills the
 * views from the result and copies non-empty fields into AppPreferences, and onLoadError reads
 * them back when the fetch fails. A new avatar comes from the picture selector (camera or gallery)
 * or from a system crop flow, and its file path goes to viewModel.uploadPortrait. Each
 * portraitResult value is posted as a TitleBean over EventBus, which infoEditEvent turns into an
 * image reload. The crop flow needs buildCropIntent to have set cutFile before the
 * REQUEST_CODE_CROP result arrives.
 */
package cc.jallarel.zxwk.cpt.mine.activity.myinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.mine.binding.MineMyinfoBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.state.TitleBean;
import app.mine.model.FlagHolder;
import app.user.UserDetail;
import app.viewmodel5.UserInfoViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.aop.singleclick.SingleClick;
import cc.jallarel.zxwk.cpt.common.dialog.AlbumSelectDialog;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;
import cc.jallarel.zxwk.cpt.common.utils.FileUtils;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ScreenUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.dialog.SexSelectDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bumptech.glide.request.RequestListener;

import com.alibaba.android.arouter.launcher.ARouter;

import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的信息
 */
@Route(path = "/mine/myinfo")
public class MineInfoActivity extends BaseMvvmActivity<UserInfoViewModel, MineMyinfoBinding> implements AlbumSelectDialog.OnAlbumChoiceListener, SexSelectDialog.OnSexSelectListener {
    /**
     * Request codes handled in onActivityResult: a REQUEST_CODE_PICTURE result is passed on to the
     * crop activity, whose result returns under REQUEST_CODE_CROP.
     */
    private static final int REQUEST_CODE_PICTURE = 999;
    private static final int REQUEST_CODE_CROP = 888;
    /**
     * Output file of the crop activity. buildCropIntent assigns it, and it is read when the
     * REQUEST_CODE_CROP result arrives, so it is null until a crop intent has been built.
     */
    private File cutFile;
    /**
     * Dismissed in onPause if it is showing at that moment.
     */
    TimePickerView timePicker;
    //实名认证状态
    boolean notApproved = true;
    /**
     * Copied from the latest UserDetail in handleUserDetail; they stay null until a fetch
     * succeeds.
     */
    String idCardNum;
    String realName;

    @Override
    @NonNull
    protected Class<UserInfoViewModel> getViewModelClass() {
        return UserInfoViewModel.class;
    }

    @Override
    protected void initRequest() {
        // The answer arrives through the userInfo observer registered in initData and is handled
        // by handleUserDetail.
        viewModel.fetchUserInfo();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void onLoginIn(@NonNull LoginEvent event) {

    }

    @Override
    protected void onLoginOut(@NonNull LogoutEvent event) {

    }

    @Override
    protected void onLoadError(Throwable e) {
        // Fallback when fetching fails: views are refilled from the values handleUserDetail cached
        // in AppPreferences, so they show the last successful fetch, or the preference defaults if
        // none happened yet.
        super.onLoadError(e);
        binding.usernameTv.setText(AppPreferences.getUserName());
        viewModel.gender.set(AppPreferences.getGender());
        viewModel.birthday.set(AppPreferences.getBirthday());
        binding.birthdayTv.setText(AppPreferences.getBirthday());
        updateRealNameStatus(AppPreferences.getIdCardVerify());
        // The cached head URL is either the remote avatar URL or the local PNG path written after
        // Glide loads it; only a local file passes exists(), so a remote URL leaves the portrait
        // unchanged here.
        if (!TextUtils.isEmpty(AppPreferences.getHeadUrl()) && new File(AppPreferences.getHeadUrl()).exists()) {
            Glide.with(binding.portraitIv).load(AppPreferences.getHeadUrl()).error(R.mipmap.common_default_portrait).placeholder(R.mipmap.common_default_portrait).into(binding.portraitIv);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_myinfo;
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the real status bar height by changing its layout params in
        // place.
        ViewGroup.LayoutParams lp = binding.statusBarLayout.getLayoutParams();
        lp.height = ScreenUtils.getStatusBarHeight();
        binding.titleInclude.titleText.setText(getString(R.string.mine_myinfo_myinfo));
        binding.titleInclude.backImage.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Lets the layout's binding expressions read the view model, including its observable
        // gender and birthday fields set in onLoadError.
        binding.setViewModel(viewModel);
        viewModel.userInfo.observe(this, this::handleUserDetail);
        // Every portrait result is posted again as a TitleBean; a null result becomes an empty
        // title, which infoEditEvent ignores.
        viewModel.portraitResult.observe(this, result -> postNicknameEvent(result));
    }

    /**
     * 处理个人信息返回结果
     */
    private void handleUserDetail(UserDetail userDetail) {
        // A null detail changes nothing, so the views keep what they last showed.
        if (null == userDetail) {
            return;
        }
        updateRealNameStatus(userDetail.getIdCardVerify());
        idCardNum = userDetail.getIdCard();
        realName = userDetail.getRealName();
        binding.usernameTv.setText(userDetail.getUser());
        binding.genderTv.setText(userDetail.getGender());
        binding.birthdayTv.setText(userDetail.getBirthday());
        // The load skips Glide's memory and disk cache, so a replaced avatar behind the same URL
        // is downloaded again. On success the listener writes a PNG copy to external storage and
        // points the cached head URL at that file.
        if (!TextUtils.isEmpty(userDetail.getAvatar())) {
            Glide.with(binding.portraitIv).load(userDetail.getAvatar()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false from saveHeadPortrait lets Glide still put the drawable into
                    // portraitIv.
                    return saveHeadPortrait(resource, model, target, dataSource, isFirstResource);
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false leaves failure handling to Glide, which then shows the error
                    // placeholder.
                    return false;
                }

                public boolean saveHeadPortrait(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                 boolean isFirstResource){
                    // The copy always overwrites the same file, head_zxwk.png, under the download
                    // folder of external storage.
                    String localPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
                    FileUtils.saveFile(localPath,"head_zxwk.png", ImageUtils.drawable2Bytes(resource, Bitmap.CompressFormat.PNG, 100));
                    AppPreferences.setHeadUrl(localPath + "/head_zxwk.png");
                    return false;
                }
            }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.common_default_portrait).into(binding.portraitIv);
        }
        //保存到本地
        if (!TextUtils.isEmpty(userDetail.getUser())) AppPreferences.setUserName(userDetail.getUser());
        // Only non-empty fields overwrite the cache, so a field missing from one response keeps
        // its earlier cached value for the offline fallback.
        if (!TextUtils.isEmpty(userDetail.getAvatar())) AppPreferences.setHeadUrl(userDetail.getAvatar());
        if (!TextUtils.isEmpty(userDetail.getGender())) AppPreferences.setGender(userDetail.getGender());
        if (!TextUtils.isEmpty(userDetail.getBirthday())) AppPreferences.setBirthday(userDetail.getBirthday());
        if (!TextUtils.isEmpty(userDetail.getIdCardVerify())) AppPreferences.setIdCardVerify(userDetail.getIdCardVerify());
    }

    //更换头像后发送头像链接事件
    private static void postNicknameEvent(Object result) {
        // The result must be null or a String. The cast fails on any other type. Null is sent as
        // an empty title, not skipped.
        if (null == result) {
            TitleBean messageEvent = new TitleBean();
            messageEvent.setTitle("");
            EventBus.getDefault().post(messageEvent);
        } else {
            TitleBean titleBean = new TitleBean();
            titleBean.setTitle((String) result);
            EventBus.getDefault().post(titleBean);
        }
    }

    /**
     * 实名状态：
     * = -1 被拒绝
     * = 0 待审核
     * = 1 审核通过
     * = 10 未提交
     */
    private void updateRealNameStatus(String idCardVerify) {
        // An empty status, or a code matching no case such as "2", leaves both the label and
        // notApproved unchanged. Only "1" sets notApproved to false.
        if (TextUtils.isEmpty(idCardVerify)) return;
        switch (idCardVerify) {
            case "-1": {
                notApproved = true;
                binding.realnameTv.setText("被拒绝");
                binding.realnameTv.setBackgroundResource(R.drawable.mine_realname_state_1);
                break;
            }
            case "0": {
                notApproved = true;
                binding.realnameTv.setText("待审核");
                binding.realnameTv.setBackgroundResource(R.drawable.mine_realname_state_4);
                break;
            }
            case "1": {
                binding.realnameTv.setText("审核通过");
                notApproved = false;
                binding.realnameTv.setBackgroundResource(R.drawable.mine_realname_state_3);
                break;
            }
            case "10": {
                notApproved = true;
                binding.realnameTv.setText("未提交");
                binding.realnameTv.setBackgroundResource(R.drawable.mine_realname_state_2);
                break;
            }
        }
    }

    @Override
    protected void initListener() {
        // Each profile row gets its own click handler; the username row only shows a hint toast.
        binding.headLayout.setOnClickListener(new AvatarClickListener(this));
        binding.usernameLayout.setOnClickListener(MineInfoActivity.this::onEditUsernameClick);
        binding.sexLayout.setOnClickListener(new SexClickListener(this));
        binding.fullNameLayout.setOnClickListener(new FullNameClickListener(this));
        binding.birthdayLayout.setOnClickListener(new BirthdayClickListener(this));
    }

    void onDateSelected(Date date, View view) {
        // Example: a picked date of 5 March 1990 is sent to updateBirthday as "1990-03-05".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        viewModel.updateBirthday(sdf.format(date));
    }

    private void onEditUsernameClick(View view) {
        ToastUtils.show(getResources().getString(R.string.mine_myinfo_editusername_hint));
    }

    /**
     * 弹窗
     */
    @Override
    public void onCamera(boolean isShowCropSettingLayout) {
        // Opens the camera for one image with a 1:1 crop box, cropping only when the flag is set
        // and without compression. The result returns under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE).previewImage(true).previewVideo(true).enablePreviewAudio(true)
                .isCamera(false).enableCrop(isShowCropSettingLayout).compress(false).withAspectRatio(1, 1).rotateEnabled(true).scaleEnabled(true).isDragFrame(true)
                .hideBottomControls(true).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onAlbum(boolean isShowCropSettingLayout) {
        // Unlike onCamera, this picks from the gallery and enables cropping whatever the flag
        // says; the result also returns under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE).previewImage(true).previewVideo(true).enablePreviewAudio(true)
                .isCamera(false).enableCrop(true).compress(false).withAspectRatio(1, 1).rotateEnabled(true).scaleEnabled(true).isDragFrame(true)
                .hideBottomControls(true).minimumCompressSize(100).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancel2() {

    }

    @Override
    public void onSecretSelected() {
        // The gender dialog callbacks pass their constant straight to the view model, with no
        // local view update here.
        viewModel.updateGender(UserInfoViewModel.GENDER_SECRET);
    }

    @Override
    public void onMaleSelected() {
        viewModel.updateGender(UserInfoViewModel.GENDER_MALE);
    }

    @Override
    public void onFemaleSelected() {
        viewModel.updateGender(UserInfoViewModel.GENDER_FEMALE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled picker or crop, is ignored for
        // every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，以压缩路径为准
                    if (null != selectList && selectList.size() > 0) {
                        LocalMedia local = selectList.get(0);
                        String localfilePath;
                        // The compressed path wins over the cropped path, and the cropped path
                        // over the original. A cropped gallery pick (onAlbum sets compress(false))
                        // therefore uploads getCutPath().
                        if (local.isCompressed()) {
                            localfilePath = local.getCompressPath();
                        } else if (local.isCut()) {
                            localfilePath = local.getCutPath();
                        } else {
                            localfilePath = local.getPath();
                        }
                        viewModel.uploadPortrait(localfilePath);
                        // The picked file is shown right away, whatever the upload outcome turns
                        // out to be.
                        Glide.with(binding.portraitIv).load(localfilePath).error(R.mipmap.common_default_portrait).placeholder(R.mipmap.common_default_portrait).into(binding.portraitIv);
                    }

                    break;
                case REQUEST_CODE_PICTURE:
                    // The URI of the picked image becomes the input of the crop intent.
                    startActivityForResult(buildCropIntent(data.getData()), REQUEST_CODE_CROP);
                    break;
                case REQUEST_CODE_CROP:
                    // cutFile holds the cropped image. At 200000 bytes or more it is decoded and
                    // written again as JPEG at quality 50 to zxwk_compress.jpeg in the external
                    // cache, and that file is uploaded. Example: 350000 bytes is recompressed,
                    // while 150000 bytes is uploaded as is.
                    float fileSize = com.blankj.utilcode.util.FileUtils.getLength(cutFile);
                    if (200000f <= fileSize) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(cutFile.getAbsolutePath(), options);
                        File compreFile = new File(getExternalCacheDir().getPath(), "zxwk_compress.jpeg");
                        compressBitmap(bitmap, compreFile);
                        viewModel.uploadPortrait(compreFile.getAbsolutePath());
                    } else {
                        viewModel.uploadPortrait(cutFile.getAbsolutePath());
                    }
                    break;
            }
        }
    }

    @NonNull
    private Intent buildCropIntent(Uri uri) {
        try {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // Any earlier file is deleted and an empty one created, so the size check after
            // cropping reads only this crop's output.
            cutFile = new File(getExternalCacheDir().getPath(), "zxwk_head.jpeg");
            if (cutFile.exists()) cutFile.delete();
            cutFile.createNewFile();
            LogUtils.debug("==============>cutfile" + cutFile);
            Uri mCutUri = Uri.fromFile(cutFile);
            LogUtils.debug("==============>mCutUri" + mCutUri);
            // Asks the crop activity for a 1:1 crop scaled to 200x200 pixels, saved as JPEG to
            // cutFile's URI rather than returned inside the result intent.
            intent.putExtra("crop", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            if (uri != null) intent.setDataAndType(uri, "image/*");
            if (mCutUri != null) intent.putExtra("output", mCutUri);
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
            return intent;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If creating the output file throws IOException, the stack trace is printed and null is
        // returned in place of an intent.
        return null;
    }

    //刷新个人信息
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Keep
    public void checkFullName(FlagHolder flagHolder) {
        // As a sticky subscriber it also receives the most recent FlagHolder posted before
        // registration; user info is fetched again only when the holder is checked.
        if (flagHolder.getChecked()) {
            viewModel.fetchUserInfo();
        }
    }

    //加载新头像
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void infoEditEvent(TitleBean titleBean) {
        // Receives the TitleBean posted by postNicknameEvent and any other TitleBean sender. An
        // empty title is skipped, and caching is disabled so a new image behind the same URL
        // reloads.
        if (titleBean != null) {
            String messageEvent = titleBean.getTitle();
            if (!TextUtils.isEmpty(messageEvent)) Glide.with(binding.portraitIv).load(messageEvent).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.common_default_portrait).into(binding.portraitIv);
        }
    }

    //压缩图片
    public void compressBitmap(Bitmap image, File file) {
        Bitmap bitmap = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole JPEG, at quality 50, is built in memory before one write to the file; write
        // errors are printed and not passed on to the caller.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            LogUtils.debug("==============>质量压缩成功");
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes an open birthday picker when the activity leaves the foreground.
        if (null != timePicker && timePicker.isShowing()) timePicker.dismiss();
    }
}
