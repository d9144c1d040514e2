/*
 * Binds the phone-registration screen's views to a PhoneRegisterViewModel in both directions.
 * Three ObservableField<String> values on the model (phone, captchaCode and smsCode) are pushed
 * into phoneEt, pwdEt and smsCodeEt, and three InverseBindingListener fields write edits back.
 * Setting the view model, or a change on any registered observable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. The included title layout gets the same invalidation,
 * lifecycle owner and pending-binding checks, and its bindings run at the end of every pass.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import account.PhoneRegisterViewModel;

import app.generated.BR;

import cc.jallarel.zxwk.cpt.common.weight.CountDownTextView;

/**
 * 手机号注册
 */
public class ActivityPhoneRegisterBindingImpl extends RegisterBinding {

    /**
     * Describes the one included layout: the root in slot 0 contains the
     * account_include_layout_title include, whose binding lands in slot 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            0, new String[] {"account_include_layout_title"}
            , new int[] {5}
            , new int[] {com.appbyme.app239109.R.layout.account_include_layout_title});
        // Maps layout view ids to binding-array slots. Slots 0 to 3 (the root and the three edit
        // texts) are absent here, so they are located through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appbyme.app239109.R.id.statusBarLayout, 4);
        sViewsWithIds.put(com.appbyme.app239109.R.id.scrollView, 6);
        sViewsWithIds.put(com.appbyme.app239109.R.id.mainRl, 7);
        sViewsWithIds.put(com.appbyme.app239109.R.id.phoneEtLine, 8);
        sViewsWithIds.put(com.appbyme.app239109.R.id.pictureCodeIv, 9);
        sViewsWithIds.put(com.appbyme.app239109.R.id.pictureCodeEtLine, 10);
        sViewsWithIds.put(com.appbyme.app239109.R.id.smsCodeTv, 11);
        sViewsWithIds.put(com.appbyme.app239109.R.id.smsCodeEtLine, 12);
        sViewsWithIds.put(com.appbyme.app239109.R.id.protocolRb, 13);
        sViewsWithIds.put(com.appbyme.app239109.R.id.protocolTv, 14);
        sViewsWithIds.put(com.appbyme.app239109.R.id.sureBtn, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The 16 passed to mapBindings is the size of the bindings array, one slot for each index 0 to
     * 15 used by the two tables and the constructor.
     */
    public ActivityPhoneRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the ids 0 to 3 that
        // onFieldChange switches on and updateRegistration uses. Each bindings index is cast to
        // the view type the base class expects, so any change to the tables above must keep these
        // casts aligned.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[12]
            , (CountDownTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[15]
            , (account.binding.TitleLayoutBinding) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the three edit texts, which mapBindings used to find
        // those views.
        this.rootLayout.setTag(null);
        this.phoneEt.setTag(null);
        this.pwdEt.setTag(null);
        this.smsCodeEt.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings installs the text watchers
        // and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. It replaces the all-ones starting value with 0x20, which
        // executeBindings treats as covering all three fields plus the text-watcher setup.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The title include keeps its own dirty state, so it must be invalidated separately.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // This binding's own bits are checked before the include's; work pending in either
                // one returns true.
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
        // Only BR.viewModel is known here. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model itself as replaced, which makes executeBindings re-read
            // and re-register all three fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included title binding observes the same lifecycle.
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field ids are 0 for the title include, 1 for phone, 2 for smsCode and 3 for
     * captchaCode. Their handlers set 0x1, 0x2, 0x4 and 0x8 respectively.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((account.binding.TitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPictureCode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(account.binding.TitleLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other property id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports its change as BR._all, so this bit is set on every write to the
     * phone field, including writes made by mobileConAccount.
     */
    private boolean onChangeViewModelMobile(ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPictureCode(ObservableField<java.lang.String> ViewModelPictureCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing mDirtyFlags in one locked step means that changes arriving during the
        // pass set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        ObservableField<java.lang.String> ViewModelMobile = null;
        java.lang.String viewModelSmsCodeGet = null;
        java.lang.String viewModelPictureCodeGet = null;
        ObservableField<java.lang.String> ViewModelPictureCode = null;
        PhoneRegisterViewModel ViewModel = mViewModel;
        ObservableField<java.lang.String> ViewModelSmsCode = null;

        // 0x3e is every bit except the title's 0x1. Each inner mask is one field's own bit plus
        // 0x10 (new view model) and 0x20 (full invalidation). For example, after setViewModel
        // dirtyFlags is 0x10, so 0x10 & 0x32, 0x10 & 0x34 and 0x10 & 0x38 are all non-zero, and
        // all three fields are read.
        if ((dirtyFlags & 0x3eL) != 0) {
                if ((dirtyFlags & 0x32L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.phone
                        ViewModelMobile = ViewModel.phone;
                    }
                    // Registration runs even when ViewModelMobile is null, so a replaced or
                    // missing field stops being observed in slot 1.
                    updateRegistration(1, ViewModelMobile);
                    if (ViewModelMobile != null) {
                        // read ViewModel.phone.get()
                        viewModelMobileGet = ViewModelMobile.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.smsCode
                        ViewModelSmsCode = ViewModel.smsCode;
                    }
                    updateRegistration(2, ViewModelSmsCode);
                    if (ViewModelSmsCode != null) {
                        // read ViewModel.smsCode.get()
                        viewModelSmsCodeGet = ViewModelSmsCode.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.captchaCode
                        ViewModelPictureCode = ViewModel.captchaCode;
                    }
                    updateRegistration(3, ViewModelPictureCode);
                    if (ViewModelPictureCode != null) {
                        // read ViewModel.captchaCode.get()
                        viewModelPictureCodeGet = ViewModelPictureCode.get();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs only when the phone bit, 0x10 or 0x20 is set. A smsCode change alone (0x4)
            // leaves phoneEt untouched.
            TextViewBindingAdapter.setText(this.phoneEt, viewModelMobileGet);
        }
        // Watchers are installed only on full invalidation (0x20). Each one routes text edits to
        // the listener that writes the model, with pwdEt feeding captchaCode.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEt
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , mobileConAccount);
            TextViewBindingAdapter.setTextWatcher(this.pwdEt
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , pictureCodeConAccount);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeEt
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , smsCodeConAccount);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // pwdEt shows captchaCode, the same field its listener pictureCodeConAccount writes
            // back to.
            TextViewBindingAdapter.setText(this.pwdEt, viewModelPictureCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeEt, viewModelSmsCodeGet);
        }
        // Runs the title include's bindings at the end of every pass.
        executeBindingsOn(titleInclude);
    }
    // callback impls
    private InverseBindingListener mobileConAccount = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.phone.get()
            java.lang.String viewModelMobile = TextViewBindingAdapter.getTextString(phoneEt);
            // ViewModel != null
            boolean viewModelNull = mViewModel != null;
            // With no view model, or no phone field, the edit is dropped rather than stored.
            if (viewModelNull) {
                ObservableField<java.lang.String> observable = mViewModel.phone;

                if (observable!=null) {
                    observable.set(viewModelMobile);

                }

            }
        }
    };
    /**
     * Works the same way as mobileConAccount, but for pwdEt and viewModel.captchaCode, through bit
     * 0x8.
     */
    private InverseBindingListener pictureCodeConAccount = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.captchaCode.get()
            java.lang.String viewModelPictureCode = TextViewBindingAdapter.getTextString(pwdEt);
            // ViewModel != null
            boolean viewModelNull = mViewModel != null;
            if (viewModelNull) {
                ObservableField<java.lang.String> observable = mViewModel.captchaCode;

                if (observable!=null) {
                    observable.set(viewModelPictureCode);

                }

            }
        }
    };
    /**
     * Works the same way, but for smsCodeEt and viewModel.smsCode, through bit 0x4.
     */
    private InverseBindingListener smsCodeConAccount = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.smsCode.get()
            java.lang.String viewModelSmsCode = TextViewBindingAdapter.getTextString(smsCodeEt);
            // ViewModel != null
            boolean viewModelNull = mViewModel != null;
            if (viewModelNull) {
                ObservableField<java.lang.String> observable = mViewModel.smsCode;

                if (observable!=null) {
                    observable.set(viewModelSmsCode);

                }

            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
