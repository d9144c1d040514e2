/*
 * Concrete binding for the forum_activity_post_totop layout that keeps four text views in two-way
 * sync with four ObservableField<String> members of ModerationViewModel. In the model-to-view
 * direction, each field is registered as an observed slot. A change sets a dirty bit,
 * requestRebind schedules executeBindings, and that pass rereads only the fields whose masks match
 * and pushes their text. In the view-to-model direction, text watchers installed on the first pass
 * call the four InverseBindingListeners, which write the view text back into the model. All paths
 * share the dirtyFlags long under this object's lock, and the included title binding is
 * invalidated and executed together with this one.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cc.jallarel.zxwk.cpt.forum.BR;
import app.viewmodel2.ModerationViewModel;

public class ForumActivityPostTotopBindingImpl extends ForumActivityPostTotopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The 13 slots cover the root (0), the four bound text views (1–4), the status-bar view
        // (5), the title include (6) and the six id-only views (7–12), matching the indices the
        // private constructor casts.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The root at index 0 contains the forum_include_layout_title include, whose binding lands
        // in slot 6.
        includedLayouts.setIncludes(0, new String[]{"forum_include_layout_title"}, new int[]{6}, new int[]{cc.jallarel.zxwk.cpt.forum.R2.layout.forum_include_layout_title});
        viewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are found by id and placed in the listed
        // slots.
        viewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.statusBarLayout, 5);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.locationLayout, 7);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.timeLayout, 8);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.reasonLayout, 9);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.noticeAuthorLayout, 10);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.noticeAuthorIv, 11);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.sureBtn, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // listeners
    private InverseBindingListener
            titleEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse direction for titleText: writes TextViewBindingAdapter.getTextString(titleText) into viewModel.topPosition.
        // Does nothing while the view model or that field is null.
        @Override
        public void onChange() {
            // The view model is read when the text changes, so a model set later is used without
            // reinstalling the watcher.
            String title = TextViewBindingAdapter.getTextString(titleText);
            ModerationViewModel viewModel = ForumActivityPostTotopBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<String> titleTop = viewModel.topPosition;

                int androidDatabindingAdapterFalseboolean = 0;

                if ((titleTop != null)) {
                    androidDatabindingAdapterFalseboolean = 1;
                }
                if (androidDatabindingAdapterFalseboolean != 0) {
                    // Setting the field notifies slot 3, which marks bit 0x8 and rebinds titleText
                    // with the same text. The adapter's setText leaves a view whose text already
                    // matches alone, so the round trip stops there.
                    titleTop.set(title);
                }
            }
        }
    };
    private InverseBindingListener
            reasonEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Writes TextViewBindingAdapter.getTextString(reasonEdit) into viewModel.topRemark. Skipped while either is null.
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(reasonEdit);
            ModerationViewModel viewModel = ForumActivityPostTotopBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<String> reasonTop = viewModel.topRemark;

                int androidDatabindingAdapterFalseboolean = 0;

                if ((reasonTop != null)) {
                    androidDatabindingAdapterFalseboolean = 1;
                }
                if (androidDatabindingAdapterFalseboolean != 0) {
                    // Notifies slot 2 (bit 0x4), so the next pass rewrites reasonEdit with the
                    // text it already shows.
                    reasonTop.set(title);
                }
            }
        }
    };
    private InverseBindingListener timeTextandroidTextAttrChanged = new InverseBindingListener() {
        // Writes TextViewBindingAdapter.getTextString(timeText) into viewModel.topReason. Skipped while either is null.
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(timeText);
            ModerationViewModel viewModel = ForumActivityPostTotopBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<String> timeTop = viewModel.topReason;

                int androidDatabindingAdapterFalseboolean = 0;

                if ((timeTop != null)) {
                    androidDatabindingAdapterFalseboolean = 1;
                }
                if (androidDatabindingAdapterFalseboolean != 0) {
                    // Notifies slot 0 (bit 0x1), which rebinds timeText.
                    timeTop.set(title);
                }
            }
        }
    };
    private InverseBindingListener locationTextandroidTextAttrChanged = new InverseBindingListener() {
        // Writes TextViewBindingAdapter.getTextString(locationText) into viewModel.topDuration. Skipped while either is null.
        @Override
        public void onChange() {
            String title = TextViewBindingAdapter.getTextString(locationText);
            ModerationViewModel viewModel = ForumActivityPostTotopBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                ObservableField<String> locationTop = viewModel.topDuration;

                int androidDatabindingAdapterFalseboolean = 0;

                if ((locationTop != null)) {
                    androidDatabindingAdapterFalseboolean = 1;
                }
                if (androidDatabindingAdapterFalseboolean != 0) {
                    // Notifies slot 4 (bit 0x10), which rebinds locationText.
                    locationTop.set(title);
                }
            }
        }
    };

    // bit set of the bindings still waiting to be executed
    private long dirtyFlags = -1L;

    public ForumActivityPostTotopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array using the include
        // table and id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    private ForumActivityPostTotopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 covers observable slots 0–4, the ids used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.Button) bindings[12]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (IncludeLayoutTitleBinding) bindings[6]
                );
        // Clears the tags mapBindings used to find the bound views; setRootTag then records this
        // binding on the root so a later bind on the same view can find it.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonEdit.setTag(null);
        this.timeText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        // Replaces the initializer's -1 with 0x40, so the first pass runs every binding and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x40 is part of every mask in executeBindings
            // and so covers any earlier bits.
            dirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings exist if any bit of this binding is set or the include still has
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false so the
        // caller knows it was not applied.
        if (cc.jallarel.zxwk.cpt.forum.BR.viewModel == variableId) {
            setViewModel((ModerationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModerationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new model causes all four fields to be reread
            // and re-registered.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of the @Bindable viewModel property before scheduling the rebind.
        notifyPropertyChanged(cc.jallarel.zxwk.cpt.forum.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's observers follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit, whatever the handler names say: slot 0
        // (topReason) is 0x1, slot 1 (the include) is 0x2, slot 2 (topRemark) is 0x4, slot 3
        // (topPosition) is 0x8 and slot 4 (topDuration) is 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((IncludeLayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTime((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReason((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the bit.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeLayoutTitleBinding includeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReason(ObservableField<java.lang.String> ViewModelReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelReasonGet = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelLocationGet = null;
        ObservableField<java.lang.String> ViewModelReason = null;
        ObservableField<java.lang.String> ViewModelContent = null;
        ObservableField<java.lang.String> ViewModelTitle = null;
        ObservableField<java.lang.String> ViewModelLocation = null;
        ModerationViewModel viewModel = this.viewModel;

        // 0x7d is the union of the four field masks 0x61, 0x64, 0x68 and 0x70. For example, if
        // topReason changes, bit 0x1 is set; 0x1 & 0x61 is nonzero, so only topReason is reread
        // and timeText updated, while the masks 0x64, 0x68 and 0x70 all miss.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topReason
                    ViewModelReason = viewModel.topReason;
                }
                // Re-registers slot 0 on the current field. Passing null when the model or field
                // is null drops the old observer, so a replaced model stops driving this view.
                updateRegistration(0, ViewModelReason);


                // A missing model or field leaves viewModelReasonGet null, and that null is what
                // timeText receives.
                if (ViewModelReason != null) {
                    // read viewModel.topReason.get()
                    viewModelReasonGet = ViewModelReason.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topRemark
                    ViewModelContent = viewModel.topRemark;
                }
                updateRegistration(2, ViewModelContent);


                if (ViewModelContent != null) {
                    // read viewModel.topRemark.get()
                    viewModelContentGet = ViewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topPosition
                    ViewModelTitle = viewModel.topPosition;
                }
                updateRegistration(3, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read viewModel.topPosition.get()
                    viewModelTitleGet = ViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topDuration
                    ViewModelLocation = viewModel.topDuration;
                }
                updateRegistration(4, ViewModelLocation);


                if (ViewModelLocation != null) {
                    // read viewModel.topDuration.get()
                    viewModelLocationGet = ViewModelLocation.get();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Runs only after invalidateAll (bit 0x40), not after setViewModel, because the listeners
        // look up the current model themselves.
        if ((dirtyFlags & 0x40L) != 0) {

            // Passing the InverseBindingListener as the last argument makes the adapter call it
            // after every text change of the view.
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.reasonEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, reasonEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.timeText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, timeTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.locationText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, locationTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.reasonEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelReasonGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.locationText, viewModelLocationGet);
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(includeTitle);
    }
}
