/*
 * Builds the user result binding by locating the count label, list and root in an inflated tree,
 * then tracks only whether a rebind is pending. No variables or observable fields exist. The dirty
 * flag is set at construction and by invalidateAll, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchResultUserBindingImpl extends SearchResultUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * userCountTv takes slot 1 and recyclerView slot 2; slot 0 stays for the root, which the
     * constructor uses as the refresh layout.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;


    /**
     * A nonzero value means a rebind is pending; guarded by the lock on this.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.userCountTv, 1);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.recyclerView, 2);
    }

    public SearchResultUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private SearchResultUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered for the parent: bindings[2] is the list, bindings[0] the root as
        // refresh layout, bindings[1] the label; 0 fields are observed.
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Removes the root's binding tag; setRootTag then records this binding on the root for
        // later bind lookups.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Outside the lock; schedules executePendingBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and value without storing them and reports them handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so hasPendingBindings is false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
