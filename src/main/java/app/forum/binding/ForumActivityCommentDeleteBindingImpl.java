package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel2.ModerationViewModel;
import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R;

/**
 * Binding for the removal screen. Dirty bits: 0x1 title include, 0x2 viewModel.removeReason, 0x4
 * viewModel.removeNote, 0x8 the viewModel variable, 0x10 full invalidation.
 */
public class ForumActivityCommentDeleteBindingImpl extends ForumActivityCommentDeleteBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, indices 0 to 8, and slot 0 hosts the title include in slot 4. Slots 1 and 2
        // are reasonTv and reasonEt, located by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"forum_include_layout_title"}, new int[] {4}, new int[] {R.layout.forum_include_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 3);
        // Slots 5, 6 and 7 reach the base constructor as buttonLayout, contentContainer and closeImage,
        // by slot rather than by id name.
        sViewsWithIds.put(R.id.reasonLayout, 5);
        sViewsWithIds.put(R.id.noticeAuthorLayout, 6);
        sViewsWithIds.put(R.id.noticeAuthorIv, 7);
        sViewsWithIds.put(R.id.sureBtn, 8);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView reasonTv;
    @androidx.annotation.NonNull
    private final EditText reasonEt;
    /**
     * Two-way path from reasonTv into viewModel.removeReason. It is skipped when the model or the
     * field is null.
     */
    private androidx.databinding.InverseBindingListener titleAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String titleGet = TextViewBindingAdapter.getTextString(reasonTv);
            ModerationViewModel viewModel = ForumActivityCommentDeleteBindingImpl.this.viewModel;
            {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        boolean removeReasonJavaLangObjectNull = (viewModel.removeReason) != (null);
                        if (removeReasonJavaLangObjectNull) {
                            viewModel.removeReason.set((titleGet));
                        }
                    }
                }
            }
        }
    };
    /**
     * Two-way path from reasonEt into viewModel.removeNote, with the same null handling.
     */
    private androidx.databinding.InverseBindingListener contentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentGet = TextViewBindingAdapter.getTextString(reasonEt);
            ModerationViewModel viewModel = ForumActivityCommentDeleteBindingImpl.this.viewModel;
            {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        boolean removeNoteJavaLangObjectNull = (viewModel.removeNote) != (null);
                        if (removeNoteJavaLangObjectNull) {
                            viewModel.removeNote.set((contentGet));
                        }
                    }
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;
    public ForumActivityCommentDeleteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForumActivityCommentDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the title include, 1 removeReason, 2 removeNote.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (View) bindings[3]
            , (Button) bindings[8]
            , (IncludeLayoutTitleBinding) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonTv = (TextView) bindings[1];
        this.reasonTv.setTag(null);
        this.reasonEt = (EditText) bindings[2];
        this.reasonEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings, so both values and both
                // listeners are rebound.
                this.dirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((IncludeLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNotice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReason(androidx.databinding.ObservableField<java.lang.String> Reason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotice(androidx.databinding.ObservableField<java.lang.String> Notice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((ModerationViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ModerationViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
                // 0x8 lies inside both 0x1a and 0x1c, so a new model re-reads and re-registers
                // both fields.
                this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. Bits set during the pass cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelRemoveNoteGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemoveNote = null;
        java.lang.String viewModelRemoveReasonGet = null;
        ModerationViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemoveReason = null;

        // 0x1e is the union of the two masks below, so nothing is read when only the include
        // changed (0x1).
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: a removeReason change sets 0x2. Since 0x2 & 0x1a is nonzero and 0x2 & 0x1c
            // is zero, only reasonTv is refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.removeReason
                viewModelRemoveReason = viewModel!= null ? viewModel.removeReason : null;
                // With a null model this registers null on field 1, dropping the earlier
                // subscription.
                updateRegistration(1, viewModelRemoveReason);

                if (viewModelRemoveReason != null) {
                    // read viewModel.removeReason.get()
                    viewModelRemoveReasonGet = viewModelRemoveReason.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.removeNote
                viewModelRemoveNote = viewModel!= null ? viewModel.removeNote : null;
                updateRegistration(2, viewModelRemoveNote);

                if (viewModelRemoveNote != null) {
                    // read viewModel.removeNote.get()
                    viewModelRemoveNoteGet = viewModelRemoveNote.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.reasonTv, viewModelRemoveReasonGet);
        }
        // Listeners are attached only on a full invalidation. Field updates set text without
        // reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.reasonTv, (TextViewBindingAdapter.BeforeTextChanged) null
            , (TextViewBindingAdapter.OnTextChanged) null
            , (TextViewBindingAdapter.AfterTextChanged) null
            , titleAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.reasonEt, (TextViewBindingAdapter.BeforeTextChanged) null
            , (TextViewBindingAdapter.OnTextChanged) null
            , (TextViewBindingAdapter.AfterTextChanged) null
            , contentAttrChanged);
        }
        // In a full pass, reasonEt's listener is attached before its text is set, while reasonTv
        // gets its text first.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.reasonEt, viewModelRemoveNoteGet);
        }
        // The title include binds last.
        executeBindingsOn(includeTitle);
    }
}
