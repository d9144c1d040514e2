/*
 * Builds the main binding by locating eight views by id inside a LinearLayout root and passing
 * them to the abstract constructor. The static table maps each id to a slot of the array that
 * mapBindings returns, with the root in slot 0. The constructor reads the slots in parameter order
 * rather than slot order. No expressions are evaluated, so the dirty flag only marks a requested
 * rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.NoScrollViewPager;

import com.appbyme.app239109.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry is the index read back in the constructor: rb_loans maps to slot 5, and
        // bindings[5] is the fifth argument, rbLoans.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.partingLineView, 2);
        sViewsWithIds.put(R.id.rg_tab, 3);
        sViewsWithIds.put(R.id.rb_homepage, 4);
        sViewsWithIds.put(R.id.rb_loans, 5);
        sViewsWithIds.put(R.id.rb_forum, 6);
        sViewsWithIds.put(R.id.rb_card, 7);
        sViewsWithIds.put(R.id.rb_mine, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, then becomes 1 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers the root slot plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 2, 7, 6, 4, 5, 8, 3, 1 so each view lands in its parameter position; the
        // table and these indexes must change together.
        super(bindingComponent, root, 0, (View) bindings[2], (RadioButton) bindings[7], (RadioButton) bindings[6],
                (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[8],
                (RadioGroup) bindings[3], (NoScrollViewPager) bindings[1]);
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
            // Zeroes the flags under the lock so hasPendingBindings becomes false; nothing else is
            // bound.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }
}
