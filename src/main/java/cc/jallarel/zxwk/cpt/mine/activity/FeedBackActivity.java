/*
 * Feedback screen where the user types text and attaches up to four photos before submitting.
 * Typing updates a character count label. Tapping the trailing grid cell checks camera and storage
 * permissions through EasyPermissions, then opens PictureSelector; its result refills
 * selectedMedia and refreshes the grid adapter. The submit button passes selectedMedia to the view
 * model through FeedbackSubmitClickListener, and any submitResult emission closes the activity. A
 * permanent denial can lead to the settings dialog, and returning from it with code 99 reopens the
 * picker once both permissions are held.
 */
package cc.jallarel.zxwk.cpt.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.mine.binding.FeedbackBinding;
import app.state.LoginEvent;
import app.state.LogoutEvent;
import app.viewmodel5.FeedbackViewModel;

import cc.jallarel.zxwk.cpt.common.BaseApplication;
import cc.jallarel.zxwk.cpt.common.R2;
import cc.jallarel.zxwk.cpt.common.activity.BaseMvvmActivity;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;
import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;
import cc.jallarel.zxwk.cpt.mine.R;
import cc.jallarel.zxwk.cpt.mine.adapter.SelectedPhotoAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(
   path = "/mine/mine_feedback"
)
public class FeedBackActivity extends BaseMvvmActivity<FeedbackViewModel, FeedbackBinding> implements EasyPermissions.PermissionCallbacks {
   /**
    * Caps both the grid adapter and the picker's maxSelectNum, so the two agree on the limit.
    */
   private static final int MAX_IMAGE_COUNT = 4;
   /**
    * Used by both the runtime permission request and the settings dialog, so onPermissionsGranted
    * and onActivityResult can each recognise it.
    */
   private static final int PERMISSION_REQUEST_CODE = 99;
   private static final String[] PHOTO_PERMISSIONS = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
   /**
    * Holds the last list returned by the picker; onActivityResult only copies it into
    * selectedMedia when it is non-empty.
    */
   List<LocalMedia> selectedMediaResult = null;
   private SelectedPhotoAdapter mediaAdapter;
   /**
    * Package-private so FeedbackSubmitClickListener can submit it; the photo adapter removes deleted photos
    * from this list.
    */
   List<LocalMedia> selectedMedia = new ArrayList<>();

   @Override
   @NonNull
   protected Class<FeedbackViewModel> getViewModelClass() {
      return FeedbackViewModel.class;
   }

