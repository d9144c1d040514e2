/*
 * Concrete binding for the forum main layout. One pass of mapBindings over the tree fills a
 * ten-slot array from sViewsWithIds. Slots 1 to 9 go to the parent's public fields, and slot 0, a
 * LinearLayout root, is kept in a private field. No variables are bound, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test one dirty bit under the object's
 * lock.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.forum.R2;

public class ForumMainFragmentBindingImpl extends ForumMainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id to slot table. For example, R2.id.postBtn maps to 9, so bindings[9] is cast to
        // FloatMovingView and becomes the public postButton field, whose name differs from the id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.topTabView, 1);
        sViewsWithIds.put(R2.id.radioGroup, 2);
        sViewsWithIds.put(R2.id.allRb, 3);
        sViewsWithIds.put(R2.id.communicateRb, 4);
        sViewsWithIds.put(R2.id.followRb, 5);
        sViewsWithIds.put(R2.id.blockRb, 6);
        sViewsWithIds.put(R2.id.searchIv, 7);
        sViewsWithIds.put(R2.id.viewPager, 8);
        sViewsWithIds.put(R2.id.postBtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ForumMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForumMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. For
        // example, allRb comes from slot 3 and blockRb from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (cc.jallarel.zxwk.cpt.common.weight.FloatMovingView) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked this root for the binding lookup, now that the field holds
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind never sees a partly built
        // binding.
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
            // Clearing the flags is all that happens, since the layout has no expressions.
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
