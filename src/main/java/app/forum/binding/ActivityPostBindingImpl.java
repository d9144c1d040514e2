/*
 * Connects the post-composing screen's views to PublishViewModel. The static tables map layout ids
 * and include tags to slots in a 20-entry bindings array, the private constructor casts those
 * slots into the parent's fields, and executeBindings pushes viewModel.titleField into titleEt. A
 * long of dirty bits records what changed: 0x1 and 0x2 for the two included layouts, 0x4 for
 * titleField, 0x8 for the model itself and 0x10 for a full invalidation. Edits in titleEt flow
 * back into titleField through an InverseBindingListener, so the title is bound both ways, and the
 * included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel2.PublishViewModel;
import cc.jallarel.zxwk.cpt.forum.BR;
import cc.jallarel.zxwk.cpt.forum.R;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 and 1 are the tagged root LinearLayout and FrameLayout, 2 is titleEt, 4
        // and 5 are the included title and thread-type layouts, and 3 plus 6 through 19 are the
        // views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The forum_include_layout_title include sits under slot 0 and its binding lands in slot
        // 4; the thread-type include sits under slot 1 and lands in slot 5.
        sIncludes.setIncludes(0, new String[] {"forum_include_layout_title"}, new int[] {4}, new int[] {R.layout.forum_include_layout_title});
        sIncludes.setIncludes(1, new String[] {"forum_layout_threadtype"}, new int[] {5}, new int[] {R.layout.forum_layout_threadtype});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 3);
        sViewsWithIds.put(R.id.pickTypeLayout, 6);
        sViewsWithIds.put(R.id.posttypeTv, 7);
        sViewsWithIds.put(R.id.pickpostIv, 8);
        sViewsWithIds.put(R.id.postcontentEt, 9);
        sViewsWithIds.put(R.id.postpicRlv, 10);
        sViewsWithIds.put(R.id.locationIv, 11);
        sViewsWithIds.put(R.id.addressTv, 12);
        // R.id.deleateIv fills slot 13, which the constructor passes as the parent's deleteIv
        // field.
        sViewsWithIds.put(R.id.deleateIv, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.emojiIv, 15);
        sViewsWithIds.put(R.id.closedkeyboardIv, 16);
        sViewsWithIds.put(R.id.emojiLayout, 17);
        sViewsWithIds.put(R.id.emojiVp, 18);
        sViewsWithIds.put(R.id.emojidotLayout, 19);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;
    /**
     * Two-way path for titleEt: the string from TextViewBindingAdapter.getTextString(titleEt) is written into
     * viewModel.titleField. Nothing happens when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener contentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentGet = TextViewBindingAdapter.getTextString(titleEt);
            PublishViewModel viewModel = ActivityPostBindingImpl.this.viewModel;
            {
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    {
                        boolean contentFieldJavaLangObjectNull = (viewModel.titleField) != (null);
                        if (contentFieldJavaLangObjectNull) {
                            // Because this binding registers titleField as local field 2 in
                            // executeBindings, the set call comes back through onFieldChange and
                            // marks bit 0x4 for the next rebind.
                            viewModel.titleField.set((contentGet));
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;
    public ActivityPostBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 20-slot array from the include
        // and id tables; the private constructor consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots this binding can watch: local field ids 0, 1 and
        // 2, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[12]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[17]
            , (ViewPager) bindings[18]
            , (LinearLayout) bindings[19]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[8]
            , (EditText) bindings[9]
            , (RecyclerView) bindings[10]
            , (EditText) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (ThreadTypeBinding) bindings[5]
            , (IncludeLayoutTitleBinding) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already located these views through their tags, so the tags are cleared
        // here.
        this.rootLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        this.titleEt.setTag(null);
        // setRootTag stores this binding on the root view so the static bind lookup can find it
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings both writes the title and installs
        // the text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the 0x10 bit alone passes both masks used in
                // executeBindings (0x1c and 0x10), so per-field bits are not needed.
                this.dirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately.
        titleLayout.invalidateAll();
        threadTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in either included layout counts as pending for this screen, even when this
        // binding's own bits are clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (threadTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 map to dirty bits 0x1, 0x2 and 0x4; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((IncludeLayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeThreadTypeLayout((ThreadTypeBinding) object, fieldId);
            case 2 :
                return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts; a notification for a single property leaves
        // the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreadTypeLayout(ThreadTypeBinding ThreadTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic entry keyed by BR ids; only BR.viewModel is accepted, and the return value tells the
     * caller whether the id was recognised. An object of the wrong type for that id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((PublishViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PublishViewModel Viewmodel) {
        // The field is written before the dirty bit so the rebind that follows reads the new
        // model; a null model is allowed and leads executeBindings to pass a null string to
        // setText.
        this.viewModel = Viewmodel;
        synchronized(this) {
                this.dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel property changed, which the @Bindable
        // field allows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        threadTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so changes that arrive while bindings run
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentViewmodelTitleField = null;
        PublishViewModel viewModel = this.viewModel;

        // Mask 0x1c covers titleField changes (0x4), a new model (0x8) and full invalidation
        // (0x10); changes only in the included layouts (0x1, 0x2) skip this block. Example: after
        // setViewModel the flags are 0x8, and 0x8 & 0x1c is nonzero, so the title is re-read.
        if ((dirtyFlags & 0x1cL) != 0) {

            {
                    // read viewModel.titleField
                    androidx.databinding.ObservableField<java.lang.String> contentViewmodelTitleField1 = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    PublishViewModel viewModel1 = viewModel;



                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        contentViewmodelTitleField1 = viewModel1.titleField;
                    }
                // Re-registering on each pass moves the listener for local field 2 to the current
                // model's titleField, or drops it when the model or field is null, so an old
                // model's field no longer marks this binding dirty.
                updateRegistration(2, contentViewmodelTitleField1);


                if (contentViewmodelTitleField1 != null) {
                    // read viewModel.titleField.get()
                    contentViewmodelTitleField = contentViewmodelTitleField1.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs with a null string when there is no model or no titleField.
            TextViewBindingAdapter.setText(this.titleEt, contentViewmodelTitleField);
        }
        // The watcher is installed only under full invalidation, once after construction or after
        // an explicit invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleEt, (TextViewBindingAdapter.BeforeTextChanged) null
            , (TextViewBindingAdapter.OnTextChanged) null
            , (TextViewBindingAdapter.AfterTextChanged) null
            , contentAttrChanged);
        }
        // The included layouts are executed last, after this binding's own view is updated.
        executeBindingsOn(titleLayout);
        executeBindingsOn(threadTypeLayout);
    }
}
