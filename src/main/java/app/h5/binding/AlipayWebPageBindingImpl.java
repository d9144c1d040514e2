/*
 * Maps the h5_activity_alipay_web_page tree into two slots, the root FrameLayout and
 * fragmentContainerFl, and hands the container to the superclass. There are no variables or
 * observed fields, so mDirtyFlags only tracks whether a pass is due. invalidateAll sets it to 0x1,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package app.h5.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.h5.weight.R;

/**
 * Binding of layout h5_activity_alipay_web_page: caches the views by id; the layout binds no variables.
 */
public class AlipayWebPageBindingImpl extends AlipayWebPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // fragmentContainerFl takes slot 1 and the root takes slot 0, so mapBindings is given 2.
        viewsWithIds.put(R.id.fragmentContainerFl, 1);
    }

    @NonNull
    private final FrameLayout rootView;

    public AlipayWebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private AlipayWebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag ties this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole full-rebind bit. requestRebind schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever recorded here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initializers run before the constructor body, so this all-ones value is replaced by
     * invalidateAll's 0x1 before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
