/*
 * Maps twelve views of a FrameLayout-rooted layout into the LayoutTopLoginBinding fields. The
 * constructor marks the single dirty bit and schedules a pass that only clears it, so the state
 * cycles between 0x1 and 0.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.mine.R;

/**
 * Binding for a layout with no variables or expressions: the only dirty flag is 0x1, and executeBindings()
 * applies nothing to the views.
 */
@SuppressWarnings("unchecked")
public class MineFragmentBindingImpl extends LayoutTopLoginBinding  {

    /**
     * No included layouts are mapped, so mapBindings works from sViewsWithIds and the views'
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.minenoticeIv, 1);
        sViewsWithIds.put(R.id.redDotCiv1, 2);
        sViewsWithIds.put(R.id.mineCivFl, 3);
        sViewsWithIds.put(R.id.portraitIv, 4);
        sViewsWithIds.put(R.id.vipIv, 5);
        sViewsWithIds.put(R.id.usernameTv, 6);
        sViewsWithIds.put(R.id.levelLayout, 7);
        sViewsWithIds.put(R.id.levelTv, 8);
        sViewsWithIds.put(R.id.uIdTv, 9);
        sViewsWithIds.put(R.id.mineFocusAndFanTv, 10);
        sViewsWithIds.put(R.id.minejoinvipLayout, 11);
    }

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to report.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.vipFrame.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the word to 0x1, replacing the all-ones start value, so
                // hasPendingBindings reports true until the scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flag word counts; there is no included binding to ask.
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
            // Taking and zeroing the flags under the lock is the whole pass; afterwards
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
