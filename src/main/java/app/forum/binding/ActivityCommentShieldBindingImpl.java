/*
 * Binds forum_activity_comment_shield to a ModerationViewModel and keeps two text views in two-way
 * sync with it: reasonEdit with shieldNote, and noticeText with shieldReason. Values reach the
 * views through executeBindings, which reads each ObservableField, registers for its changes and
 * sets the text. Edits flow back through two InverseBindingListener objects installed as text
 * watchers. One dirtyFlags bit set records what changed. setModel, invalidateAll and the onChange
 * handlers set bits under this object's lock, and executeBindings takes and clears them, so only
 * the views whose mask matches are updated. The included title binding is invalidated, given the
 * lifecycle owner and executed along with this one.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R;
import app.viewmodel2.ModerationViewModel;

public class ActivityCommentShieldBindingImpl extends ActivityCommentShieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Thirteen slots: 0 is the root, 1 and 2 are the two text views, and 3 to 12 are the views
        // listed in viewsWithIds; the title include, placed inside slot 0, takes slot 4.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
                0,
                new String[]{"forum_include_layout_title"},
                new int[]{4},
                new int[]{R.layout.forum_include_layout_title});
        // Maps plain view ids to slots. Slots 1 and 2 are absent because those views are found by
        // their binding tags, which the constructor then clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusBarLayout, 3);
        viewsWithIds.put(R.id.shieldLayout, 5);
        viewsWithIds.put(R.id.shieldIv, 6);
        viewsWithIds.put(R.id.cancleShieldLayout, 7);
        viewsWithIds.put(R.id.cancleShieldIv, 8);
        viewsWithIds.put(R.id.reasonLayout, 9);
        viewsWithIds.put(R.id.noticeAuthorLayout, 10);
        viewsWithIds.put(R.id.noticeAuthorIv, 11);
        viewsWithIds.put(R.id.sureBtn, 12);
    }

    // Writes the edited text back into model.shieldNote
    private InverseBindingListener reasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in reasonEdit. If there is no model, or its shieldNote is
            // null, the edit is dropped and nothing is stored.
            String reason = TextViewBindingAdapter.getTextString(reasonEdit);
            ModerationViewModel model = ActivityCommentShieldBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.shieldNote != null
                boolean modelShieldNoteJavaLangObjectNull;
                // model.shieldNote
                ObservableField<String> modelShieldNote = model.shieldNote;

                modelShieldNoteJavaLangObjectNull = (modelShieldNote) != (null);
                if (modelShieldNoteJavaLangObjectNull) {
                    // Setting the field notifies slot 2, which sets bit 2 and schedules a rebind
                    // that writes the same text back. TextViewBindingAdapter.setText leaves the
                    // view alone when the text already matches, so the edit does not loop.
                    modelShieldNote.set(((String) (reason)));
                }
            }
        }
    };
    // Writes the text back into model.shieldReason
    private InverseBindingListener noticeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for noticeText, stored into shieldReason. Because this watcher stays on
            // the view, it also fires when executeBindings changes noticeText's text.
            String reason = TextViewBindingAdapter.getTextString(noticeText);
            ModerationViewModel model = ActivityCommentShieldBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.shieldReason != null
                boolean modelShieldReasonJavaLangObjectNull;
                // model.shieldReason
                ObservableField<String> modelShieldReason = model.shieldReason;

                modelShieldReasonJavaLangObjectNull = (modelShieldReason) != (null);
                if (modelShieldReasonJavaLangObjectNull) {
                    modelShieldReason.set(((String) (reason)));
                }
            }
        }
    };

    // bit 0: titleInclude, bit 1: model.shieldReason, bit 2: model.shieldNote, bit 3: model, bit 4: full rebind
    private long dirtyFlags = -1L;
    /**
     * Slot 0, the layout root; the constructor clears its binding tag.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private ActivityCommentShieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: title (0), shieldReason (1) and shieldNote (2). The
        // bindings[] indexes must match the slot numbers in the static block, so a change to one
        // must be made in both places.
        super(bindingComponent, root, 3, (ImageView) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[11], (FrameLayout) bindings[10], (EditText) bindings[2], (LinearLayout) bindings[9], (TextView) bindings[1], (ImageView) bindings[6], (LinearLayout) bindings[5], (View) bindings[3], (Button) bindings[12], (IncludeLayoutTitleBinding) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to find slots 0 to 2 during mapping are cleared now that the views are
        // stored in fields.
        this.rootLayout.setTag(null);
        this.reasonEdit.setTag(null);
        this.noticeText.setTag(null);
        // Tags the root view with this binding so the library can look the binding up from the
        // view later.
        setRootTag(root);
        // Starts from a full rebind, so the first executeBindings sets both texts and installs
        // both watchers.
        invalidateAll();
    }

    public ActivityCommentShieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 is in every mask used in executeBindings (0x1e, 0x1a,
            // 0x1c, 0x10), so on its own it selects every update.
            dirtyFlags = 16;
        }
        // The child is invalidated as well, so its views are refreshed when executeBindingsOn runs
        // it.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 0 for the title, which no view update
            // here consumes.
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
        // Returns false for any id other than BR.model, so a caller setting variables by id can
        // tell that this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ModerationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ModerationViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Example: replacing the model sets bit 3, which is in both 0x1a and 0x1c. The next
            // pass re-reads shieldReason and shieldNote from the new model, re-registers on them
            // and sets both texts, but does not reinstall the watchers, because they need bit 4.
            dirtyFlags |= 0x8L;
        }
        // model is @Bindable, so observers of this binding's model property are told about the
        // change.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the title include so it observes with the same lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot a watched object was registered under: 0 title, 1 shieldReason,
        // 2 shieldNote. Returning true makes the library schedule a rebind, and false ignores the
        // notice.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((IncludeLayoutTitleBinding) object, fieldId);
            case 1:
                return onChangeNoticeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeReason((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(IncludeLayoutTitleBinding titleInclude, int fieldId) {
        switch (fieldId) {
            // Only whole-object notices (BR._all) are handled; ObservableField.set reports changes
            // with that id.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNoticeText(ObservableField<String> modelShieldReason, int fieldId) {
        // shieldReason changed: bit 1 lies in mask 0x1a, so the next pass re-reads it and updates
        // noticeText.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeReason(ObservableField<String> modelShieldNote, int fieldId) {
        // shieldNote changed: bit 2 lies in mask 0x1c, so the next pass re-reads it and updates
        // reasonEdit.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them under the lock means a change that arrives while the
        // views are being set records a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model.shieldReason.get()
        java.lang.String modelShieldReasonGet = null;
        // model.shieldNote.get()
        java.lang.String modelShieldNoteGet = null;
        ModerationViewModel model = this.model;
        // model.shieldReason
        ObservableField<String> modelShieldReasonJavaLangObjectNullModelShieldReason = null;
        // model.shieldNote
        ObservableField<String> modelShieldNoteJavaLangObjectNullModelShieldNote = null;

        // 0x1e covers bits 1 to 4. When only bit 0 (title) is set, all reads here are skipped and
        // only executeBindingsOn below does any work.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is bits 1, 3 and 4: shieldReason changed, model replaced, or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read model.shieldReason
                    modelShieldReasonJavaLangObjectNullModelShieldReason = (model != null) ? model.shieldReason : null;
                    // Moves slot 1's listener to the current field. With a null model this passes
                    // null, and the old field is no longer watched.
                    updateRegistration(1, modelShieldReasonJavaLangObjectNullModelShieldReason);
                    // read model.shieldReason.get()
                    modelShieldReasonGet = ((modelShieldReasonJavaLangObjectNullModelShieldReason != null) ? modelShieldReasonJavaLangObjectNullModelShieldReason.get() : null);
            }
            // 0x1c is bits 2, 3 and 4: shieldNote changed, model replaced, or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model.shieldNote
                    modelShieldNoteJavaLangObjectNullModelShieldNote = (model != null) ? model.shieldNote : null;
                    updateRegistration(2, modelShieldNoteJavaLangObjectNullModelShieldNote);
                    // read model.shieldNote.get()
                    modelShieldNoteGet = ((modelShieldNoteJavaLangObjectNullModelShieldNote != null) ? modelShieldNoteJavaLangObjectNullModelShieldNote.get() : null);
            }
        }
        // Uses the same mask as the read above, so modelShieldNoteGet is always freshly read here.
        // With no model it is null, and the box is emptied.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.reasonEdit, modelShieldNoteGet);
        }
        // Bit 4 only, so the watchers are installed on full rebinds and not on every model or
        // field change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reasonListener);
            TextViewBindingAdapter.setTextWatcher(this.noticeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, noticeListener);
        }
        // 0x1a matches the shieldReason read, so noticeText receives the value fetched above, or
        // null without a model.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.noticeText, modelShieldReasonGet);
        }
        // Runs the title include's pending bindings after this layout's own.
        executeBindingsOn(titleInclude);
    }
}
