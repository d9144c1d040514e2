/*
 * Binds the forgot-password screen's four text fields two-way to the ObservableFields of
 * ResetPasswordViewModel: phoneEt to phone, pwdEt to smsCode, newPwdEt to newPassword and
 * newPwdAgainEt to confirmPassword. Pending work is tracked as bits in mDirtyFlags: onFieldChange
 * sets one bit per changed field, and setViewModel and invalidateAll set their own bits.
 * executeBindings takes and clears the bits and refreshes only the fields whose masks match. Typed
 * text travels back through the four InverseBindingListeners into the same fields, and the
 * included title binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import account.ResetPasswordViewModel;

import com.appbyme.app239109.R;
import app.generated.BR;

public class ForgetPwdBindingImpl extends AccountForgetPwdBinding {

  /**
   * Seventeen view slots. Slot 0, the root LinearLayout, holds the title include, whose binding
   * lands in slot 6.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views located by resource id, with the slot each one fills. Slots 1 to 4 are absent because
   * the four EditTexts are found through their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
            new String[] {"account_include_layout_title"},
            new int[] {6},
            new int[] {R.layout.account_include_layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarLayout, 5);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.mainRl, 8);
    sViewsWithIds.put(R.id.phoneEtLine, 9);
    sViewsWithIds.put(R.id.smsCodeTv, 10);
    sViewsWithIds.put(R.id.pwdEtLine, 11);
    sViewsWithIds.put(R.id.newPwdVisibilityCb, 12);
    sViewsWithIds.put(R.id.newPwdEtLine, 13);
    sViewsWithIds.put(R.id.againPwdVisibilityCb, 14);
    sViewsWithIds.put(R.id.newPwdAgainEtLine, 15);
    sViewsWithIds.put(R.id.sureBtn, 16);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener newPwdAgainEtandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the text of newPwdAgainEt into viewModel.confirmPassword. When the view model or that
    // field is null, the typed text is simply not stored anywhere.
    @Override
    public void onChange() {
      // Inverse of viewModel.confirmPassword.get()
      //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPwdAgainEt);
      // viewModel
      ResetPasswordViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelConfirmPasswordJavaLangObjectNull = false;
      // viewModel.confirmPassword
      androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
      // viewModel.confirmPassword != null
      boolean viewModelConfirmPasswordSetCallbackArg_0AndroidDatabindingCollectionsDependentArraysBooleanArrayNullBooleanArrayNull = false;

      viewModelConfirmPasswordJavaLangObjectNull = (viewModel) != (null);
      if (viewModelConfirmPasswordJavaLangObjectNull) {

        viewModelConfirmPassword = viewModel.confirmPassword;

        viewModelConfirmPasswordSetCallbackArg_0AndroidDatabindingCollectionsDependentArraysBooleanArrayNullBooleanArrayNull = ((viewModelConfirmPassword) != (null));
        if (viewModelConfirmPasswordSetCallbackArg_0AndroidDatabindingCollectionsDependentArraysBooleanArrayNullBooleanArrayNull) {

          // set notifies observers, so this binding receives onChangeAgainPwd, marks 0x8 and later
          // writes the same text back. TextViewBindingAdapter.setText leaves the view alone when
          // the text is unchanged, which keeps that round trip from looping.
          viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for newPwdEt, which feeds viewModel.newPassword.
   */
  private InverseBindingListener newPwdEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.newPassword.get()
      //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPwdEt);
      // viewModel.newPassword
      androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
      // viewModel
      ResetPasswordViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.newPassword != null
      boolean viewModelNewPasswordJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelNewPassword = viewModel.newPassword;

        viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
        if (viewModelNewPasswordJavaLangObjectNull) {

          viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for phoneEt, which feeds viewModel.phone.
   */
  private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEt);
      // viewModel.phone != null
      boolean viewModelPhoneJavaLangObjectNull = false;
      // viewModel.phone
      androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
      // viewModel
      ResetPasswordViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelPhone = viewModel.phone;

        viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {

          viewModelPhone.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * pwdEt is the field that feeds viewModel.smsCode; it is the counterpart of the smsCode value
   * that executeBindings reads under bit 0x1.
   */
  private InverseBindingListener pwdEtandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.smsCode.get()
      //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pwdEt);
      // viewModel.smsCode
      androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
      // viewModel.smsCode != null
      boolean viewModelSmsCodeJavaLangObjectNull = false;
      // viewModel
      ResetPasswordViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelSmsCode = viewModel.smsCode;

        viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
        if (viewModelSmsCodeJavaLangObjectNull) {

          viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Pending-work bits: 0x1 smsCode, 0x2 titleInclude, 0x4 phone, 0x8 confirmPassword, 0x10
   * newPassword, 0x20 view model replaced, 0x40 full invalidation. Starting at -1 sets every bit,
   * so nothing can be skipped before the first pass.
   */
  private long mDirtyFlags = -1L;

  public ForgetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 17-entry array using the include and id
    // tables above plus the binding tags. The private constructor then unpacks that array by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 5 local observable ids, 0 to 4, matching the cases in onFieldChange. The casts
    // below pick each view out by its slot; for example, slot 1 is phoneEt, slot 2 is pwdEt, slot
    // 3 is newPwdEt and slot 4 is newPwdAgainEt.
    super(bindingComponent, root, 5
      , (android.widget.CheckBox) bindings[14]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.EditText) bindings[4]
      , (android.view.View) bindings[15]
      , (android.widget.EditText) bindings[3]
      , (android.view.View) bindings[13]
      , (android.widget.CheckBox) bindings[12]
      , (android.widget.EditText) bindings[1]
      , (android.view.View) bindings[9]
      , (android.widget.EditText) bindings[2]
      , (android.view.View) bindings[11]
      , (android.widget.ScrollView) bindings[7]
      , (cc.jallarel.zxwk.cpt.common.weight.CountDownTextView) bindings[10]
      , (android.view.View) bindings[5]
      , (android.widget.Button) bindings[16]
      , (account.binding.TitleLayoutBinding) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The binding tags on the root and on the four EditTexts were only needed by mapBindings, so
    // they are cleared here.
    this.mboundView0.setTag(null);
    this.newPwdAgainEt.setTag(null);
    this.newPwdEt.setTag(null);
    this.phoneEt.setTag(null);
    this.pwdEt.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which is also the pass that attaches the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than OR-ed. 0x40 appears in every mask executeBindings
        // tests, so this bit alone forces all four fields and the watchers to be bound.
        mDirtyFlags = 0x40L;
    }
    // The title binding is invalidated as well, because its pending work counts as part of this
    // binding's work.
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if any of this binding's own bits is set, or if the included title
        // binding still has work of its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the variable
    // does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((ResetPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 appears in all four field masks, so a new or null model makes every field reread its
      // value and move its listener registration.
      mDirtyFlags |= 0x20L;
    }
    // Notifies listeners on this binding that the viewModel property changed, then schedules a
    // binding pass.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the title binding, so both bindings follow one lifecycle.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings: 0 is smsCode, 2 is phone, 3
    // is confirmPassword and 4 is newPassword; 1 is the title binding.
    switch (localFieldId) {
      case 0 :
        return onChangePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeTitleInclude((account.binding.TitleLayoutBinding) object, fieldId);
      case 2 :
        return onChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeAgainPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeNewPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    // Unknown ids report no change, so no rebind is requested for them.
    return false;
  }
  private boolean onChangePwd(androidx.databinding.ObservableField<java.lang.String> Pwd, int fieldId) {
    // ObservableField.set announces its change with BR._all, so only that id marks smsCode dirty
    // and returns true to request a rebind. Any other property id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleInclude(account.binding.TitleLayoutBinding TitleInclude, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePhone(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAgainPwd(androidx.databinding.ObservableField<java.lang.String> AgainPwd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewPwd(androidx.databinding.ObservableField<java.lang.String> NewPwd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives during this pass
    // therefore sets a fresh bit and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSmsCodeGet = null;
    java.lang.String viewModelNewPasswordGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
    java.lang.String viewModelConfirmPasswordGet = null;
    // viewModel.smsCode
    androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    // viewModel
    ResetPasswordViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    java.lang.String viewModelPhoneGet = null;

    // 0x7d covers every field bit plus 0x20 and 0x40. When none of those bits is set, no model
    // value is read at all.
    if ((dirtyFlags & 0x7dL) != 0) {

            // Example: typing into pwdEt calls smsCode.set, and onChangePwd adds 0x1. A dirtyFlags
            // value of 0x1 passes 0x61 but fails 0x64, 0x68 and 0x70, so only smsCode is read and
            // only pwdEt is set again.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSmsCode = viewModel.smsCode;
                }
                // This call runs even when the field is null, which drops any listener left on the
                // smsCode of a previous view model.
                updateRegistration(0, viewModelSmsCode);

                // A null model or field leaves the value null, and setText then clears the
                // EditText.
                if ((viewModelSmsCode) != (null)) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelPhone = viewModel.phone;
                }
                // Slot 2 tracks phone, and the same registration rule applies to each of the four
                // fields.
                updateRegistration(2, viewModelPhone);

                if ((viewModelPhone) != (null)) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(3, viewModelConfirmPassword);

                if ((viewModelConfirmPassword) != (null)) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(4, viewModelNewPassword);

                if ((viewModelNewPassword) != (null)) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
    }
    if ((dirtyFlags & 0x68L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdAgainEt, viewModelConfirmPasswordGet);
    }
    // Watchers are attached only on a full invalidation, which means the first pass or a pass
    // after invalidateAll. The adapter replaces any watcher it set before, so attaching again does
    // not stack them.
    if ((dirtyFlags & 0x40L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdAgainEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdAgainEtandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdEtandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdEt, viewModelNewPasswordGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, viewModelSmsCodeGet);
    }
    // The title binding runs its own pending bindings after this layout's fields have been set.
    executeBindingsOn(titleInclude);
  }
}
