/*
 * Concrete binding for app_dialog_privacyagreement. mapBindings walks the inflated tree once and
 * fills a seven-slot array: slot 0 is the root FrameLayout and slots 1 to 6 are the ids listed in
 * viewsWithIds. The private constructor casts those slots into PrivacyDialogBinding's fields. The
 * layout has no variables or observed fields, so its rebind cycle only sets and clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appbyme.app239109.R;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers must agree with the casts below. For example, messageTv maps to 3, and
        // bindings[3] is cast to EmojiAndLinkTextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleTv, 1);
        viewsWithIds.put(R.id.titleLine, 2);
        viewsWithIds.put(R.id.messageTv, 3);
        viewsWithIds.put(R.id.cancelTv, 4);
        viewsWithIds.put(R.id.view1, 5);
        viewsWithIds.put(R.id.ensureTv, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public PrivacyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (cc.jallarel.zxwk.cpt.common.weight.EmojiAndLinkTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag marks root as belonging to this binding, and invalidateAll() then queues the
        // first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initial -1 makes hasPendingBindings() true from construction onward.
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
        // The read and the reset happen under one lock, so an invalidateAll() call cannot slip in between them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since no expression in this layout
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no observables are registered.
        return false;
    }
}
