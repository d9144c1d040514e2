/*
 * Wires the main screen layout. mapBindings walks the view tree into 16 slots: the two included
 * header layouts become child bindings in slots 2 and 3, and the views with ids fill slots 4 to
 * 15. Three dirty bits are tracked: 0x1 when the logout header reports a full change, 0x2 for the
 * login header, and 0x4 set by invalidateAll. Invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to both children, logout header first.
 */
package app.mine.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.mine.BR;
import cc.jallarel.zxwk.cpt.mine.R;

public class MineMainBindingImpl extends MineMainBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the slot count. setIncludes states that the view in slot 1 (headerFrame) contains
        // mine_layout_top_logout and mine_layout_top_login, whose bindings go into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"mine_layout_top_logout", "mine_layout_top_login"},
                new int[]{2, 3},
                new int[]{R.layout.mine_layout_top_logout, R.layout.mine_layout_top_login});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root refresh layout, slot 1 is the header frame and slots 2 and 3 hold the
        // includes, so ids start at slot 4. For example, redDotCiv2 lands in slot 15 and becomes
        // redDotImage.
        sViewsWithIds.put(R.id.mineNsv, 4);
        sViewsWithIds.put(R.id.prestigeTv, 5);
        sViewsWithIds.put(R.id.goldTv, 6);
        sViewsWithIds.put(R.id.medalTv, 7);
        sViewsWithIds.put(R.id.myServiceRv, 8);
        sViewsWithIds.put(R.id.toolRlv, 9);
        sViewsWithIds.put(R.id.menuRlv, 10);
        sViewsWithIds.put(R.id.localMenuRlv, 11);
        sViewsWithIds.put(R.id.barRl, 12);
        sViewsWithIds.put(R.id.titleTv, 13);
        sViewsWithIds.put(R.id.rightIv, 14);
        sViewsWithIds.put(R.id.redDotCiv2, 15);
    }
    /**
     * All bits are set at construction, so pending bindings are reported before invalidateAll
     * first runs.
     */
    private long mDirtyFlags = -1L;
    public MineMainBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is logoutLayoutTop and index 1 is
        // loginLayoutTop, matching onFieldChange. Arguments follow the superclass parameter order,
        // not slot order; barLayout, for example, comes from slot 12.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (LayoutTopLoginBinding) bindings[3]
            , (TopLogoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the mapping tags on the root refresh layout and on the header frame, the two
        // views that carry no id mapping, before setRootTag.
        this.refreshLayout.setTag(null);
        this.headerFrame.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is this binding's own invalidate bit, kept apart from the child-change bits 0x1
            // and 0x2.
            mDirtyFlags = 0x4L;
        }
        // Invalidating both children makes a full invalidation rebind both headers as well.
        // Because the children are contained, their rebind requests come back to this binding.
        this.logoutLayoutTop.invalidateAll();
        this.loginLayoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either header counts as pending for the whole screen, even when this
        // binding's own flags are zero.
        if (this.logoutLayoutTop.hasPendingBindings()) {
            return true;
        }
        if (this.loginLayoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.logoutLayoutTop.setLifecycleOwner(lifecycleOwner);
        this.loginLayoutTop.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index in the base class's field table. 0 and 1 are the two headers,
        // and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLogoutLayoutChanged((TopLogoutBinding) object, fieldId);
            case 1 :
                return onLoginLayoutChanged((LayoutTopLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLogoutLayoutChanged(TopLogoutBinding LogoutLayout, int fieldId) {
        switch (fieldId) {
            // BR._all means the child changed as a whole. The bit is ORed in so a flag already set
            // for the other header is kept. Any more specific fieldId returns false.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onLoginLayoutChanged(LayoutTopLoginBinding LoginLayout, int fieldId) {
        switch (fieldId) {
            // The same rule as for the logout header, but this child's bit is 0x2.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings synchronously within this pass, the
        // logout header before the login header.
        executeBindingsOn(logoutLayoutTop);
        executeBindingsOn(loginLayoutTop);
    }
}
