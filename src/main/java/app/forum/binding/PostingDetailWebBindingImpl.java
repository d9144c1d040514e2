/*
 * Concrete binding over ForumFragmentPostingDetailWeb2Binding for a layout with a root
 * LinearLayout, a progress bar and a web view. mapBindings fills three slots: the root in 0, and
 * the progress bar and web view in 1 and 2 per the id table. The two child views go to the base
 * constructor, while the root is kept in a private field here. The dirty-flag methods handle one
 * flag, since nothing is bound.
 */
package app.forum.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PostingDetailWebBindingImpl extends ForumFragmentPostingDetailWeb2Binding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.progress_bar, 1);
        // Slot 0 is the root, so the two ids take slots 1 and 2.
        sViewsWithIds.put(cc.jallarel.zxwk.cpt.forum.R2.id.webView, 2);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout linearLayout;

    public PostingDetailWebBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the array length: root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PostingDetailWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the progress bar and web view are handed to the base class; the root is taken from
        // slot 0 after super returns.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (WebView) bindings[2]
            );

        // The root has to be assigned here because the base constructor has no parameter for it.
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit; the initial -1 and 0x1 both read as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            // Read and reset under the lock shared with invalidateAll; no bound expressions
            // follow.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and this never asks for a
        // rebind.
        return false;
    }
}
