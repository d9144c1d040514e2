/*
 * Concrete binding for the push-settings layout. The constructor maps a four-slot view array into
 * the superclass fields, clears the root tag and schedules a first rebind. A synchronized
 * dirty-flag long tracks pending work. Each invalidation, lifecycle owner and execution pass is
 * forwarded to the included title binding, whose title changes mark this binding dirty.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;
import app.viewmodel5.ItemViewModel;

public class PushSettingBindingImpl extends PushSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root layout and slot 2 the title include; slots 1 and 3 come from
        // viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[] { "mine_include_layout_title" },
                new int[] { 2 },
                new int[] { R.layout.mine_include_layout_title });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.statusBarLayout, 1);
        // pushRlv fills slot 3, which the constructor casts to RecyclerView for pushRecyclerView.
        viewsWithIds.put(R.id.pushRlv, 3);
    }

    public PushSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PushSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the title include.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (IncludeLayoutTitleBinding) bindings[2]
            );
        // Clears the tag on the root layout and stores the binding on root, so later lookups from
        // the view return this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags keep hasPendingBindings true until executeBindings clears them,
                // and the include is invalidated along with this binding.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is taken; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel ViewModel) {
        // Keeps the reference without setting a dirty bit or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLayoutChanged((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleLayoutChanged(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // A change to the include's title property sets bit 0x1, and returning true tells the
            // caller the change was recorded.
            case BR.title: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under the same lock onTitleLayoutChanged uses, so a bit set after
            // this snapshot is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
