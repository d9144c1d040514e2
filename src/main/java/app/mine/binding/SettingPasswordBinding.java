/*
 * Declares the password-change screen binding for the mine_activity_setting_edtipsw layout. It
 * holds public final references to the old and new password rows and inputs, their line views, a
 * tips text, confirm and cancel buttons, a divider, and the included title binding. It also holds
 * a bindable PasswordViewModel slot. A subclass supplies setViewModel, and the static inflate and
 * bind overloads create or attach a binding, the short forms passing the default binding component
 * to the deprecated long forms.
 */
package app.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.cpt.mine.R;
import app.viewmodel5.PasswordViewModel;

public abstract class SettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout oldPasswordLayout;

  @NonNull
  public final LinearLayout newPasswordLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View oldPasswordLine;

  @NonNull
  public final View newPasswordLine;

  @NonNull
  public final View confirmLine;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final IncludeLayoutTitleBinding titleLayout;

  @Bindable
  protected PasswordViewModel viewModel;

  /**
   * Fields are assigned positionally, so a subclass must pass views in this parameter order; the
   * local field count tells the base class how many observed fields to track.
   */
  protected SettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout oldPasswordLayout, LinearLayout newPasswordLayout, View divider,
      EditText oldPasswordInput, EditText newPasswordInput, TextView tipsText, Button confirmButton,
      View oldPasswordLine, View newPasswordLine, View confirmLine, Button cancelButton,
      IncludeLayoutTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oldPasswordLayout = oldPasswordLayout;
    this.newPasswordLayout = newPasswordLayout;
    this.divider = divider;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.tipsText = tipsText;
    this.confirmButton = confirmButton;
    this.oldPasswordLine = oldPasswordLine;
    this.newPasswordLine = newPasswordLine;
    this.confirmLine = confirmLine;
    this.cancelButton = cancelButton;
    this.titleLayout = titleLayout;
    // Registers the include as a child binding, so rebind requests from it go through this one.
    setContainedBinding(this.titleLayout);
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding made for it.
    return ViewDataBinding.<SettingPasswordBinding>inflateInternal(inflater, R.layout.mine_activity_setting_edtipsw, root, attachToRoot, component);
  }

  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<SettingPasswordBinding>inflateInternal(inflater, R.layout.mine_activity_setting_edtipsw, null, false, component);
  }

  public static SettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from mine_activity_setting_edtipsw.
    return (SettingPasswordBinding)bind(component, view, R.layout.mine_activity_setting_edtipsw);
  }
}
