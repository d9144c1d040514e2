/*
 * Two-way binds the report EditText to viewModel.contentDraft, an ObservableField<String>, and
 * drives the included title bar binding. Forward, setViewModel, invalidateAll or a contentDraft
 * change sets a dirty bit and requests a rebind; executeBindings then re-registers observation of
 * contentDraft and writes its value into the EditText. Backward, contentTextWatcher copies each
 * edit into contentDraft. mDirtyFlags bits are 0x1 contentDraft changed, 0x2 title bar changed,
 * 0x4 view model replaced and 0x8 full invalidation, each change guarded by synchronized(this).
 */
package app.forum.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel3.PostDetailViewModel;
import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R;

public class ReportOtherBindingImpl extends ReportOtherBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the root in slot 0 includes the title layout, whose binding is
        // placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"forum_include_layout_title"},
            new int[] {3},
            new int[] {R.layout.forum_include_layout_title});
        // Slots 2, 4, 5 and 6 are found by id; slots 0 and 1 (root and EditText) have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 2);
        sViewsWithIds.put(R.id.fbcontentLayout, 4);
        sViewsWithIds.put(R.id.textnumTv, 5);
        sViewsWithIds.put(R.id.sureBtn, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout llRoot2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change; if the view model or its contentDraft is null the typed text
        // is dropped, otherwise it is written into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.contentDraft.get()
            String contentDraftGet = TextViewBindingAdapter.getTextString(etContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.contentDraft != null
            boolean viewModelContentDraftJavaLangObjectNull = false;
            // viewModel
            PostDetailViewModel viewModel = ReportOtherBindingImpl.this.viewModel;
            // viewModel.contentDraft
            androidx.databinding.ObservableField<java.lang.String> contentDraft = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                contentDraft = viewModel.contentDraft;

                viewModelContentDraftJavaLangObjectNull = (contentDraft) != (null);
                if (viewModelContentDraftJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which sets bit 0x1 and leads to setText
                    // on the same EditText; TextViewBindingAdapter.setText returns early when the
                    // text already matches, so the edit does not loop.
                    contentDraft.set(((java.lang.String) (contentDraftGet)));
                }
            }
        }
    };

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ReportOtherBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for contentDraft and 1 for the title bar. Arguments follow the
        // superclass order, so llRoot gets slot 4 (fbcontentLayout) and divider gets slot 2
        // (statusBarLayout).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (IncludeLayoutTitleBinding) bindings[3]
            );
        this.etContent.setTag(null);
        this.llRoot2 = (android.widget.LinearLayout) bindings[0];
        this.llRoot2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xd text mask and is also the only bit that installs the text
                // watcher, so a full invalidation does both.
                mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated too, so its views are rebound through executeBindingsOn in
        // the same pass.
        titleBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PostDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xd mask, so the next pass re-reads contentDraft from the new
            // model; the watcher is not reinstalled because it reads this.viewModel on every
            // change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new contentDraft value lands here and
        // sets bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(IncludeLayoutTitleBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask, so it touches no EditText work; the title
                    // bar is refreshed by the executeBindingsOn call ending every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PostDetailViewModel viewModel = this.viewModel;
        // viewModel.contentDraft
        androidx.databinding.ObservableField<java.lang.String> contentDraft = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.contentDraft != null
        boolean viewModelContentDraftJavaLangObjectNull = false;
        // viewModel.contentDraft.get()
        java.lang.String contentDraftGet = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: after setViewModel the flags are 0x4, and 0x4 & 0xd =
        // 0x4, so this branch runs; flags of only 0x2 give 0 and skip it.
        if ((dirtyFlags & 0xdL) != 0) {

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.contentDraft
                contentDraft = viewModel.contentDraft;
            }
            // Observes the current contentDraft in slot 0 and drops the previous one; a null view
            // model passes null, leaving the slot unobserved.
            updateRegistration(0, contentDraft);

            viewModelContentDraftJavaLangObjectNull = (contentDraft) != (null);
            if (viewModelContentDraftJavaLangObjectNull) {
                // read viewModel.contentDraft.get()
                contentDraftGet = contentDraft.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model or its field is null, contentDraftGet stays null and the
            // EditText is emptied.
            TextViewBindingAdapter.setText(this.etContent, contentDraftGet);
        }
        // The watcher is attached only on a full invalidation, which the constructor performs
        // once.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)contentTextWatcher);
        }
        // Runs the title bar's own pending bindings after this binding's.
        executeBindingsOn(titleBar);
    }

}
