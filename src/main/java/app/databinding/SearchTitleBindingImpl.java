/*
 * Builds the search title binding by finding its two icons, label, text field and LinearLayout
 * root in an inflated tree. It tracks only whether a rebind is pending. Construction and
 * invalidateAll set the flag and schedule a rebind. executeBindings clears it without touching any
 * view, since no variables or observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchTitleBindingImpl extends SearchTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * backIv maps to slot 1, searchEv to 2, deleteIv to 3 and doSearchTv to 4; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;


    /**
     * A nonzero value means a rebind is pending; guarded by the lock on this.
     */
    private long dirtyFlags = -1L;
    /**
     * The root of the tree, kept here because it is not among the views handed to the parent.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.backIv, 1);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.searchEv, 2);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.deleteIv, 3);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.doSearchTv, 4);
    }

    public SearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private SearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: bindings[1] back icon, [3] delete
        // icon, [4] label, [2] text field. 0 fields are observed.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[2]
        );
        // Set after super returns, and needed before its tag is cleared on the next line.
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's binding tag; setRootTag then attaches this binding to the root for
        // later bind lookups.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released; schedules executePendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without keeping them and reports them handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock, so hasPendingBindings stays false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
