/*
 * Builds the guide binding from an inflated view tree and passes the located views up to the
 * abstract binding. A static table gives each view id a slot in the array that mapBindings
 * returns; slot 0 holds the root RelativeLayout. The constructor casts each slot to its field
 * type. No binding expressions run here, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appbyme.app239109.R;

public class GuideActivityBindingImpl extends GuideActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the indexes read in the private constructor: the experienceBtn
        // id maps to slot 2, and bindings[2] becomes the experienceBtn field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.experienceBtn, 2);
        sViewsWithIds.put(R.id.indicatorFl, 3);
        sViewsWithIds.put(R.id.indicatorView, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts as -1 with every bit set; the constructor then sets it to 1 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public GuideActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 is the root slot plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GuideActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (FrameLayout) bindings[3], (View) bindings[4], (ViewPager) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag attaches this binding to the inflated
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so hasPendingBindings reports false
            // afterwards; the copy is not used again.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }
}
