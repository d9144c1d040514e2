package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import account.SmsLoginViewModel;
import app.generated.AppResources;
import app.generated.BR;
import aq.af_2;
import cc.jallarel.zxwk.cpt.common.weight.CountDownTextView;

/**
 * Binds SmsLoginViewModel.phone and .smsCode to phoneEt and smsCodeEt in both directions. Its bits
 * differ from the password screen: 0x1 title include, 0x2 phone, 0x4 sms code, 0x8 view model
 * replaced, 0x10 full rebind from g().
 */
public class LoginSmsBindingImpl extends LoginSmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 13 must equal the count passed in the public constructor. The include sits at index 4.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.a(0, new String[]{"account_include_layout_title"},
                new int[]{4}, new int[]{AppResources.LayoutIds.account_include_layout_title});
        // Indices into bindings read by the private constructor. Indices 0–2 (root, phoneEt,
        // smsCodeEt) have no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.statusBarLayout, 3);
        viewsWithIds.put(AppResources.ViewIds.scrollView, 5);
        viewsWithIds.put(AppResources.ViewIds.mainRl, 6);
        viewsWithIds.put(AppResources.ViewIds.phoneEtLine, 7);
        viewsWithIds.put(AppResources.ViewIds.smsCodeTv, 8);
        viewsWithIds.put(AppResources.ViewIds.pwdEtLine, 9);
        viewsWithIds.put(AppResources.ViewIds.doLoginBtn, 10);
        viewsWithIds.put(AppResources.ViewIds.pwdLoginTv, 11);
        viewsWithIds.put(AppResources.ViewIds.registerTv, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Reads phoneEt into viewModel.phone. The edit is dropped when there is no view model or the
     * phone field is null.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void a() {
            // Push the edited phone text back into viewModel.phone
            String phoneB = af_2.a(phoneEt);
            SmsLoginViewModel viewModel = mViewModel;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.a(phoneB);
                }
            }
        }
    };
    /**
     * Same as the phone listener, for smsCodeEt and viewModel.smsCode.
     */
    private InverseBindingListener smsCodeTextListener = new InverseBindingListener() {
        @Override
        public void a() {
            // Push the edited SMS code text back into viewModel.smsCode
            String viewModelSmsCodeB = af_2.a(smsCodeEt);
            SmsLoginViewModel viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            ObservableField<String> viewModelSmsCode = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.smsCode;

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {
                    viewModelSmsCode.a(viewModelSmsCodeB);
                }
            }
        }
    };
    /**
     * Replaced with 0x10 by the g() call in the constructor.
     */
    private long dirtyFlags = -1L;

    private LoginSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local field ids 0–2 in the switch below. Arguments must follow
        // LoginSmsBinding's constructor order; View and TextView arguments can be swapped without
        // a compile error.
        super(bindingComponent, root, 3
                , (Button) bindings[10]
                , (RelativeLayout) bindings[6]
                , (EditText) bindings[1]
                , (View) bindings[7]
                , (View) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ScrollView) bindings[5]
                , (EditText) bindings[2]
                , (CountDownTextView) bindings[8]
                , (View) bindings[3]
                , (TitleLayoutBinding) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEt.setTag(null);
        this.smsCodeEt.setTag(null);
        a(root);
        g();
    }

    public LoginSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a(bindingComponent, root, 13, includes, viewsWithIds));
    }

    @Override
    public void g() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone refreshes both fields and attaches the
            // listeners.
            dirtyFlags = 0x10L;
        }
        titleInclude.g();
        k();
    }

    @Override
    public boolean h() {
        // Any own bit counts, including 0x1, which f() never tests.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.h()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false and stores nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SmsLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmsLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 lies in both 0x1a and 0x1c, so both fields re-read from the new or null view
            // model.
            dirtyFlags |= 0x8L;
        }
        a(BR.viewModel);
        super.k();
    }

    @Override
    public void a(@Nullable LifecycleOwner lifecycleOwner) {
        super.a(lifecycleOwner);
        this.titleInclude.a(lifecycleOwner);
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        // Ids match a(1, …) and a(2, …) in f(). Here 0 is the title include, unlike the password
        // binding.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((TitleLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(TitleLayoutBinding IncludeTitle, int fieldId) {
        // Only BR._all marks the field dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(ObservableField<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void f() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes during this pass set bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelPhoneGet = null;
        String viewModelSmsCodeB = null;
        String viewModelSmsCodeGet = null;
        String viewModelPhoneB = null;
        SmsLoginViewModel viewModel = mViewModel;

        // 0x1e = 0x10|0x8|0x4|0x2, meaning any change that affects phone or sms code.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a = 0x10|0x8|0x2, meaning a rebind, a new view model or a phone change.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.phone
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                a(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.b()
                    viewModelPhoneGet = viewModelPhone.b();
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.phone.b()
                    viewModelPhoneB = viewModelPhoneGet;
                }
            }
            // 0x1c = 0x10|0x8|0x4, meaning a rebind, a new view model or a sms code change.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.smsCode
                ObservableField<String> viewModelSmsCode = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                }
                a(2, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.b()
                    viewModelSmsCodeGet = viewModelSmsCode.b();
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.smsCode.b()
                    viewModelSmsCodeB = viewModelSmsCodeGet;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            af_2.a(this.phoneEt, viewModelPhoneB);
        }
        // Listeners are attached only on a 0x10 pass, once per g().
        if ((dirtyFlags & 0x10L) != 0) {

            af_2.a(this.phoneEt,
                    (af_2.b_2) null,
                    (af_2.c_2) null,
                    (af_2.a_2) null,
                    phoneTextListener);
            af_2.a(this.smsCodeEt,
                    (af_2.b_2) null,
                    (af_2.c_2) null,
                    (af_2.a_2) null,
                    smsCodeTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            af_2.a(this.smsCodeEt, viewModelSmsCodeB);
        }
        // Runs on every pass, whatever bits were set.
        a(titleInclude);
    }


}
