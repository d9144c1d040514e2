/*
 * Binds the digest moderation screen to a ModerationViewModel in both directions. Four
 * ObservableField<String> values (warnNote, liftTime, lockDuration and warnReason) are copied into
 * four text views, and InverseBindingListeners copy edits in those views back into the same
 * fields. setViewModel, field change callbacks and invalidateAll record work as bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, re-registers observers on the fields the current view model holds, and refreshes only the
 * affected views. The included title binding is invalidated, checked, given the lifecycle owner
 * and executed together with this one.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PostDigestBinding extends ActivityPostDigestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root at slot 0 contains one include, forum_include_layout_title, and its binding
        // goes into slot 6 of the 13-slot bindings array.
        sIncludes.setIncludes(
                0, new String[]{"forum_include_layout_title"}, new int[]{6}, new int[]{R.layout.forum_include_layout_title});
        // Maps view ids to slots for views that are found by id. Slots 0 to 4 are not listed here,
        // because those views carry binding expressions and the runtime locates them through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 5);
        sViewsWithIds.put(R.id.digestTypeLayout, 7);
        sViewsWithIds.put(R.id.digestTimeLayout, 8);
        sViewsWithIds.put(R.id.reasonLayout, 9);
        sViewsWithIds.put(R.id.noticeAuthorLayout, 10);
        sViewsWithIds.put(R.id.noticeAuthorIv, 11);
        sViewsWithIds.put(R.id.sureBtn, 12);
    }

    /**
     * Holds the root and the three bound views that the superclass does not expose. The number in
     * each name is its slot in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    // listeners
    private InverseBindingListener mReasonEditandroidTextAttrChanged;
    /**
     * Go by the listener bodies rather than the names. mTitleText reads mboundView1 into
     * lockDuration, mTypeText reads mboundView3 into warnReason, and mNoticeTv reads digestTv into
     * liftTime.
     */
    private InverseBindingListener mTitleTextandroidTextAttrChanged;
    private InverseBindingListener mTypeTextandroidTextAttrChanged;
    private InverseBindingListener mNoticeTvandroidTextAttrChanged;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Used by the runtime. mapBindings walks root and fills a 13-slot array using sIncludes and
     * sViewsWithIds, and the private constructor then casts each slot.
     */
    public PostDigestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PostDigestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameters. The value 5 is the count of local
        // observable ids: 0 for the include and 1 to 4 for the four view model fields handled in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (LinearLayout) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[11], (FrameLayout) bindings[10], (LinearLayout) bindings[9]
                , (View) bindings[5], (Button) bindings[12], (TextView) bindings[2], (IncludeLayoutTitleBinding) bindings[6]
        );
        // Copies the text of mboundView4, as returned by TextViewBindingAdapter.getTextString, back into warnNote. viewModel is
        // read once into a local so the null check and the write see the same object. If the view
        // model or the field is null, the edit is dropped.
        this.mReasonEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.warnNote.get()
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
                // localize variables for thread safety
                // viewModel.warnNote != null
                boolean viewModelWarnNoteJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ModerationViewModel viewModel = PostDigestBinding.this.viewModel;
                // viewModel.warnNote
                ObservableField<String> viewModelWarnNote = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelWarnNote = viewModel.warnNote;

                    viewModelWarnNoteJavaLangObjectNull = (viewModelWarnNote) != (null);
                    if (viewModelWarnNoteJavaLangObjectNull) {




                        viewModelWarnNote.set((callbackArg_0));
                    }
                }
            }
        };
        // Writes mboundView1's text into lockDuration. A null view model or a null field drops the
        // edit.
        this.mTitleTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.lockDuration.get()
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
                // localize variables for thread safety
                // viewModel.lockDuration
                ObservableField<String> viewModelLockDuration = null;
                // viewModel.lockDuration != null
                boolean viewModelLockDurationJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ModerationViewModel viewModel = PostDigestBinding.this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLockDuration = viewModel.lockDuration;

                    viewModelLockDurationJavaLangObjectNull = (viewModelLockDuration) != (null);
                    if (viewModelLockDurationJavaLangObjectNull) {




                        viewModelLockDuration.set((callbackArg_0));
                    }
                }
            }
        };
        // Writes mboundView3's text into warnReason. viewModel is read into a local first, so the
        // null check and the set use the same object.
        this.mTypeTextandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.warnReason.get()
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
                // localize variables for thread safety
                // viewModel.warnReason
                ObservableField<String> viewModelWarnReason = null;
                // viewModel
                ModerationViewModel viewModel = PostDigestBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.warnReason != null
                boolean viewModelWarnReasonJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelWarnReason = viewModel.warnReason;

                    viewModelWarnReasonJavaLangObjectNull = (viewModelWarnReason) != (null);
                    if (viewModelWarnReasonJavaLangObjectNull) {




                        viewModelWarnReason.set((callbackArg_0));
                    }
                }
            }
        };
        // Writes the text of the superclass view digestTv into liftTime, with the same null
        // handling as the other listeners.
        this.mNoticeTvandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.liftTime.get()
                String callbackArg_0 = TextViewBindingAdapter.getTextString(digestTv);
                // localize variables for thread safety
                // viewModel
                ModerationViewModel viewModel = PostDigestBinding.this.viewModel;
                // viewModel.liftTime != null
                boolean viewModelLiftTimeJavaLangObjectNull = false;
                // viewModel.liftTime
                ObservableField<String> viewModelLiftTime = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelLiftTime = viewModel.liftTime;

                    viewModelLiftTimeJavaLangObjectNull = (viewModelLiftTime) != (null);
                    if (viewModelLiftTimeJavaLangObjectNull) {




                        viewModelLiftTime.set((callbackArg_0));
                    }
                }
            }
        };
        // initialize components
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        digestTv.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first executeBindings reads every field and
        // installs the text watchers. This replaces the -1 that mDirtyFlags held from field
        // initialisation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout of mDirtyFlags: 0x1 title include, 0x2 warnNote, 0x4 liftTime, 0x8
            // lockDuration, 0x10 warnReason, 0x20 view model replaced, 0x40 full refresh.
            // Assigning 0x40 instead of OR-ing drops other pending bits, which is harmless because
            // 0x40 is in every mask that executeBindings tests.
            mDirtyFlags = 0x40L;
        }
        // Invalidates the title binding too, so its next execution also redraws fully.
        titleLayoutBinding.invalidateAll();
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even the include bit 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title binding also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (titleLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the digestViewModel id is accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.digestViewModel == variableId) {
            setViewModel((ModerationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModerationViewModel ViewModel) {
        // Null is allowed. The next pass then writes null text to all four views and clears their
        // field registrations.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 falls inside every field mask (0x62, 0x64, 0x68, 0x70) but not the 0x40 watcher
            // block. So a new view model refreshes all four texts and observers without
            // reinstalling the watchers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.digestViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding follows the same lifecycle.
        titleLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the include, 1 warnNote, 2
        // liftTime, 3 lockDuration and 4 warnReason. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0: {
                return onIncludeChanged((IncludeLayoutTitleBinding) object, fieldId);
            }
            case 1: {
                return onWarnNoteChanged((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onLiftTimeChanged((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onLockDurationChanged((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onWarnReasonChanged((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onIncludeChanged(IncludeLayoutTitleBinding object, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. Returning true tells the
        // base class the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onWarnNoteChanged(ObservableField<String> observable, int fieldId) {
        // ObservableField reports each set with BR._all, so every warnNote change sets 0x2, which
        // selects the warnNote section (mask 0x62).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiftTimeChanged(ObservableField<String> observable, int fieldId) {
        // Bit 0x4 selects the liftTime section, whose mask is 0x64.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLockDurationChanged(ObservableField<String> observable, int fieldId) {
        // Bit 0x8 selects the lockDuration section, whose mask is 0x68.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onWarnReasonChanged(ObservableField<String> observable, int fieldId) {
        // Bit 0x10 selects the warnReason section, whose mask is 0x70.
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
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.liftTime.get()
        String viewModelLiftTimeJavaLangObjectNullviewModelLiftTimeGet = null;
        // viewModel.lockDuration
        ObservableField<String> viewModelLockDuration = null;
        // viewModel.warnReason.get()
        String viewModelWarnReasonGet = null;
        // viewModel.warnNote
        ObservableField<String> viewModelWarnNote = null;
        // viewModel.lockDuration.get()
        String viewModelLockDurationGet = null;
        // viewModel.liftTime
        ObservableField<String> viewModelLiftTime = null;
        // viewModel.warnNote.get()
        String viewModelWarnNoteGet = null;
        // viewModel
        ModerationViewModel viewModel = PostDigestBinding.this.viewModel;
        // viewModel.warnReason
        ObservableField<String> viewModelWarnReason = null;


        // Mask 0x62 is 0x40 full refresh, 0x20 new view model and 0x2 warnNote changed. For
        // example, after setViewModel dirtyFlags is 0x20, and 0x20 & 0x62 = 0x20 is non-zero, so
        // this block runs.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.warnNote
                viewModelWarnNote = viewModel.warnNote;
            }
            // Points slot 1 at the current warnNote field, replacing any earlier registration.
            // With a null view model this clears slot 1, so an old field no longer triggers
            // rebinds.
            updateRegistration(1, viewModelWarnNote);


            if (viewModelWarnNote != null) {
                // read viewModel.warnNote.get()
                viewModelWarnNoteGet = viewModelWarnNote.get();
            }
        }
        // Same pattern for liftTime in slot 2.
        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.liftTime
                viewModelLiftTime = viewModel.liftTime;
            }
            updateRegistration(2, viewModelLiftTime);


            if (viewModelLiftTime != null) {
                // read viewModel.liftTime.get()
                viewModelLiftTimeJavaLangObjectNullviewModelLiftTimeGet = viewModelLiftTime.get();
            }
        }
        // Same pattern for lockDuration in slot 3.
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.lockDuration
                viewModelLockDuration = viewModel.lockDuration;
            }
            updateRegistration(3, viewModelLockDuration);


            if (viewModelLockDuration != null) {
                // read viewModel.lockDuration.get()
                viewModelLockDurationGet = viewModelLockDuration.get();
            }
        }
        // Same pattern for warnReason in slot 4.
        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.warnReason
                viewModelWarnReason = viewModel.warnReason;
            }
            updateRegistration(4, viewModelWarnReason);


            if (viewModelWarnReason != null) {
                // read viewModel.warnReason.get()
                viewModelWarnReasonGet = viewModelWarnReason.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter leaves the view alone when the text is unchanged, so the watcher writing
            // the same text back to the field does not start a loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLockDurationGet);
        }
        // Watchers are installed only on a full refresh, that is after construction or
        // invalidateAll. setTextWatcher replaces any watcher it earlier added to the same view.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mTitleTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mTypeTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mReasonEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(digestTv, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mNoticeTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelWarnReasonGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The EditText mboundView4 shows warnNote, the same field its watcher writes.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelWarnNoteGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // digestTv shows liftTime, the field its watcher writes back to.
            TextViewBindingAdapter.setText(digestTv, viewModelLiftTimeJavaLangObjectNullviewModelLiftTimeGet);
        }
        // Runs the title binding's pending work after this binding's own views are set.
        executeBindingsOn(titleLayoutBinding);
    }

}
