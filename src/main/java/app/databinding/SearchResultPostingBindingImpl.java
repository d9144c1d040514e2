/*
 * Wires the posting result layout to its binding by picking the list and root out of the inflated
 * tree, and tracks only a pending-rebind flag. Construction and invalidateAll set the flag and
 * schedule a rebind. executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchResultPostingBindingImpl extends SearchResultPostingBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Only recyclerView is mapped, to slot 1; the refresh layout is reached as the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * A nonzero value means a rebind is pending; every access holds the lock on this.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.recyclerView, 1);
    }

    public SearchResultPostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: slot 0 for the root and slot 1 for the list.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
    }

    private SearchResultPostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable fields are tracked, and bindings[0], the root, becomes refreshLayout.
        super(bindingComponent, view, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout) bindings[0]);
        // Drops the root's binding tag, then setRootTag stores this binding on the root so later
        // bind calls return it.
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock; defers the work to executePendingBindings.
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
        // Any id and value are accepted, ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reset under the lock so hasPendingBindings reports false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
