/*
 * Binds forum_activity_threadmanage, whose root LinearLayout holds a divider, a RecyclerView and
 * an included title layout with its own binding, titleBar. The IncludedLayouts entry places the
 * include in slot 3, so mapBindings creates the title binding there. setContainedBinding then
 * makes titleBar a child of this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to titleBar. The dirty bits are 0x1 for local field 0, 0x2 for
 * viewModel and 0x4 for a full rebind.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds forum_activity_threadmanage: the title include and the operation list. The view model is kept; no view reads it.
 */
public class ThreadManageBindingImpl extends ThreadManageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 (the root) contains one include, forum_include_layout_title, whose binding
        // mapBindings puts into slot 3. The layout has 4 slots in all.
        sIncludes.setIncludes(0, new String[] {"forum_include_layout_title"}, new int[] {3}, new int[] {cc.jallarel.zxwk.cpt.forum.R2.layout.forum_include_layout_title});
        // Slot 0 is the root; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.divider, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.recyclerView, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public ThreadManageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root, divider, recyclerView and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ThreadManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed slot, id 0, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (IncludeLayoutTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a child, so its bindings run as part of this one's.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. titleBar is invalidated as well, so both refresh.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding, even when mDirtyFlags is
        // already 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel. The cast throws if the value isn't a WebViewModel.
        if (cc.jallarel.zxwk.cpt.forum.BR.viewModel == variableId) {
            setViewModel((app.viewmodel3.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable app.viewmodel3.WebViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks viewModel as changed. notifyPropertyChanged tells observers of this
            // binding, and requestRebind schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cc.jallarel.zxwk.cpt.forum.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on local field 0 sets bit 0x1. Any other field id
        // returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == cc.jallarel.zxwk.cpt.forum.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass reads no flags of its own; it only runs titleBar's pending bindings.
        executeBindingsOn(titleBar);
    }
}
