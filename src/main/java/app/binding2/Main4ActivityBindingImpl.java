/*
 * Builds the fourth main binding by finding eight views by id in a LinearLayout-rooted tree and
 * passing them to the abstract constructor. The static table gives each id a slot in the array
 * from mapBindings, with the root in slot 0. The constructor then picks slots by index to fit the
 * parameter order. No expressions run, so the dirty flag only says whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appbyme.app239109.R;

public class Main4ActivityBindingImpl extends Main4ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the constructor's reads: rb_forum maps to slot 5, and
        // bindings[5] is the fourth argument, rbForum.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.partingLineView, 2);
        sViewsWithIds.put(R.id.rg_tab, 3);
        sViewsWithIds.put(R.id.rb_homepage, 4);
        sViewsWithIds.put(R.id.rb_forum, 5);
        sViewsWithIds.put(R.id.rb_loans, 6);
        sViewsWithIds.put(R.id.rb_card, 7);
        sViewsWithIds.put(R.id.rb_mine, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    public Main4ActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root slot plus the eight table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private Main4ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1, 2, 7, 5, 4, 6, 8, 3 follow the abstract constructor's parameter order;
        // editing the table means editing these to match.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2], (RadioButton) bindings[7],
                (RadioButton) bindings[5], (RadioButton) bindings[4], (RadioButton) bindings[6],
                (RadioButton) bindings[8], (RadioGroup) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the inflated root.
        this.rootLayout.setTag(null);
        setRootTag(root);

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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroes the flags under the lock, so hasPendingBindings reports false until the next
            // invalidation.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }
}
