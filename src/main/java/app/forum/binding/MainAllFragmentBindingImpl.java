/*
 * Maps the forum_fragment_main_all layout into ten slots and passes each typed view to the
 * superclass; the layout declares no variables and no observed fields. The root, a
 * BaseSwipeRefreshLayout, sits in slot 0 and is passed as the sixth view argument, while the nine
 * views with ids fill slots 1 to 9. mDirtyFlags is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, all under the binding's own lock. The binding
 * pass does nothing beyond emptying the flags.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds forum_fragment_main_all; there are no variables.
 */
public class MainAllFragmentBindingImpl extends MainAllFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot index. The count passed to mapBindings below (10) must equal
        // the highest index plus one.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.bgaBanner, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.appBarLayout, 2);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.recyclerView, 3);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.coordinatorLayout, 5);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.tabLayout, 6);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.viewFlipper, 7);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.viewFlipperLayout, 8);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.viewPager, 9);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public MainAllFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainAllFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. Slot 0 (the root)
        // goes sixth, between coordinatorLayout and tabLayout. Each cast fails at runtime if the
        // view at that id changes type in the layout.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.ViewFlipper) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears the root's mapping tag now that its slot has been filled.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Setting it keeps hasPendingBindings true
                // until the next pass.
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
        // No variable belongs to this layout, so every id is refused with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object reports changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing under the lock means a flag raised by another thread during the
        // pass survives to the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
