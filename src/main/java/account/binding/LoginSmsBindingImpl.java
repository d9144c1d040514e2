/*
 * Keeps the phone and SMS-code text fields of the SMS login screen in step with SmsLoginViewModel
 * in both directions. The constructor maps views from the inflated layout, and invalidateAll()
 * then schedules a first executeBindings() pass. That pass reads both observable fields, registers
 * for their changes and attaches the text listeners. Later field changes arrive in onFieldChange,
 * which sets a dirty bit under the object lock, and the next pass rewrites only the text field
 * whose mask that bit hits. Typed edits flow the other way, through the two
 * InverseBindingListeners into the same observable fields.
 */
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
import com.appbyme.app239109.R;
import app.generated.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cc.jallarel.zxwk.cpt.common.weight.CountDownTextView;

/**
 * Binds SmsLoginViewModel.phone and .smsCode to phoneEt and smsCodeEt in both directions. Its bits
 * differ from the password screen: 0x1 title include, 0x2 phone, 0x4 sms code, 0x8 view model
 * replaced, 0x10 full rebind from invalidateAll().
 */
public class LoginSmsBindingImpl extends LoginSmsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 13 is the number of binding slots. The include sits inside slot 0, the root, and takes
        // slot 4.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"account_include_layout_title"},
                new int[]{4}, new int[]{R.layout.account_include_layout_title});
        // Maps layout ids to slot numbers in bindings[]. Slots 1 and 2, the two bound EditTexts,
        // are not listed here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusBarLayout, 3);
        viewsWithIds.put(R.id.scrollView, 5);
        viewsWithIds.put(R.id.mainRl, 6);
        viewsWithIds.put(R.id.phoneEtLine, 7);
        viewsWithIds.put(R.id.smsCodeTv, 8);
        viewsWithIds.put(R.id.pwdEtLine, 9);
        viewsWithIds.put(R.id.doLoginBtn, 10);
        viewsWithIds.put(R.id.pwdLoginTv, 11);
        viewsWithIds.put(R.id.registerTv, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Runs on phoneEt text changes once attached in executeBindings(). If the view model or its
     * phone field is null, the typed text is dropped.
     */
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited phone text back into viewModel.phone
            String phoneB = TextViewBindingAdapter.getTextString(phoneEt);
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
                    // Setting the field notifies the watch on local id 1, so
                    // onChangeViewModelPhone sets 0x2 and a rebind follows.
                    viewModelPhone.set(phoneB);
                }
            }
        }
    };
    /**
     * Same pattern for smsCodeEt, writing into viewModel.smsCode, which is watched under local id
     * 2.
     */
    private InverseBindingListener smsCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Push the edited SMS code text back into viewModel.smsCode
            String viewModelSmsCodeB = TextViewBindingAdapter.getTextString(smsCodeEt);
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
                    viewModelSmsCode.set(viewModelSmsCodeB);
                }
            }
        }
    };
    /**
     * Replaced with 0x10 by the invalidateAll() call in the constructor.
     */
    private long dirtyFlags = -1L;

    /**
     * The 3 is the count of local ids 0 to 2 used by onFieldChange. Each cast takes the slot
     * number given in viewsWithIds, and slots 1 and 2 are phoneEt and smsCodeEt.
     */
    private LoginSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the root and the two bound EditTexts once mapping is done. setRootTag
        // then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.phoneEt.setTag(null);
        this.smsCodeEt.setTag(null);
        setRootTag(root);
        // Called last, because it calls titleInclude.invalidateAll() at once and schedules a pass
        // that touches phoneEt and smsCodeEt. All of these must already be assigned.
        invalidateAll();
    }

    public LoginSmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots from the inflated root using includes and viewsWithIds, then
        // the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x10 lies in every mask in executeBindings(), so it
            // alone redoes both texts, both registrations and the listeners.
            dirtyFlags = 0x10L;
        }
        // The include is reset too, and the executeBindingsOn call at the end of the next pass
        // brings it up to date.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any own bit counts, including 0x1, which executeBindings() never tests.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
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
            // 0x8 is in both the 0x1a and 0x1c masks, so a new view model makes the next pass
            // re-read and re-register both fields. With null, both EditTexts get null text.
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
        // Ids match updateRegistration(1, …) and updateRegistration(2, …) in executeBindings(). Here 0 is the title include, unlike the password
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

    /**
     * Only BR._all, the whole-object notice, sets a bit, and returning true reports the change as
     * handled. Any other field id is ignored.
     */
    private boolean onChangeIncludeTitle(TitleLayoutBinding IncludeTitle, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that lands during this pass sets a
        // fresh bit for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelPhoneGet = null;
        String viewModelSmsCodeB = null;
        String viewModelSmsCodeGet = null;
        String viewModelPhoneB = null;
        SmsLoginViewModel viewModel = mViewModel;

        // Example: a typed phone edit sets only 0x2. That passes this test and 0x1a but not 0x1c,
        // so only phoneEt is rewritten and smsCodeEt keeps its text. A lone 0x1 from the title
        // fails every mask here and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.phone
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                // Points local id 1 at the current phone field, so its later changes reach
                // onChangeViewModelPhone. A null field clears that watch.
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.phone.get()
                    viewModelPhoneB = viewModelPhoneGet;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.smsCode
                ObservableField<String> viewModelSmsCode = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                }
                // Same for local id 2 and the SMS code field, which is routed to
                // onChangeViewModelSmsCode.
                updateRegistration(2, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.smsCode.get()
                    viewModelSmsCodeB = viewModelSmsCodeGet;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.phoneEt, viewModelPhoneB);
        }
        // Listeners are attached only on a 0x10 pass, once per invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEt,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.smsCodeEt,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    smsCodeTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.smsCodeEt, viewModelSmsCodeB);
        }
        // Runs on every pass, whatever the bits, so pending work in the title include is flushed
        // here.
        executeBindingsOn(titleInclude);
    }


}
