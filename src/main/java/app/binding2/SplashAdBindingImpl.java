/*
 * Concrete binding that fills a five-slot array with mapBindings: the root FrameLayout in slot 0,
 * then imageView, adIv, skipLayout and countDownTv. It hands those views to SplashActivityBinding
 * in the order that constructor expects. It carries one variable, a SplashHandler, which
 * setVariable or setHandler stores in handler. No expression reads it, so executeBindings only
 * resets the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.weight.SquareLinearLayout;

import com.appbyme.app239109.R;

import viewmodel.SplashHandler;

public class SplashAdBindingImpl extends SplashActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers index the bindings array. adIv is 2, so bindings[2] becomes the first
        // ImageView argument.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.adIv, 2);
        viewsWithIds.put(R.id.skipLayout, 3);
        viewsWithIds.put(R.id.countDownTv, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public SplashAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private SplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 2, 4, 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (SquareLinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 sets every bit, so a freshly built binding reports pending work.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 before requestRebind() runs, so hasPendingBindings() reports pending work.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the handler variable
        if (3 == variableId) {
            // A variable that is not a SplashHandler throws ClassCastException here. A null passes
            // the cast and clears the stored handler.
            setHandler((SplashHandler) variable);
        }
        else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SplashHandler Handler) {
        // Only stores the reference. It neither sets a dirty bit nor calls requestRebind().
        this.handler = Handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
