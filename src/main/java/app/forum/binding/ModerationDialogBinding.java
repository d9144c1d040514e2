/*
 * Keeps a dialog's two text views in two-way sync with the blockDuration and blockNote observable
 * strings of a ModerationViewModel, and also drives an included title layout. setViewModel, or a
 * change to either observable, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * snapshots and clears those bits, then re-reads and re-registers only the fields whose bits are
 * set. It pushes their values into titleText and contentEdit and finally runs the included
 * binding. In the other direction, the two InverseBindingListeners, installed only after a full
 * invalidation, copy each edit back into the matching observable field.
 */
package app.forum.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel2.ModerationViewModel;

public class ModerationDialogBinding extends app.forum.binding.ActivityCommentNospeakBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    // Writes the edited text back into viewModel.blockNote
    private androidx.databinding.InverseBindingListener editTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in contentEdit. The edit is dropped when no view model
            // or no blockNote field is present. set() on the field reaches onFieldChange, which
            // marks bit 0x4 and schedules a rebind that writes the same text back.
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // this echo does not loop.
            String text = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            ModerationViewModel viewModel = ModerationDialogBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<String> viewModelBlockNote = null;
            boolean viewModelBlockNoteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBlockNote = viewModel.blockNote;

                viewModelBlockNoteJavaLangObjectNull = (viewModelBlockNote) != (null);
                if (viewModelBlockNoteJavaLangObjectNull) {

                    viewModelBlockNote.set(((String) (text)));
                }
            }
        }
    };
    // Writes the title text back into viewModel.blockDuration
    private androidx.databinding.InverseBindingListener textViewCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as editTextCallback, but from titleText into blockDuration, marking bit
            // 0x1 on the way back.
            String text = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            ModerationViewModel viewModel = ModerationDialogBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<String> viewModelBlockDuration = null;
            boolean viewModelBlockDurationJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBlockDuration = viewModel.blockDuration;

                viewModelBlockDurationJavaLangObjectNull = (viewModelBlockDuration) != (null);
                if (viewModelBlockDurationJavaLangObjectNull) {

                    viewModelBlockDuration.set(((String) (text)));
                }
            }
        }
    };
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 (the root) contains one include of forum_include_layout_title, whose binding
        // lands in slot 4 of the 10-slot bindings array.
        sIncludes.setIncludes(0, new String[] {"forum_include_layout_title"}, new int[] {4}, new int[] {cc.jallarel.zxwk.cpt.forum.R2.layout.forum_include_layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions are found by id. Slots 1 and 2 are absent here because
        // contentEdit and titleText carry binding expressions and are located through their
        // binding tags instead.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.statusBarLayout, 3);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.alipayIv, 5);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.moveReasonLayout, 6);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.noticeAuthorLayout, 7);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.noticeAuthorIv, 8);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.sureBtn, 9);
    }

    /**
     * Bits: 0x1 blockDuration changed (local field 0), 0x2 included title changed (field 1), 0x4
     * blockNote changed (field 2), 0x8 viewModel replaced, 0x10 full invalidation. Starting at -1
     * marks everything pending until the constructor's invalidateAll sets exactly 0x10.
     */
    private long mDirtyFlags = -1;
    public ModerationDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModerationDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange handles. Slot 1 is titleText,
        // slot 2 contentEdit and slot 4 the included binding; the rest come from sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[9]
            , (IncludeLayoutTitleBinding) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the layout left on these views; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.contentEdit.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of or-ing it is enough: every mask in executeBindings
                // contains 0x10, so all text is refreshed and both watchers are attached.
                mDirtyFlags = 0x10L;
        }
          // The included binding keeps its own flags, so it must be invalidated separately.
          includedTitle.invalidateAll();  requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it too.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (cc.jallarel.zxwk.cpt.forum.BR.viewModel == variableId) {
            setViewModel((ModerationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ModerationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside both the 0x19 and 0x1c masks, so both fields are re-read and
            // re-registered against the new model. The watchers are left as they are, since 0x10
            // is not set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(cc.jallarel.zxwk.cpt.forum.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's observers follow the same lifecycle as this binding.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is blockDuration and 2 is
        // blockNote. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleInclude((IncludeLayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-object notification (BR._all), which is what ObservableField.set sends,
        // marks the field dirty; other property ids are ignored.
        if (fieldId == cc.jallarel.zxwk.cpt.forum.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleInclude(IncludeLayoutTitleBinding TitleInclude, int fieldId) {
        if (fieldId == cc.jallarel.zxwk.cpt.forum.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == cc.jallarel.zxwk.cpt.forum.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive while the views are updated
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelTitleGet = null;
        // localize variables for thread safety
        ModerationViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> viewModelBlockNote = null;
        androidx.databinding.ObservableField<String> viewModelBlockDuration = null;

        // 0x1d is the union of 0x19 and 0x1c.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: blockDuration.set("7") yields flags 0x1. 0x1 & 0x19 is nonzero and 0x1 &
            // 0x1c is zero, so only titleText is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if ((viewModel) != (null)) {
                        viewModelBlockDuration = viewModel.blockDuration;
                    }
                    // Re-registering slot 0 moves the listener from any earlier blockDuration to
                    // the current one. With a null view model it passes null, which drops the old
                    // registration and leaves the title text null.
                    updateRegistration(0, viewModelBlockDuration);
                    if ((viewModelBlockDuration) != (null)) {
                        viewModelTitleGet = viewModelBlockDuration.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if ((viewModel) != (null)) {
                        viewModelBlockNote = viewModel.blockNote;
                    }
                    // Same re-registration for blockNote in slot 2, so the later setText uses the
                    // current field's value, or null.
                    updateRegistration(2, viewModelBlockNote);
                    if ((viewModelBlockNote) != (null)) {
                        viewModelContentGet = viewModelBlockNote.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        // Watchers are attached only on a full invalidation; other passes leave the existing ones
        // in place.
        if ((dirtyFlags & 0x10L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.contentEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , editTextCallback);
                TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , textViewCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Runs the included title binding's pending work within this same pass.
        executeBindingsOn(includedTitle);
    }

}
