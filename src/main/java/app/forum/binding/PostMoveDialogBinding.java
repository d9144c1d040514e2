/*
 * Binds the post-move dialog layout to a ModerationViewModel in both directions. muteReason,
 * muteNote, muteCategory and muteDuration are shown in targetBlockTypeText, reasonEdit,
 * moveTargetText and moveReasonText, and edits to those views are written back to the same fields.
 * The view fields of ActivityPostMoveBinding are filled from a 16-slot array built by mapBindings.
 * Changes set bits in mDirtyFlags under a lock, and executeBindings takes and clears them,
 * re-registers observers on the current fields and updates only the views whose bits are set. The
 * included title binding is invalidated, checked, given the lifecycle owner and executed together
 * with this one.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R;
import app.viewmodel2.ModerationViewModel;

public class PostMoveDialogBinding extends ActivityPostMoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root at slot 0 contains forum_include_layout_title, whose binding fills slot 6 of
        // the 16-slot array.
        sIncludes.setIncludes(
                0, new String[]{"forum_include_layout_title"}, new int[]{6}, new int[]{R.layout.forum_include_layout_title});

        // Maps ids to slots for views found by id. Slots 0 to 4 are left out because those views
        // are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 5);
        sViewsWithIds.put(R.id.targetBlockLayout, 7);
        sViewsWithIds.put(R.id.targetBlockTypeLayout, 8);
        sViewsWithIds.put(R.id.moveRg, 9);
        sViewsWithIds.put(R.id.moveThreadRb, 10);
        sViewsWithIds.put(R.id.keepDirectionRb, 11);
        sViewsWithIds.put(R.id.moveReasonLayout, 12);
        sViewsWithIds.put(R.id.noticeAuthorLayout, 13);
        sViewsWithIds.put(R.id.noticeAuthorIv, 14);
        sViewsWithIds.put(R.id.sureBtn, 15);
    }

    /**
     * The root LinearLayout from slot 0. It is not exposed by the superclass.
     */
    @NonNull
    private final LinearLayout layoutRoot;
    // listeners
    private InverseBindingListener moveReasonAndroidTextAttrChanged;
    /**
     * Go by the listener bodies: targetBlockType writes muteReason, moveReasonText writes
     * muteDuration, and moveTargetText writes muteCategory.
     */
    private InverseBindingListener targetBlockTypeAndroidTextAttrChanged;
    private InverseBindingListener moveReasonTextAndroidTextAttrChanged;
    private InverseBindingListener moveTargetTextAndroidTextAttrChanged;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Used by the runtime. mapBindings fills a 16-slot array from root using sIncludes and
     * sViewsWithIds.
     */
    public PostMoveDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PostMoveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 11
        // becomes keepDirectionRadio, slot 4 reasonEdit and slot 1 moveReasonText. The value 5 is
        // the count of local observable ids, 0 to 4.
        super(bindingComponent, root, 5
                , (RadioButton) bindings[11], (EditText) bindings[4], (LinearLayout) bindings[12], (TextView) bindings[3]
                , (RadioGroup) bindings[9], (RadioButton) bindings[10], (ImageView) bindings[14], (FrameLayout) bindings[13]
                , (View) bindings[5], (Button) bindings[15], (LinearLayout) bindings[7], (TextView) bindings[1]
                , (LinearLayout) bindings[8], (TextView) bindings[2], (IncludeLayoutTitleBinding) bindings[6]
        );
        // Copies the text of reasonEdit, as returned by TextViewBindingAdapter.getTextString, into muteNote. The view model is
        // read once into a local. If it or the field is null, the edit is dropped.
        this.moveReasonAndroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.muteNote.get()
                String callbackArg_0 = TextViewBindingAdapter.getTextString(reasonEdit);
                // localize variables for thread safety
                // viewModel.muteNote != null
                boolean viewModelMuteNoteJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ModerationViewModel viewModel = mViewModel;
                // viewModel.muteNote
                ObservableField<String> viewModelMuteNote = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMuteNote = viewModel.muteNote;

                    viewModelMuteNoteJavaLangObjectNull = (viewModelMuteNote) != (null);
                    if (viewModelMuteNoteJavaLangObjectNull) {




                        viewModelMuteNote.set((callbackArg_0));
                    }
                }
            }
        };
        // Writes targetBlockTypeText's text into muteReason. A null view model or a null field
        // drops the edit.
        this.targetBlockTypeAndroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.muteReason.get()
                String callbackArg_0 = TextViewBindingAdapter.getTextString(targetBlockTypeText);
                // localize variables for thread safety
                // viewModel
                ModerationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.muteReason
                ObservableField<String> viewModelMuteReason = null;
                // viewModel.muteReason != null
                boolean viewModelMuteReasonJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMuteReason = viewModel.muteReason;

                    viewModelMuteReasonJavaLangObjectNull = (viewModelMuteReason) != (null);
                    if (viewModelMuteReasonJavaLangObjectNull) {




                        viewModelMuteReason.set((callbackArg_0));
                    }
                }
            }
        };
        // Writes moveReasonText's text into muteDuration. The view model is read once into a local
        // for the check and the set.
        this.moveReasonTextAndroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.muteDuration.get()
                String callbackArg_0 = TextViewBindingAdapter.getTextString(moveReasonText);
                // localize variables for thread safety
                // viewModel.muteDuration != null
                boolean viewModelMuteDurationJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ModerationViewModel viewModel = mViewModel;
                // viewModel.muteDuration
                ObservableField<String> viewModelMuteDuration = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMuteDuration = viewModel.muteDuration;

                    viewModelMuteDurationJavaLangObjectNull = (viewModelMuteDuration) != (null);
                    if (viewModelMuteDurationJavaLangObjectNull) {




                        viewModelMuteDuration.set((callbackArg_0));
                    }
                }
            }
        };
        // Writes moveTargetText's text into muteCategory, with the same null handling as the other
        // listeners.
        this.moveTargetTextAndroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.muteCategory.get()
                String callbackArg_0 = TextViewBindingAdapter.getTextString(moveTargetText);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelMuteCategoryviewModelJavaLangObjectNullMean = false;
                // viewModel.muteCategory
                ObservableField<String> viewModelMuteCategory = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.muteCategory != null
                boolean viewModelMuteCategoryJavaLangObjectNull = false;
                // viewModel
                ModerationViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // ANDs the null check with itself, so the flag is true exactly when the view model
                // is non-null.
                viewModelMuteCategoryviewModelJavaLangObjectNullMean = (viewModelJavaLangObjectNull) & (viewModelJavaLangObjectNull);
                if (viewModelMuteCategoryviewModelJavaLangObjectNullMean) {


                    viewModelMuteCategory = viewModel.muteCategory;

                    viewModelMuteCategoryJavaLangObjectNull = (viewModelMuteCategory) != (null);
                    if (viewModelMuteCategoryJavaLangObjectNull) {




                        viewModelMuteCategory.set((callbackArg_0));
                    }
                }
            }
        };
        // initialize components
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the tags that located these views during mapping.
        this.layoutRoot.setTag(null);
        this.reasonEdit.setTag(null);
        this.targetBlockTypeText.setTag(null);
        this.moveReasonText.setTag(null);
        this.moveTargetText.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first pass reads every field and installs the
        // watchers. This replaces the initial -1 in mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 include, 0x2 muteReason, 0x4 muteNote, 0x8 muteCategory, 0x10
            // muteDuration, 0x20 view model replaced, 0x40 full refresh. 0x40 is in every mask
            // that executeBindings tests, so plain assignment loses nothing.
            mDirtyFlags = 0x40L;
        }
        // Invalidates the title binding as well, so it also redraws fully.
        includeTitleBinding.invalidateAll();
        // Schedules a binding pass rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding counts too, because executeBindings runs it at the
        // end.
        if (includeTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the moveViewModel id is accepted. Any other id returns false.
        if (BR.moveViewModel == variableId) {
            setViewModel((ModerationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModerationViewModel ViewModel) {
        // A null view model is allowed. The next pass then writes null to the four views and
        // clears their field registrations.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is inside each field mask but not the 0x40 watcher block. A new view model
            // therefore refreshes every text and registration but leaves the installed watchers in
            // place.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the moveViewModel variable changed.
        notifyPropertyChanged(BR.moveViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner.
        includeTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as passed to updateRegistration: 0 is the include, 1 muteReason, 2 muteNote, 3
        // muteCategory and 4 muteDuration. Unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onIncludeChanged((IncludeLayoutTitleBinding) object, fieldId);
            }
            case 1: {
                return onMuteReasonChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onMuteNoteChanged((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onMuteCategoryChanged((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onMuteDurationChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onIncludeChanged(IncludeLayoutTitleBinding object, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onMuteReasonChanged(ObservableField<String> observable, int fieldId) {
        // Each set on muteReason reports BR._all, and bit 0x2 selects mask 0x62, which updates
        // targetBlockTypeText.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onMuteNoteChanged(ObservableField<String> observable, int fieldId) {
        // Bit 0x4 selects mask 0x64, which updates reasonEdit from muteNote.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onMuteCategoryChanged(ObservableField<String> observable, int fieldId) {
        // Bit 0x8 selects mask 0x68, which updates moveTargetText from muteCategory.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMuteDurationChanged(ObservableField<String> observable, int fieldId) {
        // Bit 0x10 selects mask 0x70, which updates moveReasonText from muteDuration.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // read viewModel.muteCategory.get()
        String viewModelMuteCategoryGet = null;
        // read viewModel.muteDuration
        ObservableField<String> viewModelMuteDuration = null;
        // read viewModel.muteReason
        ObservableField<String> viewModelMuteReason = null;
        // read viewModel.muteNote.get()
        String viewModelMuteNoteGet = null;
        // read viewModel.muteCategory
        ObservableField<String> viewModelMuteCategory = null;
        // read viewModel.muteReason.get()
        String viewModelMuteReasonGet = null;
        // read viewModel.muteDuration.get()
        String viewModelMuteDurationGet = null;
        // read viewModel
        ModerationViewModel viewModel = mViewModel;
        // read viewModel.muteNote
        ObservableField<String> viewModelMuteNote = null;


        // Mask 0x62 is 0x40, 0x20 and 0x2. For example, a muteReason change alone gives dirtyFlags
        // 0x2, and 0x2 & 0x62 = 0x2, so this block runs while the other three, whose masks lack
        // 0x2, are skipped.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.muteReason
                viewModelMuteReason = viewModel.muteReason;
            }
            // Points slot 1 at the current muteReason field. A null view model clears the slot, so
            // a field from an old view model stops triggering rebinds.
            updateRegistration(1, viewModelMuteReason);


            if (viewModelMuteReason != null) {
                // read viewModel.muteReason.get()
                viewModelMuteReasonGet = viewModelMuteReason.get();
            }
        }
        // Same pattern for muteNote in slot 2.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.muteNote
                viewModelMuteNote = viewModel.muteNote;
            }
            updateRegistration(2, viewModelMuteNote);


            if (viewModelMuteNote != null) {
                // read viewModel.muteNote.get()
                viewModelMuteNoteGet = viewModelMuteNote.get();
            }
        }
        // Same pattern for muteCategory in slot 3.
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.muteCategory
                viewModelMuteCategory = viewModel.muteCategory;
            }
            updateRegistration(3, viewModelMuteCategory);


            if (viewModelMuteCategory != null) {
                // read viewModel.muteCategory.get()
                viewModelMuteCategoryGet = viewModelMuteCategory.get();
            }
        }
        // Same pattern for muteDuration in slot 4.
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.muteDuration
                viewModelMuteDuration = viewModel.muteDuration;
            }
            updateRegistration(4, viewModelMuteDuration);


            if (viewModelMuteDuration != null) {
                // read viewModel.muteDuration.get()
                viewModelMuteDurationGet = viewModelMuteDuration.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter skips the write when the text is unchanged, so the watcher's write-back
            // into muteNote does not start a loop.
            TextViewBindingAdapter.setText(this.reasonEdit, viewModelMuteNoteGet);
        }
        // Watchers are installed only on a full refresh. setTextWatcher replaces a watcher it
        // earlier added to the same view, so repeated refreshes do not stack them.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, moveReasonAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.targetBlockTypeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, targetBlockTypeAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.moveReasonText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, moveReasonTextAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.moveTargetText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, moveTargetTextAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.targetBlockTypeText, viewModelMuteReasonGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.moveReasonText, viewModelMuteDurationGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.moveTargetText, viewModelMuteCategoryGet);
        }
        // Runs the title binding's pending work after this binding's views are updated.
        executeBindingsOn(includeTitleBinding);
    }

}
