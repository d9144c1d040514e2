/*
 * Concrete page binding whose root LinearLayout includes the title bar layout, plus a container
 * and a progress bar found by id. mapBindings uses the includes table to put a TitleWebViewBinding
 * in slot 1, and the id map to put the two views in slots 2 and 3. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to the included title binding.
 */
package app.h5.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cc.jallarel.zxwk.component.h5.weight.R;
import cc.jallarel.zxwk.component.h5.weight.BR;

@SuppressWarnings("unused")
public class WechatPayWebViewBindingImpl extends WechatPayWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Size 4 matches the binding array; the entry for slot 0, the root, binds the include
        // named after the title layout into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"h5_include_layout_title_webview"},
            new int[] {1},
            new int[] {R.layout.h5_include_layout_title_webview});
        viewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because 0 is the root and 1 is the include.
        viewsWithIds.put(R.id.containerLl, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public WechatPayWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private WechatPayWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one local field id, 0, which onFieldChange maps to the title
        // binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (TitleWebViewBinding) bindings[1]
            , (ProgressBar) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding's own state; 0x1 is set only by a BR.title change from
                // the title binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full rebind also refreshes the included views.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the included title binding is dirty.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps both bindings under the same lifecycle owner.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((TitleWebViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR.title sets bit 0x1 and returns true; any other field id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeTitleInclude(TitleWebViewBinding TitleInclude, int fieldId) {
        switch (fieldId) {
            case BR.title: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work after this binding's flags are cleared; the
        // title's own flag decides whether anything is done.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
