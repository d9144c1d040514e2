/*
 * Binds a layout whose LinearLayout root holds a RadioGroup, three RadioButtons and a ViewPager.
 * It finds those views in the inflated tree and passes them to FragmentSearchResultBinding. The
 * root is kept in its own field. Like the other bindings, it tracks only a pending-rebind flag,
 * which executeBindings clears without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchTabsBindingImpl extends FragmentSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Five ids map to slots 1 to 5: tabRg 1, postingRb 2, openingRb 3, userRb 4, fragmentVp 5.
     * Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;


    /**
     * A nonzero value means a rebind is pending; all access holds the lock on this.
     */
    private long dirtyFlags = -1L;
    /**
     * The root of the tree, which is not among the views passed to the parent constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.tabRg, 1);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.postingRb, 2);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.openingRb, 3);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.userRb, 4);
        viewsWithIds.put(cc.jallarel.zxwk.cpt.search.R.id.fragmentVp, 5);
    }

    public SearchTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private SearchTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: pager from 5, openingRb from 3, postingRb from
        // 2, radio group from 1, userRb from 4. No observable fields are tracked.
        super(bindingComponent, view, 0
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.RadioButton) bindings[4]
        );
        // Assigned only after super returns, and it must come before the setTag call on the next
        // line.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then stores this binding on the root so bind
        // can find it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock and defers the work to executePendingBindings.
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
        // Any id and value are accepted, dropped and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reset under the lock; hasPendingBindings reads false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
