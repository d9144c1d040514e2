/*
 * Binds a password-style form to a PasswordViewModel in both directions and carries a nested title
 * binding. The phone, password and code ObservableFields are pushed into tipsText,
 * newPasswordInput and oldPasswordInput. Three InverseBindingListeners write user edits back into
 * phone, password and code respectively. Each change source sets one bit in mDirtyFlags under a
 * lock, and executeBindings then takes and clears those bits and refreshes only the views whose
 * bits are set. The bits are 0x1 title include, 0x2 phone, 0x4 password, 0x8 code, 0x10 view model
 * replaced and 0x20 full invalidation.
 */
package app.mine.binding;

import android.view.View;

public class MineLoginBinding extends SettingPasswordBinding {

    /**
     * Describes the one included title layout so that mapBindings can build its binding into the
     * 12-slot array.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to array slots for views that only need casting: 4 and 6 to 11. Slot 5 is the
     * include, which leaves slots 0 to 3 for the other views the constructor reads.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include hangs under the root view (index 0) and its binding lands in slot 5, which
        // the constructor casts to IncludeLayoutTitleBinding.
        sIncludes.setIncludes(
                0,
                new String[]{"mine_include_layout_title"},
                new int[]{5},
                new int[]{cc.jallarel.zxwk.cpt.mine.R.layout.mine_include_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.statusBarLayout, 4);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.phoneLine, 6);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.codeLayout, 7);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.getcodeBtn, 8);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.codeLine, 9);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.pswLine, 10);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.mine.R.id.sureBtn, 11);
    }

    /**
     * Every cast index must match a slot set in the static block, or the cast fails. The 4 is the
     * number of local field ids, matching cases 0 to 3 in onFieldChange.
     */
    private MineLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[8]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[4]
                , (android.widget.Button) bindings[11]
                , (IncludeLayoutTitleBinding) bindings[5]
        );
        // Resets four mapped views' tags and tags the root with this binding. invalidateAll then
        // schedules a first pass that sets text and installs the watchers.
        this.oldPasswordLayout.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MineLoginBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills the 12 slots from sIncludes and sViewsWithIds
        // before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Overwrites the flags instead of OR-ing them. 0x20 is inside every mask that executeBindings
     * tests (0x3e, 0x32, 0x34, 0x38, 0x20), so the next pass rereads all three fields and
     * reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the title include has its own pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false and changes nothing, and a
     * value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (cc.jallarel.zxwk.cpt.mine.BR.viewModel == variableId) {
            setViewModel((app.viewmodel5.PasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which lies in masks 0x32, 0x34 and 0x38 but not 0x20. The next pass therefore
     * rereads all three fields and moves their registrations to the new model, but keeps the
     * existing watchers. A null model sets all three texts to null.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable app.viewmodel5.PasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cc.jallarel.zxwk.cpt.mine.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so both bindings share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id: 0 title include, 1 phone, 2 password, 3 code. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((IncludeLayoutTitleBinding) object, fieldId);
            case 1:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCode((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to BR._all, the id that ObservableField.set reports, and returns
     * false for any other property id. Bit 0x1 is in none of the executeBindings masks; the
     * include refreshes itself through executeBindingsOn on every pass.
     */
    private boolean onChangeTitleInclude(IncludeLayoutTitleBinding TitleInclude, int fieldId) {
        if (fieldId == cc.jallarel.zxwk.cpt.mine.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 passes only mask 0x32 among the field branches, so only tipsText is rewritten.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == cc.jallarel.zxwk.cpt.mine.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == cc.jallarel.zxwk.cpt.mine.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == cc.jallarel.zxwk.cpt.mine.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change that lands mid-pass sets
        // fresh bits for another pass instead of being wiped. viewModel is read once so all
        // branches see the same model.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel5.PasswordViewModel viewModel = this.viewModel;
        String viewModelCodeGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPhoneGet = null;

        // 0x3e is every bit except 0x1. For example, flags of 0x2 after a phone change pass 0x3e
        // and 0x32 but fail 0x34 and 0x38, so only phone is reread.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Ties local id 1 to the current phone field, or to nothing when there is no
                // model, so that later changes reach onChangeViewModelPhone. Ids 2 and 3 below
                // follow the same pattern.
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                androidx.databinding.ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(3, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        // Each setText runs under the same mask as the branch that read its value, so no view is
        // cleared by a null from a field that was never reread.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordInput, viewModelCodeGet);
        }
        // Watchers are installed only on full invalidation. Each watcher's after-change hook is
        // the listener that writes that view back into code, password or phone.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tipsText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, pswListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, viewModelPhoneGet);
        }
        // Runs the include's own bindings at the end of every pass.
        executeBindingsOn(titleLayout);
    }

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * this listener exists before invalidateAll schedules the watchers. Text is stored only when
     * both the model and its code field are non-null; otherwise the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of oldPasswordInput back into viewModel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            app.viewmodel5.PasswordViewModel viewModel = MineLoginBinding.this.viewModel;
            // viewModel.code
            androidx.databinding.ObservableField<String> viewModelCode = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same null guard; a stored value reaches onChangeViewModelPassword and sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener codeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of newPasswordInput back into viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            app.viewmodel5.PasswordViewModel viewModel = MineLoginBinding.this.viewModel;
            // viewModel.password
            androidx.databinding.ObservableField<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same null guard; a stored value reaches onChangeViewModelPhone and sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener pswListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of tipsText back into viewModel.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tipsText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.viewmodel5.PasswordViewModel viewModel = MineLoginBinding.this.viewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;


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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
