/*
 * Keeps two text inputs and two string observables on the view model in step in both directions,
 * and drives an included title bar. Model to view: setViewModel, or a change in either observed
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, re-registers the fields and writes their values into the inputs. View to model: text
 * watchers attached on a full rebind call the two inverse listeners, which copy the typed text
 * back into the fields. All flag updates are synchronized on the binding.
 */
package app.mine.binding;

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
import app.viewmodel5.VerificationViewModel;
import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

public class MineFullnameBindingImpl extends MineFullnameBinding {

    /**
     * Static tables shared by every instance. sIncludes says where the title include sits in the
     * binding array, and sViewsWithIds maps plain view ids to array slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the mapped array, kept so that its mapping tag can be cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Runs when the id-card input's text changes and copies that text into viewModel.idCard. If
     * the model or the field is null, the edit is dropped. Setting the field fires its change
     * callback, which marks bit 0x2 and schedules a rebind that writes the same text back.
     * TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
     */
    private InverseBindingListener idCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String idCardEtText = TextViewBindingAdapter.getTextString(idCardEt);
            VerificationViewModel viewModel = MineFullnameBindingImpl.this.viewModel;
            boolean viewModelNull1 = viewModel != null;
            if (viewModelNull1) {
                ObservableField<String> idCard = viewModel.idCard;
                boolean viewModelIdCardNull = idCard != null;
                if (viewModelIdCardNull) {
                    idCard.set(idCardEtText);
                }
            }
        }
    };
    /**
     * Same path for the name input and viewModel.realName, whose change callback marks bit 0x4
     * instead.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameEtText = TextViewBindingAdapter.getTextString(nameEt);
            VerificationViewModel viewModel = MineFullnameBindingImpl.this.viewModel;
            boolean viewModelNull1 = viewModel != null;
            if (viewModelNull1) {
                ObservableField<String> realName = viewModel.realName;
                boolean viewModelRealNameNull = realName != null;
                if (viewModelRealNameNull) {
                    realName.set(nameEtText);
                }
            }
        }
    };
    // 0x1 title include, 0x2 idCard, 0x4 realName, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    static {
        // Size 8 matches the slot count given to mapBindings. setIncludes(0, ...) records that the
        // root layout holds the title include in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"mine_include_layout_title"}, new int[]{4}, new int[]{R.layout.mine_include_layout_title});
        // Views found by id rather than by binding tag go to slots 3, 5, 6 and 7. Slots 1 and 2
        // are the two bound inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 3);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.idCardNumTv, 6);
        sViewsWithIds.put(R.id.sureBtn, 7);
    }

    public MineFullnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineFullnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the title include, 1 for viewModel.idCard
        // and 2 for viewModel.realName, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.Button) bindings[7]
                , (IncludeLayoutTitleBinding) bindings[4]);
        // The tags that let mapBindings find the bound views are cleared once the array is built.
        // setRootTag then records this binding on the root so bind() can find it later.
        this.idCardEt.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEt.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which attaches the text watchers and writes the initial
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any partial bits. 0x10 alone makes every
            // branch in executeBindings run, because each mask there contains it.
            mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still due if only the include has work, even when this binding's own flags are
        // clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id is left untouched and reported
        // as not set.
        if (BR.viewModel == variableId) {
            // A model of another type fails this cast with ClassCastException.
            setViewModel((VerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes both input branches run (masks 0x1a and 0x1c). They re-read both
            // fields from the new model and move both registrations off the old one.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding. Returning
        // true means the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((IncludeLayoutTitleBinding) object, fieldId);
            case 1:
                return onChangeViewModelIdCard((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the include marks bit 0x1. Notifications for a single
        // named property are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdCard(ObservableField<String> ViewModelIdCard, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new id-card value reaches this branch
        // and sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Same for realName, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that lands while the views are being
            // updated sets fresh bits and earns another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelIdCardGet = null;
        String viewModelRealNameGet = null;
        VerificationViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelRealName = null;
        ObservableField<String> viewModelIdCard = null;

        // 0x1e is the union of the two branch masks. A title-only change (0x1) skips every model
        // read.
        if ((dirtyFlags & 0x1eL) != 0) {



                // 0x1a = 0x10 | 0x8 | 0x2, meaning a full rebind, a new model or an idCard change.
                // Example: dirtyFlags 0x4 (only realName changed) gives 0x4 & 0x1a = 0, so the
                // id-card field is neither read nor re-registered.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.idCard
                            viewModelIdCard = viewModel.idCard;
                        }
                        // Points slot 1 at the current field and replaces the previous
                        // registration. With a null model it is called with null, which leaves
                        // slot 1 unobserved.
                        updateRegistration(1, viewModelIdCard);


                        // With a null model or field the value stays null, and the setText below
                        // then empties the input.
                        if (viewModelIdCard != null) {
                            // read viewModel.idCard.get()
                            viewModelIdCardGet = viewModelIdCard.get();
                        }
                }
                // 0x1c = 0x10 | 0x8 | 0x4, meaning a full rebind, a new model or a realName
                // change.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.realName
                            viewModelRealName = viewModel.realName;
                        }
                        updateRegistration(2, viewModelRealName);


                        if (viewModelRealName != null) {
                            // read viewModel.realName.get()
                            viewModelRealNameGet = viewModelRealName.get();
                        }
                }
        }
        // Same mask as the read above, so the input is written only when viewModelIdCardGet was
        // just computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.idCardEt, viewModelIdCardGet);
        }
        // Watchers are attached only on a full rebind, not on each value change. Each input's
        // watcher reports edits through its inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.idCardEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, idCardListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.nameEt, viewModelRealNameGet);
        }
        // Runs the include's own pending pass after this binding's views are updated.
        executeBindingsOn(titleLayout);
    }
}
