/*
 * Keeps two text views of the forum_activity_post_nospeak2 layout in step with the muteNote and
 * muteReason fields of a ModerationViewModel, in both directions. setViewModel, invalidateAll and
 * onFieldChange record what changed as bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the same lock and updates only the views whose bits are set. Edits in moveReasonEdit
 * or noticeAuthorText travel back into the model through the two InverseBindingListener fields.
 * The included title binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel2.ModerationViewModel;
import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R2;

public class PostNospeak2BindingImpl extends PostNospeak2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots match the count given to mapBindings; the root in slot 0 includes
        // forum_include_layout_title, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"forum_include_layout_title"},
            new int[] {4},
            new int[] {R2.layout.forum_include_layout_title});
        // These slots are for views found by id; the two bound text views in slots 1 and 2 are not
        // listed here and are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.statusBarLayout, 3);
        sViewsWithIds.put(R2.id.alipayIv, 5);
        sViewsWithIds.put(R2.id.moveReasonLayout, 6);
        sViewsWithIds.put(R2.id.noticeAuthorLayout, 7);
        sViewsWithIds.put(R2.id.noticeAuthorIv, 8);
        sViewsWithIds.put(R2.id.sureBtn, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener moveReasonEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.muteNote.get()
            String muteNote = TextViewBindingAdapter.getTextString(moveReasonEdit);
            ModerationViewModel viewModel = PostNospeak2BindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMuteNote = viewModel.muteNote;
                if (viewModelMuteNote != null) {
                    viewModelMuteNote.set(muteNote);
                }
            }
        }
    };
    /**
     * Same path, but from noticeAuthorText into viewModel.muteReason.
     */
    private InverseBindingListener noticeAuthorTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.muteReason.get()
            String muteReason = TextViewBindingAdapter.getTextString(noticeAuthorText);
            ModerationViewModel viewModel = PostNospeak2BindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMuteReason = viewModel.muteReason;
                if (viewModelMuteReason != null) {
                    viewModelMuteReason.set(muteReason);
                }
            }
        }
    };

    public PostNospeak2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PostNospeak2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three observable slots, ids 0 to 2, which onFieldChange switches on; each cast
        // follows the slot numbers set up in the static block, for example slot 9 is sureBtn.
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
        this.rootLayout.setTag(null);
        this.moveReasonEdit.setTag(null);
        this.noticeAuthorText.setTag(null);
        setRootTag(root);
        // Queues a first pass with the invalidate-all bit, which fills both text views and
        // attaches their watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 is in every mask executeBindings tests, so
                // any other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even 0x1 for the title, counts as pending before the included binding
            // is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only noSpeak2ViewModel is accepted; a value of another type fails the cast, and any
        // other id returns false.
        if (BR.noSpeak2ViewModel == variableId) {
            setViewModel((ModerationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModerationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread both muteReason and muteNote from the new model,
            // but it does not reattach the watchers, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noSpeak2ViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding follows the same lifecycle.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateRegistration: 1 is muteReason, 2 is muteNote
        // and 0 is the title; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((IncludeLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMuteReason((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMuteNote((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(IncludeLayoutTitleBinding includedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteReason(ObservableField<java.lang.String> viewModelMuteReason, int fieldId) {
        // ObservableField.set reports through BR._all, so this is how a new muteReason value
        // reaches the view; notices for a single property are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuteNote(ObservableField<java.lang.String> viewModelMuteNote, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means bits set while the views are being
            // updated are kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelMuteNote = null;
        java.lang.String viewModelMuteNoteGet = null;
        ModerationViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelMuteReason = null;
        java.lang.String viewModelMuteReasonGet = null;

        // The mask 0x1e joins muteReason 0x2, muteNote 0x4, model 0x8 and invalidate-all 0x10; a
        // pass with only the title bit 0x1 skips straight to the included binding.
        if ((dirtyFlags & 0x1eL) != 0) {
            // The mask 0x1a is 0x2|0x8|0x10; updateRegistration re-points slot 1 at the current
            // field, so after a model swap the old model's muteReason stops triggering updates.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.muteReason
                    viewModelMuteReason = viewModel.muteReason;
                }
                updateRegistration(1, viewModelMuteReason);
                if (viewModelMuteReason != null) {
                    viewModelMuteReasonGet = viewModelMuteReason.get();
                }
            }
            // The mask 0x1c is 0x4|0x8|0x10; a muteNote change sets only 0x4, so this branch runs
            // and the muteReason branch above does not.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.muteNote
                    viewModelMuteNote = viewModel.muteNote;
                }
                updateRegistration(2, viewModelMuteNote);
                if (viewModelMuteNote != null) {
                    viewModelMuteNoteGet = viewModelMuteNote.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // With no model or a null field, the value stays null and is still handed to setText.
            TextViewBindingAdapter.setText(this.moveReasonEdit, viewModelMuteNoteGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when bit 0x10 is set, which means on the first pass and after
            // invalidateAll, not on each value change.
            TextViewBindingAdapter.setTextWatcher(this.moveReasonEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, moveReasonEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noticeAuthorText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noticeAuthorTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.noticeAuthorText, viewModelMuteReasonGet);
        }
        executeBindingsOn(includedTitle);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): viewModel.muteReason
        flag 2 (0x4L): viewModel.muteNote
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
