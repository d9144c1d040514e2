/*
 * Concrete binding for the posting-list layout. mapBindings collects three views into slots 0 to
 * 2, with the root in slot 0 and the two mapped ids in 1 and 2. The private constructor casts
 * those slots into the three base fields and tags the root with this binding. Nothing is bound, so
 * the dirty-flag methods only set, test and clear one flag.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PostingListBindingImpl extends PostingListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so recyclerView takes 1 and loadLayout takes 2.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.recyclerView, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.loadLayout, 2);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public PostingListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the array length: root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PostingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[0]
            );

        // loadLayout receives slot 0, the root, so this clears the root's tag before setRootTag
        // stores this binding on it.
        this.loadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; both the initial -1 and 0x1 count as pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock shared with invalidateAll; nothing is bound
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every variableId without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field, so no change is ever reported.
        return false;
    }
}
