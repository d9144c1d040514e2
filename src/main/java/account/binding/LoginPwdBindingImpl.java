package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import account.PasswordLoginViewModel;
import com.appbyme.app239109.R;
import app.generated.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds PasswordLoginViewModel.phone and .password to phoneEt and pwdEt in both directions; the
 * other views are only looked up. dirtyFlags bits: 0x1 password field, 0x2 title include, 0x4
 * phone field, 0x8 view model replaced, 0x10 full rebind requested by invalidateAll().
 */
public class LoginPwdBindingImpl extends LoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 15 is the size of the bindings array and must equal the count passed in the public
        // constructor. The include sits at index 4.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0, new String[]{"account_include_layout_title"},
                new int[]{4}, new int[]{R.layout.account_include_layout_title});
        // Values are indices into the bindings array read by the private constructor, so change
        // both together. Indices 0–2 have no entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusBarLayout, 3);
        viewsWithIds.put(R.id.scrollView, 5);
        viewsWithIds.put(R.id.mainRl, 6);
        viewsWithIds.put(R.id.deleteIv, 7);
        viewsWithIds.put(R.id.phoneEtLine, 8);
        viewsWithIds.put(R.id.pwdVisibilityCb, 9);
        viewsWithIds.put(R.id.forgetPwd, 10);
        viewsWithIds.put(R.id.pwdEtLine, 11);
        viewsWithIds.put(R.id.doLoginBtn, 12);
        viewsWithIds.put(R.id.smsCodeTv, 13);
        viewsWithIds.put(R.id.registerTv, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Reads phoneEt and writes into viewModel.phone. With no view model, or a null phone field,
     * the edit is dropped without error.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited phone text back into viewModel.phone
            String phoneViewModelPhoneB = TextViewBindingAdapter.getTextString(phoneEt);
            PasswordLoginViewModel viewModel = mViewModel;
            // viewModel.phone
            ObservableField<String> phoneViewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                phoneViewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (phoneViewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    phoneViewModelPhone.set(phoneViewModelPhoneB);
                }
            }
        }
    };
    /**
     * Same as the phone listener, for pwdEt and viewModel.password.
     */
    private InverseBindingListener pwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited password text back into viewModel.password
            String phoneViewModelPasswordB = TextViewBindingAdapter.getTextString(pwdEt);
            PasswordLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> phoneViewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                phoneViewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (phoneViewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    phoneViewModelPassword.set(phoneViewModelPasswordB);
                }
            }
        }
    };
    /**
     * Replaced with 0x10 by the invalidateAll() call in the constructor.
     */
    private long dirtyFlags = -1L;

    private LoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local field ids 0–2 handled by the switch in onFieldChange.
        // Arguments must follow the base constructor's order; several share the View or TextView
        // type, so a swap still compiles but wires the wrong view.
        super(bindingComponent, root, 3
                , (ImageView) bindings[7]
                , (Button) bindings[12]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[6]
                , (EditText) bindings[1]
                , (View) bindings[8]
                , (EditText) bindings[2]
                , (View) bindings[11]
                , (CheckBox) bindings[9]
                , (TextView) bindings[14]
                , (ScrollView) bindings[5]
                , (TextView) bindings[13]
                , (View) bindings[3]
                , (TitleLayoutBinding) bindings[4]
        );
        // Root, phoneEt and pwdEt are indices 0, 1 and 2.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEt.setTag(null);
        this.pwdEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LoginPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Earlier bits can be dropped because 0x10 alone makes executeBindings()
            // refresh both text fields and attach the listeners.
            dirtyFlags = 0x10L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any own bit counts as pending, including 0x2, which executeBindings() never tests.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false and stores nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PasswordLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in both masks in executeBindings(), so a new or null view model re-reads both text
            // fields. With null, both fields receive null.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids must match those passed to updateRegistration(0, …) and updateRegistration(2, …) in executeBindings(). Id 1 is the title include.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPwd((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIncludeTitle((TitleLayoutBinding) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPwd(ObservableField<String> ViewModelPwd, int fieldId) {
        // Only BR._all marks the field dirty; any other field id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeTitle(TitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelPhoneGet = null;
        String viewModelPasswordGet = null;
        String viewModelPhoneB = null;
        String viewModelPasswordB = null;
        PasswordLoginViewModel viewModel = mViewModel;

        // 0x1d = 0x10|0x8|0x4|0x1, meaning any change that affects phone or password.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 = 0x10|0x8|0x1, meaning a rebind, a new view model or a password change.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.password
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                // Called even when viewModelPassword is null. The 0 must stay the id routed to
                // onChangeViewModelPwd.
                updateRegistration(0, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.password.get()
                    viewModelPasswordB = viewModelPasswordGet;
                }
            }
            // 0x1c = 0x10|0x8|0x4, meaning a rebind, a new view model or a phone change.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.phone
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                // The 2 must stay the id routed to onChangeViewModelPhone.
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.phone.get()
                    viewModelPhoneB = viewModelPhoneGet;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneB);
        }
        // Listeners are attached only on a 0x10 pass, so they are set once per invalidateAll() and not on
        // every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEt,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.pwdEt,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    pwdTextListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.pwdEt, viewModelPasswordB);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(titleInclude);
    }


}
