/*
 * Concrete binding for the communicate layout. At construction it walks the inflated tree once,
 * picks out the views listed in sViewsWithIds, passes them to the parent's final fields and tags
 * the root so the binding can be found from it. The layout declares no variables or observed
 * fields, so the rebind cycle only sets and clears one dirty bit. invalidateAll sets the bit and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.forum.R2;

public class CommunicateFragmentBindingImpl extends CommunicateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array, keeping slot 0 for the root. For
        // example, R2.id.viewPager maps to 8, so the ViewPager lands in bindings[8] and the
        // constructor passes it on as viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.coordinatorLayout, 1);
        sViewsWithIds.put(R2.id.app_bar_layout, 2);
        sViewsWithIds.put(R2.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R2.id.BGABanner, 4);
        sViewsWithIds.put(R2.id.viewFlipperLl, 5);
        sViewsWithIds.put(R2.id.viewFlipper, 6);
        sViewsWithIds.put(R2.id.tabLayout, 7);
        sViewsWithIds.put(R2.id.viewPager, 8);
    }
    /**
     * Starts with every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CommunicateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommunicateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root found by mapBindings, becomes swipeRefreshLayout. Every other argument
        // takes the slot that its id received above, so a cast must change together with its
        // mapping.
        super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout) bindings[0]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[7]
            , (android.widget.ViewFlipper) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the marker tag that let mapBindings recognise the root, since the reference is
        // now held in a field.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the same lock in every method, so a call from
        // another thread cannot lose an update.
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
            // Resetting the flags to zero is the only effect, because this layout has no
            // expressions. After this, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never needs a rebind.
        return false;
    }

}
