/*
 * Two-way binds the feedback screen's two EditTexts to the FeedbackViewModel's content and title
 * ObservableFields and forwards each pass to the included title layout. Model changes arrive
 * through onFieldChange, which sets bits in mDirtyFlags, and executeBindings then copies the new
 * strings into the views. Typing flows the other way through the two InverseBindingListeners,
 * which write the text back into those fields. The flag word is shared by these paths and touched
 * only under synchronized(this). Until setViewModel is called, a full pass writes null text into
 * both fields.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel5.FeedbackViewModel;

import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

@SuppressWarnings("unchecked")
public class FeedbackBindingImpl extends FeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 and 2 are the two EditTexts whose tags the
        // constructor clears, 3 and 5 to 9 come from sViewsWithIds, and 4 receives the included
        // title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"mine_include_layout_title"}, new int[] {4}, new int[] {R.layout.mine_include_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 3);
        sViewsWithIds.put(R.id.fbcontentLayout, 5);
        sViewsWithIds.put(R.id.textnumTv, 6);
        sViewsWithIds.put(R.id.takephotoTv, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.sureBtn, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout2;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditTextAttrChanged = new InverseBindingListener() {
        // Each edit is copied into viewModel.content; when the model or that field is null, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEditText);
            // localize variables for thread safety
            // viewModel.content
            ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = FeedbackBindingImpl.this.viewModel;
            // viewModel.content != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.content;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // Once executeBindings has registered observer 0 on this field, setting it
                    // leads to onFieldChange and a pass that writes the same text back;
                    // TextViewBindingAdapter.setText skips text that already matches, so the echo
                    // leaves the view as typed.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for contactEditText, whose edits are written into viewModel.title.
     */
    private InverseBindingListener contactEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel
            FeedbackViewModel viewModel = FeedbackBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives observer ids 0 for content, 1 for includeTitle and 2 for
        // title, matching onFieldChange. The inherited rootLayout receives slot 5, the
        // fbcontentLayout view, while the real root is kept in rootLayout2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (IncludeLayoutTitleBinding) bindings[4]
            );
        // Clears the tags these views carried for mapBindings, now that they are held in fields.
        this.contentEditText.setTag(null);
        this.contactEditText.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Called last because the scheduled pass reads the view fields and both listener fields,
        // all set by now.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is set only here, and executeBindings treats it as a full pass: it
                // falls inside 0x19, 0x1c and 0x10, so both texts refresh and the text watchers
                // are installed.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included title has work of its own, even when this binding's
        // flags are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // The field is written before the flag so the scheduled pass sees the new model. Bit 0x8
        // lies in both 0x19 and 0x1c, so a new model refreshes both texts and moves observers 0
        // and 2 to its fields; a null model drops those observers and writes null text.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the viewModel property; the rebind requested next is separate and
        // runs later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class request a rebind; an unknown localFieldId returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((IncludeLayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelContact((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1; for example viewModel.content.set("x") arrives here, and since
     * 0x1 is in 0x19 but not 0x1c, only contentEditText is refreshed.
     */
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * None of the masks in executeBindings test bit 0x2; it only keeps hasPendingBindings true
     * until the next pass clears it, and executeBindingsOn(includeTitle) runs on each pass anyway.
     */
    private boolean onChangeIncludeTitle(IncludeLayoutTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is in 0x1c only, so a change to viewModel.title refreshes contactEditText alone.
     */
    private boolean onChangeViewModelContact(ObservableField<java.lang.String> ViewModelContact, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps bits set while the pass runs for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelContent = null;
        ObservableField<java.lang.String> viewModelContact = null;
        java.lang.String viewModelTitleContent = null;
        java.lang.String viewModelContentContent = null;
        FeedbackViewModel viewModel = this.viewModel;

        // 0x1d joins each bit that needs a model read: 0x1 content, 0x4 title, 0x8 viewModel and
        // 0x10 full pass.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Registers observer 0 on the current content field, or removes it when the
                    // field is null, so later content changes reach onFieldChange.
                    updateRegistration(0, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentContent = viewModelContent.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelContact = viewModel.title;
                    }
                    // Same for observer 2 and viewModel.title.
                    updateRegistration(2, viewModelContact);

                    if (viewModelContact != null) {
                        // read viewModel.title.get()
                        viewModelTitleContent = viewModelContact.get();
                    }
                }
        }
        // Uses the same mask as the read above, so text is set only when it was freshly read;
        // flags of 0x4 alone skip this and leave contentEditText unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.contentEditText, viewModelContentContent);
        }
        // The text watchers are installed only on a full pass from invalidateAll, not on each
        // model change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.contactEditText, viewModelTitleContent);
        }
        // The included title binding runs its own pending bindings within this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
