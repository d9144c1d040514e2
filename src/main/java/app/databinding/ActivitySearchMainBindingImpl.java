/*
 * Implements the search activity binding over four slots. mapBindings fills the slots from the
 * view tree, the private constructor hands them to the base class, and invalidateAll schedules the
 * first rebind. The included title binding is observed as local field 0, and executeBindings
 * clears the flags and runs the title's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import search.viewmodel.SearchViewModel;

public class ActivitySearchMainBindingImpl extends ActivitySearchMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout, slot 2 is the included title, and slots 1 and 3 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"search_include_layout_search_title"},
                new int[]{2}, new int[]{cc.jallarel.zxwk.cpt.search.R.layout.search_include_layout_search_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.commonStatusBarLayout, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.fragmentContainerFl, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 records a searchKeyword change and bit 0x4 a full invalidation. The value -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySearchMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding at local id 0, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (View) bindings[1]
                , (FrameLayout) bindings[3]
                , (SearchTitleBinding) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag left on the root LinearLayout; setRootTag then associates root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        searchTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id is left for the caller to handle.
        if (cc.jallarel.zxwk.cpt.search.BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchTitle((SearchTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchTitle(SearchTitleBinding SearchTitle, int fieldId) {
        // Only searchKeyword changes count; any other field id on the title returns false.
        if (fieldId == cc.jallarel.zxwk.cpt.search.BR.searchKeyword) {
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
            // Snapshots and resets the flags under the lock, so bits set during execution are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchTitleLayout);
    }
}