   @Override
   protected void initParams() {
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   protected void initData() {
      ((FeedbackBinding)this.binding).setViewModel((FeedbackViewModel)this.viewModel);
      ((FeedbackViewModel)this.viewModel).submitResult.observe(this, (result) -> {
         this.onSubmitSuccess(result);
      });
   }

   /**
    * Finishes on every submitResult emission; the emitted value is not inspected.
    */
   private void onSubmitSuccess(Object o) {
      this.finish();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.mine_activity_feedback;
   }

   @Override
   protected void initView() {
      ((FeedbackBinding)this.binding).includeTitle.titleText.setText(this.getString(R.string.mine_feedback));
      ((FeedbackBinding)this.binding).includeTitle.backImage.setOnClickListener(v -> finish());
      // Kept in a one-element array so the anonymous TextWatcher can replace the label, since a
      // captured local cannot be reassigned.
      SpannableString[] countText = new SpannableString[]{new SpannableString("0/500")};
      // The span runs from 0 to length minus 4, which covers only the count before the fixed
      // "/500" tail. For "0/500" the length is 5, so the span is [0,1) and covers the single digit
      // 0.
      countText[0].setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_C1)), 0, countText[0].length() - 4, 33);
      ((FeedbackBinding)this.binding).textNumText.setText(countText[0]);
      ((FeedbackBinding)this.binding).contentEditText.addTextChangedListener(new TextWatcher() {
         private int textCount = 0;

         @Override
         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // Reset before each edit; afterTextChanged recomputes it from the whole text, so the
            // count never accumulates across edits.
            this.textCount = 0;
         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
         }

         @Override
         public void afterTextChanged(Editable editable) {
            // Empty text gives 0; otherwise the count is the full character length, not the size
            // of the change.
            if (TextUtils.isEmpty(editable.toString())) {
               this.textCount = 0;
            } else {
               this.textCount = editable.toString().length();
            }

            // Builds a fresh label on every change. For example, 12 characters gives "12/500" with
            // length 6, so the span covers [0,2), the digits "12".
            countText[0] = new SpannableString(this.textCount + "/500");
            countText[0].setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.common_bg)), 0, countText[0].length() - 4, 33);
            ((FeedbackBinding)FeedBackActivity.this.binding).textNumText.setText(countText[0]);
         }
      });
      ((FeedbackBinding)this.binding).photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
      // The adapter is given the four-image limit and the selectedMedia list object itself.
      // onActivityResult refills that same object and then calls notifyDataSetChanged to redraw
      // the grid.
      this.mediaAdapter = new SelectedPhotoAdapter(this, MAX_IMAGE_COUNT, this.selectedMedia);
      this.mediaAdapter.setItemClickListener((view, position) -> {
         this.onMediaItemClick(view, position);
      });
      ((FeedbackBinding)this.binding).photoRecyclerView.setAdapter(this.mediaAdapter);
   }

   // Only the trailing "add" item opens the picker, and only while below the image limit.
   private void onMediaItemClick(View view, int position) {
      if (this.selectedMedia.size() < MAX_IMAGE_COUNT && position == this.mediaAdapter.getItemCount() - 1) {
         this.requestCameraPermission();
      }

   }

   private void requestCameraPermission() {
      // If both permissions are already held, the picker opens at once. Otherwise the system
      // request goes out with the rationale text, and the answer returns through
      // onRequestPermissionsResult.
      if (EasyPermissions.hasPermissions(this, PHOTO_PERMISSIONS)) {
         LogUtils.log("选择图片1");
         this.openPictureSelector();
      } else {
         EasyPermissions.requestPermissions(this, this.getString(R2.string.common_camera_and_storage_rationale), PERMISSION_REQUEST_CODE, PHOTO_PERMISSIONS);
      }

   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Forwards the result to EasyPermissions, which calls back onPermissionsGranted or
      // onPermissionsDenied on this activity.
      EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
   }

   @Override
   public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         String permission = (String)iterator.next();
         LogUtils.log("权限：" + permission);
      }

      // A grant callback can cover only part of the request, so the picker opens only once both
      // permissions are held.
      if (requestCode == PERMISSION_REQUEST_CODE && EasyPermissions.hasPermissions(this, PHOTO_PERMISSIONS)) {
         LogUtils.log("选择图片2");
         this.openPictureSelector();
      }

   }

   @Override
   public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
      // Any denial for this request code shows a toast, even when the settings dialog follows it.
      if (PERMISSION_REQUEST_CODE == requestCode) {
         ToastUtils.show("您拒绝了拨打打开相册的授权");
      }

      // After a permanent denial the system prompt no longer appears, so the user is sent to
      // settings. The dialog also uses code 99, so coming back checks the permissions again
      // through onActivityResult.
      if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
         (new AppSettingsDialog.Builder(this)).setTitle("权限已经被您拒绝").setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限").setRequestCode(PERMISSION_REQUEST_CODE).build().show();
      }

   }

   public void openPictureSelector() {
      // Opens the gallery for multi-select of images only, capped at four, with camera capture and
      // compression on. Passing selectedMedia preselects the current photos, so the result is the
      // whole new selection, and onActivityResult replaces the list rather than appending to it.
      PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(MAX_IMAGE_COUNT).minSelectNum(1).imageSpanCount(4).selectionMode(2).previewImage(false).isCamera(true).sizeMultiplier(0.5F).enableCrop(false).compress(true).cropCompressQuality(50).hideBottomControls(false).isGif(false).freeStyleCropEnabled(true).circleDimmedLayer(false).showCropFrame(false).showCropGrid(false).openClickSound(false).selectionMedia(this.selectedMedia).previewEggs(false).forResult(PictureConfig.CHOOSE_REQUEST);
   }

   @Override
   protected void initListener() {
      ((FeedbackBinding)this.binding).sureButton.setOnClickListener(new FeedbackSubmitClickListener(this));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      // This is the return from the settings screen. Permissions are checked again, and the picker
      // opens only if both were granted there.
      if (requestCode == PERMISSION_REQUEST_CODE) {
         if (EasyPermissions.hasPermissions(this, PHOTO_PERMISSIONS)) {
            this.openPictureSelector();
         }
      } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
         // Stored even when empty; it stays null until the picker first returns.
         this.selectedMediaResult = PictureSelector.obtainMultipleResult(intent);
         // A null or empty result leaves the current photos untouched. Otherwise the list is
         // cleared and refilled in place, keeping the same object that was handed to the adapter.
         if (this.selectedMediaResult != null && this.selectedMediaResult.size() > 0) {
            this.selectedMedia.clear();
            this.selectedMedia.addAll(this.selectedMediaResult);
            this.mediaAdapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   protected void onLoginIn(@NonNull LoginEvent loginEvent) {
   }

   @Override
   protected void onLoginOut(@NonNull LogoutEvent logoutEvent) {
   }

   @Override
   protected void initRequest() {
   }

   @Override
   protected void onLoadError(Throwable throwable) {
   }
}
