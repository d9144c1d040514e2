/*
 * Concrete binding for the award dialog. The public constructor has mapBindings collect nine
 * views, the root plus eight with ids, into an array, and the private constructor casts each slot
 * into its field. The layout has no variables or expressions, so setVariable rejects every id and
 * a binding pass only clears the dirty flags. The flags are guarded by this object's monitor, and
 * hasPendingBindings reports true until executeBindings has run.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds forum_dialog_award (the award dialog).
 */
public class DialogAwardBindingImpl extends DialogAwardBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indices cast in the private constructor: authorCIv
        // at 1 becomes bindings[1], and so on up to plusTv at 8.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.authorCIv, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.authorNameTv, 2);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.awardTv, 3);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.closeIv, 4);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.goldNumEdt, 5);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.lastGoldTv, 6);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.minusTv, 7);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.plusTv, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public DialogAwardBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the marker used to find it during mapping, and setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1 with 0x1, which is still nonzero, so
                // hasPendingBindings stays true until the scheduled pass clears it.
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
        // No variable ids exist for this layout, so the result is always false.
        variableSet = false;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
