/*
 * Maps the thread list page's views into the parent's fields and tracks whether a binding pass is
 * pending. The root frame fills rootLayout, and two id entries place the list and the second
 * frame. The layout has no variables, so setVariable and onFieldChange decline everything, and a
 * pass only resets the dirty flags.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds forum_fragment_mainpost_item (the thread list of one thread type).
 */
public class ForumFragmentMainpostItemBindingImpl extends ForumFragmentMainpostItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes the RecyclerView and slot 2 loadLayout; the root frame takes slot 0
        // without an entry.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.recyclerView, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.loadLayout, 2);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ForumFragmentMainpostItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 3: the root plus the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ForumFragmentMainpostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is reached through rootLayout; clearing its layout tag keeps it from being
        // mapped again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true until executeBindings resets the
        // flags.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids are handled, so any call returns false.
        variableSet = false;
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
            // Flags are swapped out under the lock shared with invalidateAll, so a concurrent
            // invalidation is seen either before or after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
