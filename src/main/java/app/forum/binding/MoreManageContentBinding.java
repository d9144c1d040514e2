/*
 * Binds the more-manage layout by capturing its root LinearLayout and one RecyclerView and passing
 * the list to the base class. There are no variables or observed fields. invalidateAll therefore
 * only sets one dirty bit, and executeBindings just clears it.
 */
package app.forum.binding;

import android.view.View;

import androidx.annotation.Nullable;

public class MoreManageContentBinding extends app.forum.binding.MoreManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // moreRlv fills slot 1 of the 2-slot bindings array and becomes moreRecyclerView; slot 0
        // is the root.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.moreRlv, 1);
    }

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 1 and the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    public MoreManageContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreManageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps no value.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
