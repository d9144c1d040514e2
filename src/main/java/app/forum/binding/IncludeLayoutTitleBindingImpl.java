/*
 * Concrete binding for the title layout. The public constructor has mapBindings walk the inflated
 * tree once and collect the views into an array. Index 0 is the root, and indexes 1 to 6 come from
 * the id table in the static block. The private constructor casts each slot into the base-class
 * fields. The layout declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludeLayoutTitleBindingImpl extends IncludeLayoutTitleBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // these six ids use slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.backIv, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.titleTv, 2);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.rightTv, 3);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.rightIv, 4);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.floorhostIv, 5);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.orderIv, 6);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public IncludeLayoutTitleBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by table number, not parameter order: backIv is slot 1, titleTv 2,
        // rightTv 3, rightIv 4, floorhostIv 5, orderIv 6, and the root FrameLayout slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );

        // Clears the tag the inflated root carried, then setRootTag records this binding on the
        // root view so a later bind() on that view can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; the initial -1 and this 0x1
                // both count as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is owed; there are no included bindings whose state
            // needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock as invalidateAll; no expressions are
            // bound, so nothing follows the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observed field exists and this
        // never requests a rebind.
        return false;
    }
}
