/*
 * Binds a layout's root LinearLayout and four child views to the base class fields; the layout has
 * no data variables. The static id table tells mapBindings which child views to capture, and the
 * private constructor hands them to the base class. invalidateAll then marks the single dirty bit
 * so that one rebind pass runs. executeBindings only clears the flags, because there are no
 * expressions to evaluate.
 */
package app.forum.binding;

import android.view.View;

import androidx.annotation.Nullable;

public class MainPostDetailMoreActionsBinding extends app.forum.binding.MainPostDetailMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array. mapBindings is sized 5, so slot 0 is the
        // root LinearLayout and slots 1 to 4 hold these four views.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.shareLayout, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.reportLayout, 2);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.collectionLayout, 3);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.collectionTv, 4);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces it with 1.
     */
    private long mDirtyFlags = -1;
    public MainPostDetailMoreActionsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainPostDetailMoreActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes (moreContainer, moreTitle, moreActionsLayout,
        // moreManageLayout), so slot 3 (collectionLayout) becomes moreContainer, slot 4
        // (collectionTv) moreTitle, slot 2 (reportLayout) moreActionsLayout and slot 1
        // (shareLayout) moreManageLayout. The 0 is the observable field count, since nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock makes hasPendingBindings report false after
            // the first pass; the copied value is not read further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
