/*
 * Binds three text views of the forum_activity_post_nospeak layout two ways to fields of a
 * ModerationViewModel: reasonEdit to blockNote, typeText to blockDuration and noticeAuthorText to
 * warnTime. Model changes set bits in mDirtyFlags through setViewModel, invalidateAll or
 * onFieldChange. executeBindings later takes and clears those bits in one locked step, reads only
 * the fields whose bits are set and writes only the matching views. Text changes on the three
 * views go back to the model through three InverseBindingListener fields. Invalidation, the
 * lifecycle owner and each binding pass are also passed on to the included title binding.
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

public class PostNospeakBindingImpl extends PostNospeakBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the count handed to mapBindings; the root in slot 0 includes
        // forum_include_layout_title, which is bound into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"forum_include_layout_title"},
            new int[] {5},
            new int[] {R2.layout.forum_include_layout_title});
        // These are the id-mapped slots 4 and 6 to 10; slots 1 to 3 hold the three bound text
        // views, which are found by their binding tags rather than listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.statusBarLayout, 4);
        sViewsWithIds.put(R2.id.noSpeakTypeLayout, 6);
        sViewsWithIds.put(R2.id.noSpeakReasonLayout, 7);
        sViewsWithIds.put(R2.id.noticeAuthorLayout, 8);
        sViewsWithIds.put(R2.id.noticeAuthorIv, 9);
        sViewsWithIds.put(R2.id.sureBtn, 10);
    }
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener reasonEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.blockNote.get()
            String blockNote = TextViewBindingAdapter.getTextString(reasonEdit);
            ModerationViewModel viewModel = PostNospeakBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBlockNote = viewModel.blockNote;
                if (viewModelBlockNote != null) {
                    viewModelBlockNote.set(blockNote);
                }
            }
        }
    };
    /**
     * Same path, but whatever string typeText holds is stored as blockDuration as it stands, with
     * no parsing.
     */
    private InverseBindingListener typeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.blockDuration.get()
            String blockDuration = TextViewBindingAdapter.getTextString(typeText);
            ModerationViewModel viewModel = PostNospeakBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelBlockDuration = viewModel.blockDuration;
                if (viewModelBlockDuration != null) {
                    viewModelBlockDuration.set(blockDuration);
                }
            }
        }
    };
    /**
     * Same path, from noticeAuthorText into viewModel.warnTime.
     */
    private InverseBindingListener noticeAuthorTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.warnTime.get()
            String warnTime = TextViewBindingAdapter.getTextString(noticeAuthorText);
            ModerationViewModel viewModel = PostNospeakBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelWarnTime = viewModel.warnTime;
                if (viewModelWarnTime != null) {
                    viewModelWarnTime.set(warnTime);
                }
            }
        }
    };

    public PostNospeakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PostNospeakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves observable ids 0 to 3 for onFieldChange; the casts pair slots with
        // fields, for example slot 6 (noSpeakTypeLayout) becomes typeLayout and slot 7
        // (noSpeakReasonLayout) becomes reasonLayout.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[10]
            , (IncludeLayoutTitleBinding) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the root and the three bound text views once they have been
        // located.
        this.reasonEdit.setTag(null);
        this.typeText.setTag(null);
        this.noticeAuthorText.setTag(null);
        setRootTag(root);
        // The first pass then runs with only 0x20 set, which reads all three fields and attaches
        // all three watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every mask executeBindings tests (0x3e, 0x32, 0x34, 0x38, 0x20), so
                // assigning it replaces any other bits without losing work for these views.
                mDirtyFlags = 0x20L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts the title bit 0x1 as pending too, and only then asks the included binding.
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
        // Only noSpeakViewModel is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.noSpeakViewModel == variableId) {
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
            // 0x10 is in the masks 0x32, 0x34 and 0x38, so a new model refreshes all three text
            // views, but not the watchers, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its noSpeakViewModel property changed.
        notifyPropertyChanged(BR.noSpeakViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding shares it.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration in executeBindings: 1 is blockNote, 2 is
        // blockDuration, 3 is warnTime and 0 is the title. A true result asks for a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((IncludeLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBlockNote((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBlockDuration((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWarnTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(IncludeLayoutTitleBinding includedTitle, int fieldId) {
        // Only whole-object notices (BR._all) count; any other field id leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockNote(ObservableField<java.lang.String> viewModelBlockNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBlockDuration(ObservableField<java.lang.String> viewModelBlockDuration, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new blockDuration value sets 0x4 here
        // and reaches typeText on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarnTime(ObservableField<java.lang.String> viewModelWarnTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets together so that a change flagged during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelBlockNote = null;
        java.lang.String viewModelBlockNoteGet = null;
        ObservableField<java.lang.String> viewModelBlockDuration = null;
        java.lang.String viewModelBlockDurationGet = null;
        ObservableField<java.lang.String> viewModelWarnTime = null;
        java.lang.String viewModelWarnTimeGet = null;
        ModerationViewModel viewModel = this.viewModel;

        // The mask 0x3e is every bit except the title's 0x1, so a pass triggered by the title
        // alone skips all three reads.
        if ((dirtyFlags & 0x3eL) != 0) {
            // The mask 0x32 is blockNote 0x2 | model 0x10 | invalidate-all 0x20. Slot 1 is
            // re-pointed at the current model's field, dropping any listener on a replaced model's
            // field.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.blockNote
                    viewModelBlockNote = viewModel.blockNote;
                }
                updateRegistration(1, viewModelBlockNote);
                if (viewModelBlockNote != null) {
                    viewModelBlockNoteGet = viewModelBlockNote.get();
                }
            }
            // The mask 0x34 is 0x4|0x10|0x20; for example, after a blockDuration change dirtyFlags
            // is 0x4, so only this read runs and only typeText is set below.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.blockDuration
                    viewModelBlockDuration = viewModel.blockDuration;
                }
                updateRegistration(2, viewModelBlockDuration);
                if (viewModelBlockDuration != null) {
                    viewModelBlockDurationGet = viewModelBlockDuration.get();
                }
            }
            // The mask 0x38 is 0x8|0x10|0x20 for warnTime; when there is no model,
            // updateRegistration gets null and slot 3 is left unwatched.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.warnTime
                    viewModelWarnTime = viewModel.warnTime;
                }
                updateRegistration(3, viewModelWarnTime);
                if (viewModelWarnTime != null) {
                    viewModelWarnTimeGet = viewModelWarnTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null string, from a missing model or field, is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.reasonEdit, viewModelBlockNoteGet);
        }
        // Watchers go on only when 0x20 is set, which means on the first pass and after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, reasonEditAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.typeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, typeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noticeAuthorText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, noticeAuthorTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, viewModelBlockDurationGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.noticeAuthorText, viewModelWarnTimeGet);
        }
        // Runs on every pass, after this binding's own views.
        executeBindingsOn(includedTitle);
    }
    /**
     * All bits start set; the constructor's invalidateAll overwrites them with 0x20 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): viewModel.blockNote
        flag 2 (0x4L): viewModel.blockDuration
        flag 3 (0x8L): viewModel.warnTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
