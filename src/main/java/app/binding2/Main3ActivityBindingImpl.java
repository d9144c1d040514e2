/*
 * Builds the third main binding by locating nine views by id and passing them up in the order the
 * abstract constructor expects. The static table assigns each id a slot in the array from
 * mapBindings, and slot 0 is the root FrameLayout. Because slot order and parameter order differ,
 * each cast reads a specific index. No expressions are evaluated, so the dirty flag only marks a
 * pending rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.NoScrollViewPager;

import com.appbyme.app239109.R;

public class Main3ActivityBindingImpl extends Main3ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number is the slot index read back in the constructor: rb_homepage maps to slot 4,
        // and bindings[4] is passed fourth, as rbHomepage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.partingLineView, 2);
        sViewsWithIds.put(R.id.rg_tab, 3);
        sViewsWithIds.put(R.id.rb_homepage, 4);
        sViewsWithIds.put(R.id.rb_loans, 5);
        sViewsWithIds.put(R.id.rb_forum, 6);
        sViewsWithIds.put(R.id.rb_card, 7);
        sViewsWithIds.put(R.id.rb_mine, 8);
        sViewsWithIds.put(R.id.startRl, 9);
    }

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set and becomes 1 once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public Main3ActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the root slot plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private Main3ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 2, 7, 6, 4, 5, 8, 3, 9, 1 to match the parameter order of the abstract
        // constructor; changing the table means changing these indexes too.
        super(bindingComponent, root, 0, (View) bindings[2], (RadioButton) bindings[7], (RadioButton) bindings[6],
                (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[8], (RadioGroup) bindings[3],
                (RelativeLayout) bindings[9], (NoScrollViewPager) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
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
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroes the flags under the lock so hasPendingBindings turns false; nothing else
            // runs.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;

        }
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldId, int fieldId) {
        return false;
    }
}
