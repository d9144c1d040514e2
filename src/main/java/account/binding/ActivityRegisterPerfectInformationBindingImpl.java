/*
 * Binds the registration-completion screen to a RegisterViewModel. The nickName and password
 * fields, both ObservableField<String>, are shown in nickNameEditText and pwdEditText, and two
 * InverseBindingListener fields copy edits back. setViewModel and observable changes set bits in
 * mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock and
 * refreshes only the edit texts whose bits are set. The included title layout is invalidated,
 * given the lifecycle owner, checked for pending work and executed alongside this binding.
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

import app.generated.BR;

/**
 * 完善注册页面
 */
public class ActivityRegisterPerfectInformationBindingImpl extends ActivityRegisterPerfectInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds the title include, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"account_include_layout_title"}
            , new int[] {4}
            , new int[] {com.appbyme.app239109.R.layout.account_include_layout_title});
        // Id-mapped views take slots 3 and 5 to 12. The root and the two edit texts (slots 0 to 2)
        // are found by tag instead, and those tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appbyme.app239109.R.id.statusBarLayout, 3);
        sViewsWithIds.put(com.appbyme.app239109.R.id.scrollView, 5);
        sViewsWithIds.put(com.appbyme.app239109.R.id.mainRl, 6);
        sViewsWithIds.put(com.appbyme.app239109.R.id.nickNameEtLine, 7);
        sViewsWithIds.put(com.appbyme.app239109.R.id.pwdVisibilityCb, 8);
        sViewsWithIds.put(com.appbyme.app239109.R.id.pwdEtLine, 9);
        sViewsWithIds.put(com.appbyme.app239109.R.id.doCompleteBtn, 10);
        sViewsWithIds.put(com.appbyme.app239109.R.id.protocolRb, 11);
        sViewsWithIds.put(com.appbyme.app239109.R.id.protocolTv, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityRegisterPerfectInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPerfectInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local observable slots: 0 for password, 1 for the title include and 2 for
        // nickName, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[3]
            , (account.binding.TitleLayoutBinding) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameEditText.setTag(null);
        this.pwdEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone stands for a full refresh, and every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((account.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable account.RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 means the view model was replaced. Both field masks contain it, so both fields
            // are re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local slot maps to one bit: password sets 0x1, title sets 0x2 and nickName sets 0x4.
     * Only BR._all changes count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwd((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleLayout((account.binding.TitleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNickName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(account.binding.TitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are 0x1 password, 0x2 title, 0x4 nickName, 0x8 view model and 0x10 full
        // refresh. For example, a nickName edit leaves 0x4, so 0x4 & 0x1c is non-zero while 0x4 &
        // 0x19 is zero, and only nickNameEditText is rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        ObservableField<java.lang.String> ViewModelNickName = null;
        java.lang.String viewModelPwdGet = null;
        account.RegisterViewModel ViewModel = viewModel;
        ObservableField<java.lang.String> ViewModelPwd = null;

        if ((dirtyFlags & 0x1cL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.nickName
                    ViewModelNickName = ViewModel.nickName;
                }

                // Registering with null clears whatever slot 2 observed before, so an old view
                // model's nickName no longer triggers rebinds.
                updateRegistration(2, ViewModelNickName);


                if (ViewModelNickName != null) {
                    // read ViewModel.nickName.get()
                    viewModelNickNameGet = ViewModelNickName.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.password
                    ViewModelPwd = ViewModel.password;
                }

                // Does the same for slot 0 and the password field.
                updateRegistration(0, ViewModelPwd);


                if (ViewModelPwd != null) {
                    // read ViewModel.password.get()
                    viewModelPwdGet = ViewModelPwd.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.nickNameEditText, viewModelNickNameGet);
        }
        // Watchers are set only on full refresh. Replacing the view model keeps the existing
        // listeners, which read the viewModel field at edit time.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nickNameEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , nickNameEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pwdEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , pwdEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.pwdEditText, viewModelPwdGet);
        }
        // The title include's bindings run at the end of each pass, after its own dirty check.
        executeBindingsOn(titleLayout);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener nickNameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.nickName.get()
            java.lang.String viewModelNickName = TextViewBindingAdapter.getTextString(nickNameEditText);
            // ViewModel != null
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                ObservableField<java.lang.String> observable = viewModel.nickName;

                if (observable!=null) {
                    observable.set(viewModelNickName);

                }

            }
        }
    };
    /**
     * Writes the typed password back into viewModel.password. It skips the write when the model or
     * field is null.
     */
    private InverseBindingListener pwdEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.password.get()
            java.lang.String viewModelPwd = TextViewBindingAdapter.getTextString(pwdEditText);
            // ViewModel != null
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                ObservableField<java.lang.String> observable = viewModel.password;

                if (observable!=null) {
                    observable.set(viewModelPwd);

                }

            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
