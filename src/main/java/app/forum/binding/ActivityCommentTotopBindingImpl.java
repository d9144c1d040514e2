/*
 * Binds forum_activity_comment_totop to a ModerationViewModel and keeps two text views in two-way
 * sync with it: reasonEdit with topExtra, and noticeText with topOption. executeBindings reads
 * each ObservableField, registers for its changes and sets the text, while two
 * InverseBindingListener watchers write edits back into the fields. dirtyFlags records pending
 * work. setModel, invalidateAll and the onChange handlers set bits under the object's lock, and
 * executeBindings takes and clears them, then updates only the views whose mask matches. The title
 * include is invalidated, given the lifecycle owner and executed together with this binding.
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

public class ActivityCommentTotopBindingImpl extends ActivityCommentTotopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Thirteen slots: 0 is the root, 1 is noticeText, 2 is reasonEdit, and 3 to 12 are the
        // views in viewsWithIds; the title include sits in slot 4 inside slot 0.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
                0,
                new String[]{"forum_include_layout_title"},
                new int[]{4},
                new int[]{R.layout.forum_include_layout_title});
        // Plain view ids mapped to slots. noticeText and reasonEdit are not listed because
        // mapBindings finds them by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusBarLayout, 3);
        viewsWithIds.put(R.id.toTopLayout, 5);
        viewsWithIds.put(R.id.toTopIv, 6);
        viewsWithIds.put(R.id.cancleTopLayout, 7);
        viewsWithIds.put(R.id.cancleTopIv, 8);
        viewsWithIds.put(R.id.reasonLayout, 9);
        viewsWithIds.put(R.id.noticeAuthorLayout, 10);
        viewsWithIds.put(R.id.noticeAuthorIv, 11);
        viewsWithIds.put(R.id.sureBtn, 12);
    }

    // Writes the edited text back into model.topExtra
    private InverseBindingListener reasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after each change to reasonEdit's text. A missing model, or a null topExtra,
            // means the edit is not stored anywhere.
            String reason = TextViewBindingAdapter.getTextString(reasonEdit);
            ModerationViewModel model = ActivityCommentTotopBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.topExtra != null
                boolean modelTopExtraJavaLangObjectNull;
                // model.topExtra
                ObservableField<String> modelTopExtra = model.topExtra;

                modelTopExtraJavaLangObjectNull = (modelTopExtra) != (null);
                if (modelTopExtraJavaLangObjectNull) {
                    // This notifies slot 2, sets bit 2 and schedules a rebind that writes the same
                    // text back. TextViewBindingAdapter.setText skips text equal to what is shown,
                    // so the edit does not loop.
                    modelTopExtra.set(((String) (reason)));
                }
            }
        }
    };
    // Writes the text back into model.topOption
    private InverseBindingListener noticeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors reasonListener for noticeText and topOption. The watcher also fires when
            // executeBindings itself changes noticeText's text.
            String reason = TextViewBindingAdapter.getTextString(noticeText);
            ModerationViewModel model = ActivityCommentTotopBindingImpl.this.model;
            // model != null
            boolean modelJavaLangObjectNull;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // model.topOption != null
                boolean modelTopOptionJavaLangObjectNull;
                // model.topOption
                ObservableField<String> modelTopOption = model.topOption;

                modelTopOptionJavaLangObjectNull = (modelTopOption) != (null);
                if (modelTopOptionJavaLangObjectNull) {
                    modelTopOption.set(((String) (reason)));
                }
            }
        }
    };

    // bit 0: model.topOption, bit 1: titleInclude, bit 2: model.topExtra, bit 3: model, bit 4: full rebind
    private long dirtyFlags = -1L;
    /**
     * Slot 0, the layout root; the constructor clears its binding tag.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private ActivityCommentTotopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots here are topOption (0), title (1) and topExtra (2). These slot
        // numbers are specific to this class, so onFieldChange, the dirty bits and the
        // updateRegistration calls must all agree.
        super(bindingComponent, root, 3, (ImageView) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[11], (FrameLayout) bindings[10], (EditText) bindings[2], (LinearLayout) bindings[9], (TextView) bindings[1], (View) bindings[3], (Button) bindings[12], (IncludeLayoutTitleBinding) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate slots 0 to 2.
        this.rootLayout.setTag(null);
        this.reasonEdit.setTag(null);
        this.noticeText.setTag(null);
        // Records this binding on the root view so the library can retrieve it from the view.
        setRootTag(root);
        // Begins with a full rebind, so the first pass fills both texts and installs the watchers.
        invalidateAll();
    }

    public ActivityCommentTotopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 13 views and includes in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with bit 4, which every mask in executeBindings (0x1d,
            // 0x19, 0x1c, 0x10) contains.
            dirtyFlags = 16;
        }
        // Invalidating the child as well means its views are redone when executeBindingsOn runs
        // it.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including bit 1 for the title, which no view update here reads.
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
        // Only BR.model is accepted; any other id returns false to show that this layout does not
        // declare that variable.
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
            // Example: a new model sets bit 3, which is in both 0x19 and 0x1c. Both topOption and
            // topExtra are re-read and re-registered and both texts are reset, while the watchers,
            // which need bit 4, are left in place.
            dirtyFlags |= 0x8L;
        }
        // Because model is @Bindable, observers of the binding's model property are notified.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title include observes with the same lifecycle owner as this binding.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Dispatches by registration slot: 0 topOption, 1 title, 2 topExtra. A true result makes
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNoticeText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTitle((IncludeLayoutTitleBinding) object, fieldId);
            case 2:
                return onChangeReason((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(IncludeLayoutTitleBinding titleInclude, int fieldId) {
        switch (fieldId) {
            // Only BR._all notices are handled, and that is the id ObservableField.set reports
            // with.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNoticeText(ObservableField<String> modelTopOption, int fieldId) {
        // topOption changed: bit 0 is in mask 0x19, so noticeText is refreshed on the next pass.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeReason(ObservableField<String> modelTopExtra, int fieldId) {
        // topExtra changed: bit 2 is in mask 0x1c, so reasonEdit is refreshed on the next pass.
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
        // Copying and zeroing the flags under the lock means a change arriving during the view
        // updates records a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // model.topOption.get()
        java.lang.String modelTopOptionJavaLangObjectNullModelTopOptionGet = null;
        // model.topExtra.get()
        java.lang.String modelTopExtraJavaLangObjectNullModelTopExtraGet = null;
        ModerationViewModel model = this.model;
        // model.topOption
        ObservableField<String> modelTopOptionJavaLangObjectNull = null;
        // model.topExtra
        ObservableField<String> modelTopExtraJavaLangObjectNullModelTopExtra = null;

        // 0x1d is bits 0, 2, 3 and 4. A title-only change (bit 1) skips these reads and reaches
        // only executeBindingsOn.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is bits 0, 3 and 4: topOption changed, model replaced, or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read model.topOption
                    modelTopOptionJavaLangObjectNull = (model != null) ? model.topOption : null;
                    // Points slot 0 at the current topOption. A null model passes null here, so
                    // the old field is no longer watched.
                    updateRegistration(0, modelTopOptionJavaLangObjectNull);
                    // read model.topOption.get()
                    modelTopOptionJavaLangObjectNullModelTopOptionGet = ((modelTopOptionJavaLangObjectNull != null) ? modelTopOptionJavaLangObjectNull.get() : null);
            }
            // 0x1c is bits 2, 3 and 4: topExtra changed, model replaced, or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read model.topExtra
                    modelTopExtraJavaLangObjectNullModelTopExtra = (model != null) ? model.topExtra : null;
                    updateRegistration(2, modelTopExtraJavaLangObjectNullModelTopExtra);
                    // read model.topExtra.get()
                    modelTopExtraJavaLangObjectNullModelTopExtraGet = ((modelTopExtraJavaLangObjectNullModelTopExtra != null) ? modelTopExtraJavaLangObjectNullModelTopExtra.get() : null);
            }
        }
        // Same mask as the topExtra read, so the value is fresh. Without a model it is null, and
        // reasonEdit is emptied.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.reasonEdit, modelTopExtraJavaLangObjectNullModelTopExtraGet);
        }
        // Watchers are installed only on a full rebind (bit 4), not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reasonListener);
            TextViewBindingAdapter.setTextWatcher(this.noticeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, noticeListener);
        }
        // Matches the topOption read mask, so noticeText shows the value just read, or null when
        // there is no model.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.noticeText, modelTopOptionJavaLangObjectNullModelTopOptionGet);
        }
        // The title include's pending bindings run last, after this layout's views are set.
        executeBindingsOn(titleInclude);
    }
}
