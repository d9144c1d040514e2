/*
 * Concrete binding for the title bar layout: it finds the views by id once, hands them to the base
 * class, and keeps a single dirty flag. The layout has no bound expressions, so a rebind only
 * clears the flag. The constructor runs mapBindings, then tags the root and marks everything dirty
 * so the runtime schedules one initial pass.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.backIv, 1);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.titleTv, 2);
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.common.R.id.rightTv, 3);
    }

    /**
     * Non-zero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    public TitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root at index 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes backImage, 0 the FrameLayout root, 3 rightText and 2 titleText; the casts
        // throw ClassCastException if the layout declares another view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the runtime used to identify the inflated layout; setRootTag then
        // attaches this binding to the root so later lookups for that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags may be set off the UI thread while bindings execute on it, so every read and write
        // takes this lock.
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
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock so hasPendingBindings turns false; nothing
        // else is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as accepted without storing it.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }
}
