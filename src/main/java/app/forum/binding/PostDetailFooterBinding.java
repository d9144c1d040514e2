/*
 * Binds a layout with a banner image, five share icons, award and thumbs-up controls, a thumbs-up
 * list and a reply sort tab row, handing each found view to PostingDetailHeadBinding's constructor
 * by position. No variables or observed fields exist, so the dirty flags only record whether the
 * first, empty bind pass has run.
 */
package app.forum.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.forum.R;

public class PostDetailFooterBinding extends PostingDetailHeadBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0, the
        // root, has no entry here, giving 18 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerIv, 1);
        sViewsWithIds.put(R.id.share1Iv, 2);
        sViewsWithIds.put(R.id.share2Iv, 3);
        sViewsWithIds.put(R.id.share4Iv, 4);
        sViewsWithIds.put(R.id.share5Iv, 5);
        sViewsWithIds.put(R.id.share3Iv, 6);
        sViewsWithIds.put(R.id.postAwardIv, 7);
        sViewsWithIds.put(R.id.postThumbsupIv, 8);
        sViewsWithIds.put(R.id.awardRecordTv, 9);
        sViewsWithIds.put(R.id.thumbsupLine, 10);
        sViewsWithIds.put(R.id.thumbsupLayout, 11);
        sViewsWithIds.put(R.id.threadThumbsUpTv, 12);
        sViewsWithIds.put(R.id.thumbsupRlv, 13);
        sViewsWithIds.put(R.id.tabLl, 14);
        sViewsWithIds.put(R.id.allreplyTv, 15);
        sViewsWithIds.put(R.id.ascTv, 16);
        sViewsWithIds.put(R.id.descTv, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout tabLayout;

    /**
     * Starts with every bit set so a binding is reported pending even before invalidateAll narrows
     * it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public PostDetailFooterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PostDetailFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order, so each inherited field
        // holds whatever view sits at that position; for example tvTitle receives slot 15, the
        // allreplyTv view. Zero observed fields are registered.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        );
        // The root LinearLayout from slot 0 is kept privately; its tag is cleared and setRootTag
        // then stores this binding on the root view.
        this.tabLayout = (android.widget.LinearLayout) bindings[0];
        this.tabLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits, so hasPendingBindings returns false afterwards; there is no
        // value to push into any view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
