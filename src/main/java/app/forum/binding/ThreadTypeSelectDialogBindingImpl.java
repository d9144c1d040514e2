/*
 * Concrete binding for the thread-type select dialog. At construction, mapBindings walks the tree
 * once and fills a four-slot array. Slots 1 to 3 go to the parent's fields and slot 0, a
 * LinearLayout root, goes to a private field. The root is then tagged with this binding and
 * invalidateAll schedules the first rebind. With no variables, that rebind only clears one dirty
 * bit.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.forum.R2;

public class ThreadTypeSelectDialogBindingImpl extends ThreadTypeSelectDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id to slot table. For example, R2.id.titleTv maps to 1, so bindings[1] is passed as
        // titleTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.titleTv, 1);
        sViewsWithIds.put(R2.id.recyclerView, 2);
        sViewsWithIds.put(R2.id.cancelTv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ThreadTypeSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThreadTypeSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is cancelTv from slot 3, recyclerView from slot 2 and titleTv from slot 1,
        // matching the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked the root for the lookup, now that the field holds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only work here, because the layout has no expressions.
            // hasPendingBindings then reports false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
