/*
 * Maps the views of mine_activity_helpcenter into the binding and forwards every pass to the
 * included title bar. No expression reads the view model, so a pass only clears this binding's
 * flags and runs the include. Bit 0x4 is the full-rebind request set by invalidateAll, and bit 0x1
 * is a change reported by the title include.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel5.ItemListViewModel;
import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

public class MineHelpCenterBindingImpl extends MineHelpCenterBinding {

    /**
     * Shared across instances. The title include sits in slot 2 of a 5-slot array, and the views
     * found by id go to slots 1, 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"mine_include_layout_title"}, new int[]{2}, new int[]{R.layout.mine_include_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 1);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.helpcenterRlv, 4);
    }

    public MineHelpCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 the root layout, 1 the status-bar view, 2 the include, 3
        // the refresh container and 4 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineHelpCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only by the title include (case 0 in onFieldChange).
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout) bindings[3]
                , (android.view.View) bindings[1]
                , (IncludeLayoutTitleBinding) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit in this class.
            mDirtyFlags = 0x4L;
        }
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
        // Pending work in the include alone still counts as pending.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ItemListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemListViewModel viewModel) {
        // Stores the model without marking flags or requesting a rebind. executeBindings reads
        // nothing from it, so no view changes.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        // Any whole-object change of the include sets bit 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken only so the flags are cleared; no branch tests it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pass is the only view work done here.
        executeBindingsOn(titleLayout);
    }
}
