/*
 * Implements the default search fragment binding as a views-only binding. mapBindings fills seven
 * slots from ids and the root, the constructor passes them to the base class, and the flag methods
 * only track whether a rebind is due. There are no variables or observed fields, so
 * executeBindings does nothing beyond clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;

public class FragmentSearchDefaultBindingImpl extends FragmentSearchDefaultBinding {

    /**
     * This screen has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 6; slot 0 is the root, the BaseSwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.headViewLl, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.hotSearchRv, 2);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.searchHistoryRl, 3);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.emptyHistoryTv, 4);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.searchHistoryLine, 5);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.searchHistoryRv, 6);
    }

    /**
     * The value -1 marks all bits dirty until invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields. Arguments are reordered from slot numbers to the base
        // constructor's order; for example, emptyHistoryTv comes from slot 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (BaseSwipeRefreshLayout) bindings[0]
                , (View) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[6]
        );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and reports it as set, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock leaves hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
