/*
 * Concrete title bar binding: mapBindings collects the root and four ids into a five-slot array,
 * and the private constructor casts each slot to the view type the parent declares. No variables
 * or handled fields exist, so rebinding comes down to setting, checking and clearing one dirty
 * flag word under the instance lock. When it is included by WechatPayWebViewBindingImpl, that
 * binding calls this one's invalidateAll and hasPendingBindings and runs its pending bindings.
 */
package app.h5.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cc.jallarel.zxwk.component.h5.weight.R;

@SuppressWarnings("unused")
public class TitleWebViewBindingImpl extends TitleWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is left for the root RelativeLayout; the constructor reads these slots back by
        // the same numbers.
        viewsWithIds.put(R.id.backIv, 1);
        viewsWithIds.put(R.id.closeIv, 2);
        viewsWithIds.put(R.id.titleTv, 3);
        viewsWithIds.put(R.id.rightIv, 4);
    }

    public TitleWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private TitleWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: backIv 1, closeIv 2, titleBar 0 (the root), rightIv 4, titleTv 3, matching the
        // parameter order of TitleWebViewBinding's constructor.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        // titleBar is the root view, so the root's plain tag is the one cleared here.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing this word is also what lets an including binding's hasPendingBindings,
            // which asks this binding, return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
