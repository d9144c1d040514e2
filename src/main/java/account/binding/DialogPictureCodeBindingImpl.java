/*
 * Binds the picture-code dialog to a PictureCodeViewModel. The captchaCode field is shown in
 * pictureCodeEditText and kept in sync both ways through pictureCodeEdittextConAccount. The phone
 * field is only read, and the observable itself is handed to TextBindingAdapter.setMaskedSmsPhone
 * for tipText. Changes mark bits in mDirtyFlags and request a rebind, and executeBindings
 * refreshes only the views those bits cover.
 */
package account.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.BR;

public class DialogPictureCodeBindingImpl extends DialogPictureCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no included layout. Only the image and the sure text are found by id, in slots
        // 3 and 4. The root, tipText and the edit text (slots 0 to 2) are found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.appbyme.app239109.R.id.codePictureIv, 3);
        sViewsWithIds.put(com.appbyme.app239109.R.id.sureTv, 4);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public DialogPictureCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPictureCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local observable slots: 0 for captchaCode and 1 for phone.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.pictureCodeEditText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((account.PictureCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable account.PictureCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a replaced view model and appears in both field masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 sets 0x1 and slot 1 sets 0x2, for BR._all changes only.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodePicture((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSure((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodePicture(ObservableField<java.lang.String> ViewModelCodePicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSure(ObservableField<java.lang.String> ViewModelSure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // 0xd is captchaCode (0x1) plus view model (0x4) plus full refresh (0x8); 0xe uses the
        // phone bit 0x2 in place of 0x1. A phone change alone (0x2) therefore skips the edit text
        // and refreshes only tipText.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodePictureGet = null;
        ObservableField<java.lang.String> ViewModelCodePicture = null;
        account.PictureCodeViewModel ViewModel = viewModel;
        java.lang.String viewModelSureGet = null;
        ObservableField<java.lang.String> ViewModelSure = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.captchaCode
                    ViewModelCodePicture = ViewModel.captchaCode;
                }

                updateRegistration(0, ViewModelCodePicture);


                if (ViewModelCodePicture != null) {
                    // read ViewModel.captchaCode.get()
                    viewModelCodePictureGet = ViewModelCodePicture.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.phone
                    ViewModelSure = ViewModel.phone;
                }

                // Slot 1 observes phone even though the dialog never writes it back, so later
                // phone changes still refresh tipText.
                updateRegistration(1, ViewModelSure);


                if (ViewModelSure != null) {
                    // read ViewModel.phone.get()
                    viewModelSureGet = ViewModelSure.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.pictureCodeEditText, viewModelCodePictureGet);
        }
        // Only captchaCode gets a watcher, so tipText is display-only.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pictureCodeEditText
                , (TextViewBindingAdapter.BeforeTextChanged) null
                , (TextViewBindingAdapter.OnTextChanged) null
                , (TextViewBindingAdapter.AfterTextChanged) null
                , pictureCodeEdittextConAccount);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The ObservableField itself is passed, not its value. It is null when the view model
            // or its phone field is missing.
            app.binding.adapter.TextBindingAdapter.setMaskedSmsPhone(this.tipText, ViewModelSure);
        }
    }
    // callback impls
    private InverseBindingListener pictureCodeEdittextConAccount = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.captchaCode.get()
            java.lang.String viewModelCodePicture = TextViewBindingAdapter.getTextString(pictureCodeEditText);
            // ViewModel != null
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                ObservableField<java.lang.String> observable = viewModel.captchaCode;

                if (observable!=null) {
                    observable.set(viewModelCodePicture);

                }

            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
