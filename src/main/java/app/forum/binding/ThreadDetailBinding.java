/*
 * Holds view references for a 27-slot thread detail layout, passing 25 found views to
 * ForumActivityPostingDetailBinding by position and keeping the root LinearLayout and a
 * FrameLayout privately. No variables or observed fields exist: setVariable ignores its input,
 * onFieldChange reports nothing, and executeBindings only clears the dirty bits that invalidateAll
 * sets.
 */
package app.forum.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.BaseSwipeRefreshLayout;
import cc.jallarel.zxwk.cpt.forum.R;

public class ThreadDetailBinding extends ForumActivityPostingDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 26 are found by id; slots 0, 1 and 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarLayout, 3);
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.noInternet, 5);
        sViewsWithIds.put(R.id.barRl, 6);
        sViewsWithIds.put(R.id.backIv, 7);
        sViewsWithIds.put(R.id.titleTv, 8);
        sViewsWithIds.put(R.id.rightIv, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
        sViewsWithIds.put(R.id.toreplyLayout, 13);
        sViewsWithIds.put(R.id.replyLayout, 14);
        sViewsWithIds.put(R.id.replynumTv, 15);
        sViewsWithIds.put(R.id.agreeLayout, 16);
        sViewsWithIds.put(R.id.agreeIv, 17);
        sViewsWithIds.put(R.id.agreenumTv, 18);
        sViewsWithIds.put(R.id.collectionLayout, 19);
        sViewsWithIds.put(R.id.collectionIv, 20);
        sViewsWithIds.put(R.id.collectionNumTv, 21);
        sViewsWithIds.put(R.id.shareLayout, 22);
        sViewsWithIds.put(R.id.shareNumTv, 23);
        sViewsWithIds.put(R.id.coverView, 24);
        sViewsWithIds.put(R.id.errorIv, 25);
        sViewsWithIds.put(R.id.messgaeTv, 26);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout contentLayout;

    /**
     * All bits set until the constructor's invalidateAll narrows this to 0x1, the only bit used.
     */
    private long mDirtyFlags = -1L;

    public ThreadDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 27 is the slot count, 0 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ThreadDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 17
        // (agreeIv) and the last slot 13 (toreplyLayout). Slot 2 is passed as a LinearLayout,
        // while slots 0 and 1 are kept here. No observed fields are registered.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[17]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (BaseSwipeRefreshLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[13]
        );
        // bottomBar is an inherited field set by the superclass constructor above; its tag is
        // cleared like those of the two views kept here.
        this.bottomBar.setTag(null);
        // Slot 0 is the root LinearLayout and slot 1 a FrameLayout; neither is exposed outside
        // this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, then marks it dirty so the first pass runs.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; afterwards hasPendingBindings returns false until invalidateAll
        // runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
