/*
 * Connects the forum_fragment_personalcc layout's views to this binding and carries one variable,
 * model, which is stored but drives no view update. The constructor maps the inflated tree into a
 * three-slot array and hands the typed views to the superclass. It then calls invalidateAll so a
 * first binding pass is scheduled. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the same lock.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.CommentViewModel;

import cc.jallarel.zxwk.cpt.forum.BR;

/**
 * Binds forum_fragment_personalcc. The variable model is kept; no view reads it.
 */
public class ForumFragmentPersonalccBindingImpl extends ForumFragmentPersonalccBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given to each id is its slot in the array mapBindings fills. Slot 0 is the
        // root, so these ids take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.recyclerView, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.loadLayout, 2);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ForumFragmentPersonalccBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the slot count, the root plus the two views with ids. It must grow with any id
        // added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ForumFragmentPersonalccBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // mapBindings finds views by their tags, so the root's tag is cleared once it has been
        // read. setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted. Any other id returns false, telling the caller the variable
        // isn't part of this layout. A value that isn't a CommentViewModel throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so no binding pass
     * follows a call here.
     */
    public void setModel(@androidx.annotation.Nullable CommentViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a flag raised during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
