package ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cc.jallarel.zxwk.cpt.common.utils.ToastUtils;

import account.PictureCodeViewModel;

import account.binding.DialogPictureCodeBinding;

import com.bumptech.glide.Glide;

import dialog.BaseViewModelDialogFragment;

import lo.ak_2;

import lr.a_2;

import app.generated.AppResources;

/**
 * @desc：图形验证码弹窗
 */
public class PictureCodeDialog extends BaseViewModelDialogFragment<PictureCodeViewModel, DialogPictureCodeBinding> {

  /**
   * Set from the arguments in initViewModelViews. It stays null if no arguments are present.
   */
  private String type;

  /**
   * Shows a toast and returns null when phone is empty, so callers must check the result before
   * showing it.
   */
  @Nullable
  public static PictureCodeDialog newInstance(String phone, String type) {
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.show(AppResources.StringIds.account_login_pwd_phone_hint);
      return null;
    }
    // The keys "phone" and "type" must match the ones read in initViewModelViews.
    Bundle args = createArguments(2, true);
    args.putString("phone", phone);
    args.putString("type", type);
    final PictureCodeDialog fragment = new PictureCodeDialog();
    fragment.g(args);
    return fragment;
  }

  @NonNull
  @Override protected Class<PictureCodeViewModel> viewModelClass() {
    return PictureCodeViewModel.class;
  }

  @Override protected void initViewModelViews() {
    binding.setViewModel(viewModel);
    Bundle arguments = p();
    if (arguments != null) {
      String phone = arguments.getString("phone");
      type = arguments.getString("type");

      viewModel.phone.a(phone);
    }

    viewModel.captchaImage.a(this, this::loadCaptchaImage);
  }

  /**
   * Runs on every captchaImage emission, and each new URL replaces the shown image.
   */
  private void loadCaptchaImage(String imageUrl) {
    Glide.with(binding.pictureCodeImage).load(imageUrl).c(AppResources.DrawableIds.common_default_holder_wid_match).into(binding.pictureCodeImage);
  }

  @Override protected void setupDialog() {

  }

  @Override protected int getLayoutId() {
    return AppResources.LayoutIds.account_dialog_picture_code;
  }

  @Override protected void initViews() {
    // Fetches one captcha at setup. Tapping the image fetches a fresh one.
    viewModel.fetchCaptcha();
  }

  private void onCaptchaClick(View v) {
    viewModel.fetchCaptcha();
  }

  @Override protected void initData() {
    binding.pictureCodeImage.setOnClickListener(this::onCaptchaClick);
    binding.tipText.setOnClickListener(this::onSendClick);
  }

  private void onSendClick(View view) {
    viewModel.sendSmsCode(this::handleLoading, type);
  }

  private void handleLoading(Boolean result) throws Exception {
    addDisposable(ak_2.b(result)
        .a(a_2.a())
        .e(this::onCheckResult));
  }

  private void onCheckResult(Boolean result) throws Exception {
    // Both E() and v() are checked. If both implement Callback, both receive the result.
    Fragment fragment = E();
    if (fragment instanceof Callback) {
      ((Callback) fragment).onResult(result);
    }

    if (v() instanceof Callback) {
      ((Callback) v()).onResult(result);
    }

    // a() runs only after the listeners are notified, and only for a true result.
    if (result) {
      a();
    }
  }

  public interface Callback {

    void onResult(boolean result);
  }
}
