/*
 * Maps the views of mine_activity_joinvip into the binding and forwards each pass to the included
 * title bar. With no variables and no expressions, the only state is mDirtyFlags. invalidateAll
 * sets 0x2 as the full-rebind bit, and a change reported by the include sets 0x1. executeBindings
 * clears those bits and runs the include's pass.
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

import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

public class MineJoinVipBindingImpl extends MineJoinVipBinding  {

    /**
     * Shared tables. The title include occupies slot 3 of 8, and six views found by id fill slots
     * 1, 2 and 4 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"mine_include_layout_title"}, new int[]{3}, new int[]{R.layout.mine_include_layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 1);
        sViewsWithIds.put(R.id.noInternet, 2);
        sViewsWithIds.put(R.id.bannerLayout, 4);
        sViewsWithIds.put(R.id.vipTypeTv, 5);
        sViewsWithIds.put(R.id.vipRlv, 6);
        sViewsWithIds.put(R.id.openVipBtn, 7);
    }

    public MineJoinVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: 0 is the root layout, 3 is the include, and the rest are the id-mapped
        // views listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineJoinVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, taken by the title include. The views follow in the order the base
        // constructor declares.
        super(bindingComponent, root, 1
                , (cc.jallarel.zxwk.cpt.mine.weidget.banner.BannerLayout) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.Button) bindings[7]
                , (android.view.View) bindings[1]
                , (IncludeLayoutTitleBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit in this class.
            mDirtyFlags = 0x2L;
        }
        // The include has its own flags and needs its own invalidation.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include alone makes this binding pending too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables; every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the include as well.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((IncludeLayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(IncludeLayoutTitleBinding TitleLayout, int fieldId) {
        // Whole-object changes from the include set bit 0x1.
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
            // Clearing under the lock lets a change that arrives during the pass set new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no local expressions, the include's pass is all the view work.
        executeBindingsOn(titleLayout);
    }
}
