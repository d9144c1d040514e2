/*
 * Binds the thread type layout by capturing its root LinearLayout and two RecyclerViews and
 * passing the lists to its base class. No variables or observed fields exist, so the dirty flag
 * only records whether the first bind pass has run. invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package app.forum.binding;

import android.view.View;

import androidx.annotation.Nullable;

public class ThreadTypeListBinding extends app.forum.binding.ThreadTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 becomes threadRecyclerView and slot 2 threadTypeRecyclerView, matching the base
        // constructor's order; slot 0 is the root of the 3-slot array.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.threadRrecyclerview, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.threadtypeRrecyclerview, 2);
    }

    /**
     * -1 reports pending bindings until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1;
    public ThreadTypeListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThreadTypeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag stores this binding on it.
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
        // Accepts every id and stores nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all the pass does; the snapshot is not used further.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
