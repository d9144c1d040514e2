/*
 * Shows a picture-captcha dialog used when sending an SMS code. newInstance packs the phone and a
 * type into the arguments, and initViewModelViews copies these into the view model and the type
 * field. It also watches the captcha image URL so that Glide reloads the picture whenever it
 * changes. initViews fetches the first captcha, and each tap on the image fetches a new one. The
 * confirm button asks the view model to send the code; the boolean result then moves to the main
 * thread and goes to any Callback host, and a true result closes the dialog.
 */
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

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.appbyme.app239109.R;

/**
 * @desc：图形验证码弹窗
 */
public class PictureCodeDialog extends BaseViewModelDialogFragment<PictureCodeViewModel, DialogPictureCodeBinding> {

  private String type;

  /**
   * Returns null after showing a toast when phone is empty, so callers must check the result
   * before showing the dialog.
   */
  @Nullable
  public static PictureCodeDialog newInstance(String phone, String type) {
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.show(R.string.account_login_pwd_phone_hint);
      return null;
    }
    Bundle args = createArguments(2, true);
    args.putString("phone", phone);
    args.putString("type", type);
    final PictureCodeDialog fragment = new PictureCodeDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override protected Class<PictureCodeViewModel> viewModelClass() {
    return PictureCodeViewModel.class;
  }

  @Override protected void initViewModelViews() {
    binding.setViewModel(viewModel);
    Bundle arguments = getArguments();
    if (arguments != null) {
      String phone = arguments.getString("phone");
      // type stays null until this runs, and onSendClick passes it to the view model as it is.
      type = arguments.getString("type");

      viewModel.phone.set(phone);
    }

    viewModel.captchaImage.observe(this, this::loadCaptchaImage);
  }

  private void loadCaptchaImage(String imageUrl) {
    Glide.with(binding.pictureCodeImage).load(imageUrl).placeholder(R.drawable.common_default_holder_wid_match).into(binding.pictureCodeImage);
  }

  @Override protected void setupDialog() {

  }

  @Override protected int getLayoutId() {
    return R.layout.account_dialog_picture_code;
  }

  @Override protected void initViews() {
    viewModel.fetchCaptcha();
  }

  private void onCaptchaClick(View v) {
    viewModel.fetchCaptcha();
  }

  @Override protected void initData() {
    binding.pictureCodeImage.setOnClickListener(this::onCaptchaClick);
    binding.sureText.setOnClickListener(this::onSendClick);
  }

  private void onSendClick(View view) {
    viewModel.sendSmsCode(this::handleLoading, type);
  }

  private void handleLoading(Boolean result) throws Exception {
    // Single.just re-emits the value on the main thread so that the Callback hosts and dismiss run
    // there; addDisposable tracks the subscription.
    addDisposable(Single.just(result)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onCheckResult));
  }

  private void onCheckResult(Boolean result) throws Exception {
    // Both getParentFragment() and getActivity() are checked. If both implement Callback, both receive the result.
    Fragment fragment = getParentFragment();
    if (fragment instanceof Callback) {
      ((Callback) fragment).onResult(result);
    }

    if (getActivity() instanceof Callback) {
      ((Callback) getActivity()).onResult(result);
    }

    // dismiss() runs only after the listeners are notified, and only for a true result.
    if (result) {
      dismiss();
    }
  }

  public interface Callback {

    /**
     * Implemented by the parent fragment or host activity to receive the boolean that the view
     * model's send reports.
     */
    void onResult(boolean result);
  }
}
