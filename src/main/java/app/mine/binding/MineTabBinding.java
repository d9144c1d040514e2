/*
 * Maps the views of a layout into the fields of FocusAndFansBinding, which this class extends as
 * its concrete binding. The layout holds a sliding tab strip, a view pager, a status-bar view and
 * an included title bar. A pass only clears this binding's flags and runs the title include. Bit
 * 0x4 marks a full rebind from invalidateAll, and bit 0x1 marks a change reported by the include.
 * The view model is accepted through setVariable or setViewModel and stored on the inherited
 * field, but executeBindings reads nothing from it.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel5.ListCountViewModel;
import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

public class MineTabBinding extends FocusAndFansBinding {

    /**
     * The include sits in slot 2 of 5, and the views found by id go to slots 1, 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until invalidateAll in the constructor sets the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"mine_include_layout_title"}, new int[]{2}, new int[]{R.layout.mine_include_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 1);
        sViewsWithIds.put(R.id.myffStl, 3);
        sViewsWithIds.put(R.id.myffVp, 4);
    }

    public MineTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 5 slots, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MineTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the title include. The views follow in the order the inherited
        // constructor takes them: tab strip, pager, status bar, include.
        super(bindingComponent, root, 1
                , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                , (android.view.View) bindings[1]
                , (IncludeLayoutTitleBinding) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include keeps separate flags and is invalidated on its own.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include alone keeps this binding pending.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ListCountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListCountViewModel viewModel) {
        // Stores the model without setting flags or requesting a rebind; no expression here
        // depends on it.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the include observes the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        // A whole-object change of the include sets bit 0x1 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock; no branch tests the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pass is the only view work here.
        executeBindingsOn(includeTitle);
    }
}
