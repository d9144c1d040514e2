/*
 * Concrete binding for h5_fragemnt_web_view that owns the included title binding. mapBindings
 * fills four slots (the root layout, the title binding, the container and the progress bar), and
 * slots 1 to 3 go to the base class. Invalidation, the pending check, the lifecycle owner and
 * execution are all passed on to the title, so both bindings update together. The layout binds no
 * variables, so executeBindings only clears the flags and runs the title's pending bindings.
 */
package app.h5.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.h5.weight.R;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of layout h5_fragemnt_web_view: caches the views by id and binds the included layouts; the layout binds no variables.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The include is a child of view 0, the root, and its binding goes into slot 1 with the
        // title layout's id.
        includes.setIncludes(0,
            new String[] {"h5_include_layout_title_webview"},
            new int[] {1},
            new int[] {R.layout.h5_include_layout_title_webview});
        viewsWithIds = new SparseIntArray();
        // Slots 2 and 3 take the two views with ids, so the 4 slots passed to mapBindings cover
        // indexes 0 to 3.
        viewsWithIds.put(R.id.containerLl, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
    }

    @NonNull
    private final LinearLayout rootView;

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching the single id that onFieldChange accepts.
        super(bindingComponent, root, 1
            , (TitleWebViewBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is the invalidate-all flag. It is kept apart from bit 0, which
            // onFieldChange sets for local field 0.
            mDirtyFlags = 0x2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending here, so callers only need to check the
        // outer binding.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this one.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked: its change sets bit 0 and returns true, which asks for a
        // rebind. Any other id returns false.
        if (localFieldId >= 0 && localFieldId < 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings in this same pass instead of on a later frame.
        executeBindingsOn(includedTitle);
    }

    /**
     * All ones at first, then replaced by 0x2 in the constructor; always accessed under the lock
     * on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
