/*
 * Concrete binding for app_fragment_main that finds the layout's views once, at construction, and
 * passes them up to MainFragmentBinding. mapBindings fills a nine-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 8 are the ids in viewsWithIds. The layout binds no variables, so the
 * rebind cycle only sets and clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appbyme.app239109.R;

public class MainFragmentBindingImpl extends MainFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each number is a slot in the bindings array and must match the index cast in the private
        // constructor. For example, rg_tab maps to 3, so bindings[3] becomes the RadioGroup.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragmentContainer, 1);
        viewsWithIds.put(R.id.partingLineView, 2);
        viewsWithIds.put(R.id.rg_tab, 3);
        viewsWithIds.put(R.id.rb_homepage, 4);
        viewsWithIds.put(R.id.rb_loans, 5);
        viewsWithIds.put(R.id.rb_forum, 6);
        viewsWithIds.put(R.id.rb_card, 7);
        viewsWithIds.put(R.id.rb_mine, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links root to this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Starts at -1, so every bit is set and hasPendingBindings() reports true even before
     * invalidateAll() runs.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() sets it back to 0.
            dirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under one lock, so a later invalidateAll() sets the flag again for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, because this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change triggers
        // a rebind.
        return false;
    }
}
